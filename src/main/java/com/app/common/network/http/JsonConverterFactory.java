package com.app.common.network.http;

import com.alibaba.fastjson.JSON;

import crypto.PhpCipher;

import h.j.b.f_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.a0;
import k.f0;
import k.h0;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public f_2 jsonParser;
    public boolean encrypted;

    public JsonConverterFactory(boolean encrypted) {
        this.encrypted = encrypted;
        this.jsonParser = new f_2();
    }

    public static JsonConverterFactory create(boolean encrypted) {
        return new JsonConverterFactory(encrypted);
    }

    @Override
    public Converter<?, f0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestConverter<>(type, encrypted, jsonParser);
    }

    @Override
    public Converter<h0, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseConverter<>(type, encrypted);
    }


    public class ResponseConverter<T> implements Converter<h0, T> {

        public boolean encrypted;
        public Type type;

        public ResponseConverter(Type type, boolean encrypted) {
            this.encrypted = encrypted;
            this.type = type;
        }


        @Override
        public T convert(h0 value) throws IOException {
            try {
                if (this.encrypted) {
                    String jString = value.string();
                    PhpCipher phpCipher = new PhpCipher();
                    byte[] decryptBytes = phpCipher.decrypt(jString);
                    String reqJson = new String(decryptBytes);
                    return JSON.parseObject(reqJson,type);
                } else {
                    String jString = value.string();
                    f_2 jsonParse = new f_2();
                    return jsonParse.j(jString, type);
                }
            } finally {
                value.close();
            }
        }

    }


    public static class RequestConverter<T> implements Converter<T, f0> {

        static {
            a0.g("application/wxt;charset=UTF-8");
        }
        public static final a0 plainType = a0.g("application/json;charset=UTF-8");
        public f_2 jsonParser;
        public RequestConverter(Type type, boolean encoded, f_2 jsonParser) {
            this.jsonParser = jsonParser;
        }

        @Override
        public f0 convert(T value) throws IOException {
            a0 type = plainType;
            return f0.create(jsonParser.r(value),type);
        }


    }

}
