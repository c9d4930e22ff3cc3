/*
 * Builds a Retrofit MembersApi on a fresh ApiClient for each build call. Interceptors run in the
 * order they are added: body logging in debug builds, then the maintenance check, then the single
 * optional custom interceptor.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.webapi.members.ApiClient;
import com.dorbelix.accountkit.webapi.members.api.MembersApi;
import com.dorbelix.develop.BuildConfig;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class MembersApiBuilder {

    private String baseUrl;
    private Interceptor mInterceptor;

    public MembersApiBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Both setters write the same field, so only the interceptor set last is used.
     */
    public MembersApiBuilder setHttpBasicAuthInterceptor(Interceptor interceptor){
        mInterceptor = interceptor;
        return this;
    }

    public MembersApiBuilder setOAuthInterceptor(Interceptor interceptor){
        mInterceptor = interceptor;
        return this;
    }

    public MembersApi build(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            // Added first, so it logs each request before the later interceptors change it.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(MembersApi.class);
    }
}
