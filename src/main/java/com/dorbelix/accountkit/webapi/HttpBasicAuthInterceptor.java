package com.dorbelix.accountkit.webapi;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the client id and secret (HTTP Basic), for calls made before a member
 * has logged in.
 */
public class HttpBasicAuthInterceptor implements Interceptor {

    private final String credentials;

    public HttpBasicAuthInterceptor(String clientId, String clientSecret) {
        this.credentials = Credentials.basic(clientId, clientSecret);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Authorization", credentials)
                .build();
        return chain.proceed(request);
    }
}
