package apache.rio.pets.bean;

import com.google.gson.Gson;

/**
 * Envelope of every /api/* answer: code 200 is success, 401 an expired token; msg tells why
 * otherwise.
 */
public class BaseEntity<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isInvalid() {
        return code == 401;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
