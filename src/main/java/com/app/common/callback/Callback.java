/*
 * Single-method listener that receives one result value of type T.
 */
package com.app.common.callback;

public interface Callback<T> {

    void onResult(T t);

}
