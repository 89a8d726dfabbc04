package com.renlenor.mybuilder.data.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that asks for JSON answers. ApiManager extends it for its main client to add
 * the user's query parameters.
 */
public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        if (original.header("Accept") != null) {
            return chain.proceed(original);
        }
        return chain.proceed(original.newBuilder().header("Accept", "application/json").build());
    }
}
