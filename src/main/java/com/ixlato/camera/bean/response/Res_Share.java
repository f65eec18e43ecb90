package com.ixlato.camera.bean.response;

/**
 * No fields or methods, so an instance carries no data at all.
 */
public class Res_Share {
}
