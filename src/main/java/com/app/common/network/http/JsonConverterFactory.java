/*
 * Retrofit converter factory that writes request objects as JSON with Gson and reads responses
 * either directly with Gson or, when encrypted is set, by decrypting the body with PhpCipher and
 * parsing the plaintext with fastjson. The encrypted flag chosen at creation is copied into each
 * response converter. One Gson instance is shared by all request converters, while the plain
 * response path builds its own.
 */
package com.app.common.network.http;

import com.alibaba.fastjson.JSON;

import crypto.PhpCipher;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public Gson jsonParser;
    public boolean encrypted;

    public JsonConverterFactory(boolean encrypted) {
        this.encrypted = encrypted;
        this.jsonParser = new Gson();
    }

    public static JsonConverterFactory create(boolean encrypted) {
        return new JsonConverterFactory(encrypted);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returned for every body type, so any @Body object is written as JSON.
        return new RequestConverter<>(type, encrypted, jsonParser);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Claims every response type, so a converter factory added after this one is never
        // consulted.
        return new ResponseConverter<>(type, encrypted);
    }


    public class ResponseConverter<T> implements Converter<ResponseBody, T> {

        public boolean encrypted;
        public Type type;

        public ResponseConverter(Type type, boolean encrypted) {
            this.encrypted = encrypted;
            this.type = type;
        }


        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                if (this.encrypted) {
                    // string() reads the whole body at once; the finally block closes it even when
                    // decryption or parsing throws.
                    String jString = value.string();
                    PhpCipher phpCipher = new PhpCipher();
                    // decrypt returns null when the MAC check fails or the wrapper is not valid
                    // JSON.
                    byte[] decryptBytes = phpCipher.decrypt(jString);
                    // Bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    String reqJson = new String(decryptBytes);
                    return JSON.parseObject(reqJson,type);
                } else {
                    String jString = value.string();
                    return new Gson().fromJson(jString, type);
                }
            } finally {
                value.close();
            }
        }

    }


    public static class RequestConverter<T> implements Converter<T, RequestBody> {

        /**
         * Every request body is sent with this JSON content type.
         */
        public static final MediaType plainType = MediaType.get("application/json;charset=UTF-8");
        public Gson jsonParser;
        public RequestConverter(Type type, boolean encoded, Gson jsonParser) {
            this.jsonParser = jsonParser;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // The (String, MediaType) overload encodes the string with the charset named in
            // plainType.
            return RequestBody.create(jsonParser.toJson(value),plainType);
        }


    }

}
