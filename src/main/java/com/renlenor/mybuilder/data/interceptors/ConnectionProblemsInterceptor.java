package com.renlenor.mybuilder.data.interceptors;

import androidx.annotation.NonNull;

import com.renlenor.mybuilder.extensions.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs calls that fail for lack of a connection (no network, unknown host, refused, timed out) with
 * their URL, and passes the failure on unchanged: the callers show their own connection errors.
 */
public class ConnectionProblemsInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (UnknownHostException | ConnectException | SocketTimeoutException e) {
            Logger.logW(this, "Connection problem for " + request.url().redact() + ": " + e);
            throw e;
        }
    }
}
