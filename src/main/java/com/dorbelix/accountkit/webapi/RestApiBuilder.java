/*
 * Builds Retrofit services for the REST endpoints, each on a fresh members ApiClient. Most
 * builders chain debug body logging, the maintenance check and the optional custom interceptor, in
 * that order. The channels and videos builders instead add the custom interceptor before the
 * maintenance check, and attach an on-disk HTTP cache plus two cache interceptors. The cache
 * object is static, so builder instances and threads share it through getHttpCache.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.webapi.members.ApiClient;
import com.dorbelix.accountkit.webapi.rest.api.ChannelsApi;
import com.dorbelix.accountkit.webapi.rest.api.ProductPlansApi;
import com.dorbelix.accountkit.webapi.rest.api.RestMembersApi;
import com.dorbelix.accountkit.webapi.rest.api.SignVideoApi;
import com.dorbelix.accountkit.webapi.rest.api.VersionsApi;
import com.dorbelix.accountkit.webapi.rest.api.VideosApi;
import com.dorbelix.accountkit.webapi.rest.api.VipCardsApi;
import com.dorbelix.develop.App;
import com.dorbelix.develop.BuildConfig;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RestApiBuilder {

    private String baseUrl;
    private Interceptor mInterceptor;
    /**
     * One Cache for the whole process, replaced only when a different directory is requested.
     */
    private static Cache sHttpCache;

    /**
     * Synchronized so that two threads building cached APIs cannot both see null and create two
     * instances. A request for the same directory returns the existing object and ignores
     * cacheSize, so the size first passed for a directory is the one kept.
     */
    private static synchronized Cache getHttpCache(File file, int cacheSize) {
        if (sHttpCache == null || !sHttpCache.directory().equals(file)) {
            // A Cache on another directory replaces the static reference; the previous object is
            // not closed here.
            sHttpCache = new Cache(file, cacheSize);
        }
        return sHttpCache;
    }

    public RestApiBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Both setters write mInterceptor, so the last call wins, and that same interceptor object
     * goes into every service built afterwards.
     */
    public RestApiBuilder setHttpBasicAuthInterceptor(Interceptor interceptor){
        mInterceptor = interceptor;
        return this;
    }

    public RestApiBuilder setOAuthInterceptor(Interceptor interceptor){
        mInterceptor = interceptor;
        return this;
    }

    public RestMembersApi buildRestMembersApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        // Logging is added first, so in debug builds it records each request before the
        // maintenance check and the custom interceptor run.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(RestMembersApi.class);
    }

    public ChannelsApi buildChannelsApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        OkHttpClient.Builder client = apiClient.getOkBuilder();
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(interceptor);
        }
        // Here the custom interceptor is added before NetworkMaintenanceInterceptor, so it runs
        // ahead of the connectivity check, the reverse of the uncached builders.
        if (mInterceptor != null){
            client.addInterceptor(mInterceptor);
        }

        //cache
        int cacheSize = 1024 * 1024; // 1 MiB
        // buildChannelsApi and buildVideosApi both point at this same "http-cache" directory, and
        // share one Cache object on it.
        File file = new File(App.getInstance().getApplicationContext().getCacheDir(), "http-cache");
        Cache cache = getHttpCache(file, cacheSize);
        // Application interceptors run in the order they are added. CacheInterceptor is a network
        // interceptor, so OkHttp calls it only for requests that go past the cache to the network,
        // and it sees responses before they are stored.
        client.addInterceptor(new NetworkMaintenanceInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .addInterceptor(new NoNetworkCacheInterceptor())
                .cache(cache);

        return apiClient.createService(ChannelsApi.class);
    }

    public VideosApi buildVideosApi(){
        // Same client setup as buildChannelsApi, differing only in the service interface it
        // creates.
        ApiClient apiClient = new ApiClient(baseUrl);
        OkHttpClient.Builder client = apiClient.getOkBuilder();
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(interceptor);
        }
        if (mInterceptor != null){
            client.addInterceptor(mInterceptor);
        }

        //cache
        int cacheSize = 1024 * 1024; // 1 MiB
        // Same file as buildChannelsApi, so getHttpCache hands back the Cache already created
        // there instead of a second one.
        File file = new File(App.getInstance().getApplicationContext().getCacheDir(), "http-cache");
        Cache cache = getHttpCache(file, cacheSize);
        client.addInterceptor(new NetworkMaintenanceInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .addInterceptor(new NoNetworkCacheInterceptor())
                .cache(cache);
        return apiClient.createService(VideosApi.class);
    }

    /**
     * This and the builders below share the uncached setup of buildRestMembersApi and differ only
     * in the service interface.
     */
    public SignVideoApi buildSignVideoApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(SignVideoApi.class);
    }

    public VipCardsApi buildVipCardsApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(VipCardsApi.class);
    }

    public VersionsApi buildVersionsApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(VersionsApi.class);
    }

    public ProductPlansApi buildProductPlansApi(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(ProductPlansApi.class);
    }
}
