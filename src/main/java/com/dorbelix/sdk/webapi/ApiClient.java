package com.dorbelix.sdk.webapi;

import com.dorbelix.develop.App;
import com.dorbelix.develop.R;

/**
 * This older client's Retrofit services (RxJava 2 calls, Gson), built by the app's web client on
 * the REST host of the app's setting (config_rest_url in res/values/config.xml). Interceptors are
 * added to {@link #getOkBuilder()} before {@link #createService(Class)}.
 */
public class ApiClient extends com.dorbelix.accountkit.webapi.members.ApiClient {

  public ApiClient() {
    super(App.getInstance().getString(R.string.config_rest_url));
  }
}
