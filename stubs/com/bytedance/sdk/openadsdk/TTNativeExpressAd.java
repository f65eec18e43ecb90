// Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a loaded express ad.
// The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
