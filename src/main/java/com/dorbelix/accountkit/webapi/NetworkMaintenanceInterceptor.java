/*
 * Fails a request early when the device reports no network, and turns a 503 reply into a
 * ServerMaintenanceException instead of returning it.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.webapi.exception.ServerMaintenanceException;
import com.dorbelix.develop.App;
import com.dorbelix.utils.Utils;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkMaintenanceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return serverMaintenance(chain);
    }

    private Response serverMaintenance(Chain chain) throws IOException {
        Request request = chain.request();

        // The check runs before anything is sent, so offline calls fail with ConnectException and
        // never reach later interceptors.
        if (!Utils.isNetworkConnected(App.getInstance())) {
            throw new ConnectException();
        }

        Response response = chain.proceed(request);

        // 503 means the server is under maintenance
        if (response.code() == 503){
            // The unused response is closed before throwing, so its connection is released.
            response.close();
            throw new ServerMaintenanceException();
        }

        return response;
    }
}
