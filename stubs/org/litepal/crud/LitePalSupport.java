// Stands in for LitePal's LitePalSupport (org.litepal.guolindev, not served): the tree only uses it
// as the base class of WaterModel and Res_getConfig and never stores through it, so it holds nothing.
package org.litepal.crud;

public class LitePalSupport {
}
