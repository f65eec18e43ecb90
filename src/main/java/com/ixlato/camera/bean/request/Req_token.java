/*
 * Holds the user id, token, package name, version and channel of a token request, with chaining
 * setters and a toString that quotes every value. The class implements Serializable without
 * declaring a serialVersionUID, so the runtime derives one from the class structure, and adding or
 * removing a field changes it.
 */
package com.ixlato.camera.bean.request;

import java.io.Serializable;

/**
 * 说明：请求token 参数
 */
public class Req_token implements Serializable {

    /**
     * user_id : string
     * token : string
     * package_name : string
     * version : string
     * channel : string
     */

    public String user_id;
    public String token;
    public String package_name;
    public String version;
    public String channel;

    public String getUser_id() {
        return user_id;
    }

    public Req_token setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getToken() {
        return token;
    }

    public Req_token setToken(String token) {
        this.token = token;
        return this;
    }

    public String getPackage_name() {
        return package_name;
    }

    public Req_token setPackage_name(String package_name) {
        this.package_name = package_name;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public Req_token setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public Req_token setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public String toString() {
        // Each value sits in quotes, so a null token prints as "token":"null"; the text is built
        // fresh on every call from the current field values.
        return "{" +
                "\"user_id\":\"" + user_id + '\"' +
                ",\"token\":\"" + token + '\"' +
                ",\"package_name\":\"" + package_name + '\"' +
                ",\"version\":\"" + version + '\"' +
                ",\"channel\":\"" + channel + '\"' +
                '}';
    }
}
