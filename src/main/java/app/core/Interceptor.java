/*
 * Declares a step that turns a request chain into a response: intercept gets a Chain, can read its
 * request, connection and call, and calls proceed to pass a request on.
 */
package app.core;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * 拦截器
 */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        /**
         * @return 此拦截器链中的请求
         */
        Request request();

        /**
         * 使用请求通过链条，获取响应。
         */
        Response proceed(Request request) throws IOException;

        /** 返回此链的连接，可能为 null。 */
        @Nullable Connection connection();

        /** 返回与此链相关的调用*/
        Call call();

        int vVVVVvVvuVvvV();

        /**
         * Takes a timeout amount and its TimeUnit and returns a Chain, as do the two similar
         * methods below.
         */
        Chain vVVVVvVvuVvvV(int timeout, TimeUnit unit);

        int vVvVvuuV();

        Chain vVvVvuuV(int timeout, TimeUnit unit);

        int vvVVvvuVvVuV();

        Chain vuVvVuvvvuvuv(int timeout, TimeUnit unit);
    }
}
