package com.renlenor.mybuilder.data.interceptors;

import androidx.annotation.NonNull;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Decides how the HTTP cache answers: while online every call goes to the server (a cached copy is at
 * most revalidated, never served as is, so an edit is seen by the next read); offline, GET calls are
 * answered from the cache, however old, so the screens keep their last data.
 */
public class CachingControlInterceptor implements Interceptor {

    private static final int MAX_STALE_DAYS = 28;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        if (App.getInstance() != null && !Utils.isOnline(App.getInstance())) {
            CacheControl offline = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(MAX_STALE_DAYS, TimeUnit.DAYS)
                    .build();
            return chain.proceed(request.newBuilder().cacheControl(offline).build());
        }
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
    }
}
