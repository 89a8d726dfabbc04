/*
 * Builds and holds the app's networking stack: two Retrofit adapters, each on its own OkHttp
 * client, with both clients sharing one disk cache, the same certificate pins and the same
 * interceptor chain. init must run first. It builds the main client and adapter, creates the
 * ApiService from that adapter, then builds the follow-up adapter, whose client reuses the main
 * client's cache. On the main client, a network interceptor adds distributor, market and source
 * query parameters to every request except those for a fixed set of excluded hosts and paths. The
 * getters return whatever init stored, and clear drops the main adapter and service.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.ApiRequest;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage;
import com.renlenor.mybuilder.data.interceptors.CachingControlInterceptor;
import com.renlenor.mybuilder.data.interceptors.ConnectionProblemsInterceptor;
import com.renlenor.mybuilder.data.interceptors.HeaderInterceptor;
import com.renlenor.mybuilder.data.interceptors.TokenInterceptor;
import com.renlenor.mybuilder.data.remote.Stripe;
import com.renlenor.mybuilder.data.remote.VerbVideo;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.add_video.models.Interaction;
import com.renlenor.mybuilder.features.add_video.models.Style;
import com.renlenor.mybuilder.features.asset_detail.model.GenerateAIMessageRequest;
import com.renlenor.mybuilder.features.downline_reporting.utils.SingleTypeAdapterFactory;
import com.renlenor.mybuilder.features.drips_campaign.utils.ArrayAdapterFactory;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.utils.TypeAdapterUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager implements Manager.ApiManager {

    /**
     * Main adapter. It is null until init runs and null again after clear.
     */
    private Retrofit API_ADAPTER;
    /**
     * Created from API_ADAPTER, so it can only be built after initRetrofit.
     */
    private ApiService API_SERVICE;
    /**
     * Follow-up adapter. clear does not reset it, so it stays usable after the main adapter is
     * dropped.
     */
    private Retrofit FOLLOW_UP_API_ADAPTER;

    /**
     * Kept so that cancelAll can reach its dispatcher and initFollowUpRetrofit can reuse its
     * cache.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Each host pattern lists several pins, and OkHttp accepts a connection when any certificate
     * in the served chain matches one pin for that host. A "*." pattern matches exactly one
     * subdomain label, and hosts not listed are not pinned at all. A new pinner is built for each
     * client.
     */
    private static CertificatePinner getCertificatePinner() {
        return new CertificatePinner.Builder()
                .add("*.office-portal.example", "sha256/5zpRt/yZ1EPDmOobdtfrWXRtRfu2wm0n0LcrA9m1doo=")
                .add("*.office-portal.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add("*.office-portal.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.office-portal.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                .add("*.office-portal.example", "sha256/1FcHneIyv+Z5BzuuHNrw7eltEkxJ4pTAlRX3cIDVyg8=")
                .add("*.office-portal.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                .add("*.office-portal.example", "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
                .add("*.office-portal.example", "sha256/hUwo97eUdKMBkF0dBNL53i3t/f5NRg7fxTlD73F9muo=")
                .add("*.office-portal.example", "sha256/VjLZe/p3W/PJnd6lL8JVNBCGQBZynFLdZSTIqcO0SJ8=")
                .add("*.office-portal.example", "sha256/v3juZqdC0e4NpQmxBXG4F9DClzihP+R4YCY4LFT+vT4=")
                .add("*.office-portal.example", "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=")
                .add("*.office-portal.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=")
                .add("*.vendor-api.example", "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .add("*.vendor-api.example", "sha256/aFAUCwvPhDQdr7+lVSv8KnqYg/p286oBRq2jmqhVS7o=")
                .add("*.vendor-api.example", "sha256/PbNCVpVasMJxps3IqFfLTRKkVnRCLrTlZVc5kspqlkw=")
                .add("*.vendor-api.example", "sha256/5zpRt/yZ1EPDmOobdtfrWXRtRfu2wm0n0LcrA9m1doo=")
                .add("*.vendor-api.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add("*.vendor-api.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.vendor-api.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                .add("*.builder-site.example", "sha256/j7FE2gXWleiUGCthSD7ciWBF0uSqoJA8IDCTv9x2qSk=")
                .add("*.builder-site.example", "sha256/Slt48iBVTjuRQJTjbzopminRrHSGtndY0/sj0lFf9Qk=")
                .add("*.builder-site.example", "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .add("*.builder-site.example", "sha256/xwMYHLyMjYXf0nsHW4+0meXO+4A/4KPtn6uURhPs9g4=")
                .add("*.builder-site.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add("*.builder-site.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.builder-site.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                .build();
    }

    /**
     * Like the other getters, this returns null before init, and the main adapter and service are
     * null again after clear.
     */
    @Override
    public ApiService getApiService() {
        return API_SERVICE;
    }

    @Override
    public Retrofit getRetrofit() {
        return API_ADAPTER;
    }

    @Override
    public Retrofit getFollowUpRetrofit(){
        return FOLLOW_UP_API_ADAPTER;
    }

    /**
     * The order is required: initService reads API_ADAPTER, and initFollowUpRetrofit reads
     * mOkHttpClient's cache. Calling init again replaces both clients and all three references.
     */
    @Override
    public void init(Context context) {
        initRetrofit(context);
        initService();
        initFollowUpRetrofit(context);
    }

    private void initService() {
        API_SERVICE = API_ADAPTER.create(ApiService.class);
    }

    private void initRetrofit(final Context context) {
        // Only the main client gets the anonymous interceptor that rewrites query parameters.
        mOkHttpClient = getOkHttpBuilder(getCache(context), getHeaderInterceptor()).build();
        // The boolean adapter is registered for both Boolean and boolean because Gson looks up
        // boxed and primitive types separately. Each model instance passed here serves as Gson's
        // adapter or instance creator for its own class.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .registerTypeAdapterFactory(new SingleTypeAdapterFactory())
                .registerTypeAdapter(Boolean.class, TypeAdapterUtils.renleNorBooleanAdapter)
                .registerTypeAdapter(boolean.class, TypeAdapterUtils.renleNorBooleanAdapter)
                .registerTypeAdapter(ProductAllowance.class, new ProductAllowance())
                .registerTypeAdapter(Style.class, new Style())
                .registerTypeAdapter(Interaction.class, new Interaction())
                .registerTypeAdapter(Stripe.class, new Stripe())
                .registerTypeAdapter(VerbVideo.class, new VerbVideo("", "", ""));
        // Registered the same way as the instances above, with "mediaShare" as the first argument
        // and every other argument empty.
        GenerateAIMessageRequest defaultData = new GenerateAIMessageRequest("mediaShare", "", "", "", "", Collections.emptyList());
        // With excludeFieldsWithoutExposeAnnotation, only fields marked @Expose are read or
        // written, so a new model field is ignored until it carries that annotation.
        Gson gson = gsonBuilder.registerTypeAdapter(GenerateAIMessageRequest.class, defaultData)
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // When App has no instance, the endpoint built from the context plus "/remote/v9/" is
        // used. Retrofit rejects a base URL without a trailing slash, and this suffix supplies
        // one.
        API_ADAPTER = new Retrofit.Builder()
                .baseUrl(App.getInstance() == null ? ApiRequest.buildApiEndpoint(context) + "/remote/v9/" : App.getInstance().getUrl())
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private void initFollowUpRetrofit(final Context context){
        // Requires initRetrofit to have run, since it reads mOkHttpClient. Both clients write to
        // the same cache object. A plain HeaderInterceptor is used here, so follow-up requests get
        // no added query parameters.
        OkHttpClient client = getOkHttpBuilder(mOkHttpClient.cache(), new HeaderInterceptor()).build();
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .registerTypeAdapterFactory(new SingleTypeAdapterFactory())
                .registerTypeAdapter(TemplatedMessage.class, new TemplatedMessage())
                .create();

        // A fixed base URL, independent of App's configured URL.
        FOLLOW_UP_API_ADAPTER = new Retrofit.Builder()
                .baseUrl("https://followup.service.example/production/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private Cache getCache(Context context) {
        // OkHttp evicts older entries once this directory reaches the size limit.
        File httpCacheDirectory = new File(context.getCacheDir(), "http");
        // 10 MiB
        return new Cache(httpCacheDirectory, 10 * 1024 * 1024);
    }

    private HeaderInterceptor getHeaderInterceptor() {
        // Runs as a network interceptor, so it rewrites only requests that actually reach the
        // network, and answers served from the cache skip it.
        return new HeaderInterceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                HttpUrl originalHttpUrl = original.url();
                // A substring test on the whole URL: any request whose URL contains one of these
                // strings is sent unchanged. For example, any host ending in ".amazonaws.com" is
                // left untouched.
                if (originalHttpUrl.toString().contains("graph.facebook.com")
                    || originalHttpUrl.toString().contains("check_login_details")
                    || originalHttpUrl.toString().contains("api.stripe.com")
                    || originalHttpUrl.toString().contains("s3.amazonaws.com")
                    || originalHttpUrl.toString().contains(".amazonaws.com")
                    || originalHttpUrl.toString().contains("https://followup.service.example/production/template/")) {
                    return chain.proceed(original);
                }

                HttpUrl.Builder originalUrlBuilder = originalHttpUrl.newBuilder();
                // distributor_id is added only when the oauth_login resource flag is false.
                if (!App.getInstance().getResources().getBoolean(R.bool.oauth_login)) {
                    String originalUrlEncodedQuery = originalHttpUrl.encodedQuery();
                    // Adds the parameter when there is no query, or when the query text lacks
                    // "distributor_id". For example, "page=2" gets it added, while
                    // "distributor_id=5", or any name containing that text, blocks it.
                    if ((originalUrlEncodedQuery != null && !originalUrlEncodedQuery.contains("distributor_id"))
                            || originalUrlEncodedQuery == null)
                        originalUrlBuilder.addQueryParameter("distributor_id", UserManager.getDistributorId());
                }
                // Adds the market only when it is absent or empty. With "market_id=" present, the
                // empty entry stays and a second market_id is appended after it.
                if (TextUtils.isEmpty(originalHttpUrl.queryParameter("market_id"))) {
                    originalUrlBuilder.addQueryParameter("market_id", AppConfigManager.MARKET_ID());
                }
                // Appended on every call, so a URL that already carries source ends up with it
                // twice.
                originalUrlBuilder.addQueryParameter("source", "android");
                HttpUrl newUrl = originalUrlBuilder.build();
                Logger.logV(this, "Query params: " + newUrl.toString() + " " + newUrl.encodedQuery());
                Request.Builder requestBuilder = original.newBuilder()
                        .url(newUrl);

                return chain.proceed(requestBuilder.build());
            }
        };
    }

    /**
     * The header interceptor is added as a network interceptor, so it runs after all application
     * interceptors. The application interceptors run in the order they are added, with
     * connection-problem handling outermost.
     */
    private OkHttpClient.Builder getOkHttpBuilder(Cache cache, com.renlenor.mybuilder.data.interceptors.HeaderInterceptor headerInterception) {
        return new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(headerInterception)
                .addInterceptor(new ConnectionProblemsInterceptor())
                .addInterceptor(new CachingControlInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new HttpLoggingInterceptor())
                .certificatePinner(getCertificatePinner());
    }

    /**
     * Cancels queued and running calls on the main client only. The follow-up client was built
     * separately, has its own dispatcher, and is not affected.
     */
    public void cancelAll() {
        if (mOkHttpClient != null)
            mOkHttpClient.dispatcher().cancelAll();
    }

    /**
     * After this, getApiService and getRetrofit return null until init runs again.
     */
    @Override
    public void clear() {
        API_ADAPTER = null;
        API_SERVICE = null;
    }
}
