package com.renlenor.mybuilder.data.interceptors;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the app's API calls with the session token, "Authorization: Bearer &lt;jwt&gt;", where jwt is
 * what the login returned (AppConfigManager.JWT). Calls to other hosts (Stripe, Facebook, S3...) are
 * left alone. When the API answers 401 to a signed call, the token is renewed once
 * (jwt/renew.json with the stored credentials) and the call is repeated with the new token.
 */
public class TokenInterceptor implements Interceptor {

    private static final String HEADER = "Authorization";
    private static final String RENEW_PATH = "jwt/renew.json";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        String jwt = AppConfigManager.JWT();
        if (TextUtils.isEmpty(jwt) || original.header(HEADER) != null || !isApiHost(original.url())) {
            return chain.proceed(original);
        }
        Response response = chain.proceed(sign(original, jwt));
        if (response.code() != 401 || original.url().encodedPath().endsWith(RENEW_PATH)) {
            return response;
        }
        String renewed = renew(jwt);
        if (TextUtils.isEmpty(renewed)) {
            return response;
        }
        response.close();
        return chain.proceed(sign(original, renewed));
    }

    private static Request sign(Request request, String jwt) {
        return request.newBuilder().header(HEADER, "Bearer " + jwt).build();
    }

    private static boolean isApiHost(HttpUrl url) {
        App app = App.getInstance();
        HttpUrl api = app == null ? null : HttpUrl.parse(app.getUrl());
        return api != null && api.host().equalsIgnoreCase(url.host()) && api.port() == url.port();
    }

    /**
     * A new token for the stored credentials, saved for later calls; null when the server refuses.
     */
    private static synchronized String renew(String expiredJwt) {
        String current = AppConfigManager.JWT();
        if (!TextUtils.isEmpty(current) && !current.equals(expiredJwt)) {
            // Another call renewed it meanwhile.
            return current;
        }
        try {
            retrofit2.Response<CheckLoginResult> result = App.getApiManager().getApiService()
                    .renewJwt(UserManager.getUsername(), UserManager.getPassword(), expiredJwt)
                    .execute();
            CheckLoginResult body = result.body();
            if (result.isSuccessful() && body != null && body.getSuccess() != null
                    && !TextUtils.isEmpty(body.getSuccess().getJwt())) {
                AppConfigManager.setJWT(body.getSuccess().getJwt());
                return body.getSuccess().getJwt();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
