package com.dorbelix.sdk.webapi;

import com.dorbelix.develop.App;
import com.dorbelix.develop.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds this older client's Retrofit services (RxJava 2 calls, Gson) on the REST host of the
 * app's setting (config_rest_url in res/values/config.xml). Interceptors are added to
 * {@link #getOkBuilder()} before {@link #createService(Class)}.
 */
public class ApiClient {

  private final String baseUrl;
  private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

  public ApiClient() {
    this.baseUrl = App.getInstance().getString(R.string.config_rest_url);
  }

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  public <S> S createService(Class<S> serviceClass) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass);
  }
}
