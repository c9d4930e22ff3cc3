/*
 * Builds a Retrofit OAuth2Api on a fresh oauth2 ApiClient for each build call, with debug body
 * logging, the maintenance check and an optional basic-auth interceptor, applied in that order.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.webapi.oauth2.ApiClient;
import com.dorbelix.accountkit.webapi.oauth2.api.OAuth2Api;
import com.dorbelix.develop.BuildConfig;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class OAuth2ApiBuilder {

    private String baseUrl;
    private Interceptor mInterceptor;
    public OAuth2ApiBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Only a basic-auth setter exists here; calling it again replaces the earlier interceptor.
     */
    public OAuth2ApiBuilder setHttpBasicAuthInterceptor(Interceptor interceptor){
        mInterceptor = interceptor;
        return this;
    }

    public OAuth2Api build(){
        ApiClient apiClient = new ApiClient(baseUrl);
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            apiClient.getOkBuilder().addInterceptor(interceptor);
        }
        apiClient.getOkBuilder().addInterceptor(new NetworkMaintenanceInterceptor());
        // With no interceptor set, this builder adds no authentication to requests.
        if (mInterceptor != null){
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(OAuth2Api.class);
    }
}
