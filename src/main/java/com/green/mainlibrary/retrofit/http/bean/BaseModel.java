package com.green.mainlibrary.retrofit.http.bean;

/**
 * Envelope of the ApiUrls.serverUrl answers (templates, click reports): code 200 is success.
 */
public class BaseModel<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
