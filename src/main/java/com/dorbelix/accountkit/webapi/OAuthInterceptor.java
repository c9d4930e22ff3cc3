/*
 * Adds a bearer Authorization header from the configuration provider, and refreshes the token
 * through OAuth2Api when it is missing or rejected. A request that already carries Authorization
 * passes through untouched. A 401 triggers one refresh and one retry; refreshToken is
 * synchronized, so refreshes on one instance run one at a time.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.OAuthConfigurationProvider;
import com.dorbelix.accountkit.webapi.exception.BearerTokenEmptyException;
import com.dorbelix.accountkit.webapi.exception.RefreshTokenFailedException;
import com.dorbelix.accountkit.webapi.oauth2.api.OAuth2Api;
import com.dorbelix.accountkit.webapi.oauth2.model.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class OAuthInterceptor implements Interceptor {

	private OAuthConfigurationProvider mOAuthConfigurationProvider;
	private OAuth2Api mOAuth2Api;

	public OAuthInterceptor(OAuthConfigurationProvider oAuthConfigurationProvider, OAuth2Api oAuth2Api) {
		mOAuthConfigurationProvider = oAuthConfigurationProvider;
		mOAuth2Api = oAuth2Api;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		return retryingIntercept(chain, true);
	}

	private Response retryingIntercept(Chain chain, boolean allowRetry) throws IOException{
		Request request = chain.request();

		if (request.header("Authorization") != null){
			return chain.proceed(request);
		}

		String accessToken = mOAuthConfigurationProvider.getAccessToken();

		// A missing token is refreshed first; if it is still null afterwards, the request fails
		// with an IOException wrapping BearerTokenEmptyException.
		if (accessToken == null){
			refreshToken();

			accessToken = mOAuthConfigurationProvider.getAccessToken();
		}

		if (accessToken != null){

			request = request.newBuilder().addHeader("Authorization", "Bearer " + accessToken).build();
		}else {
			throw new IOException(new BearerTokenEmptyException());
		}

		Response response = chain.proceed(request);

		// The retry passes allowRetry as false, so a second 401 is returned to the caller instead
		// of looping.
		if (response != null && response.code() == 401 && allowRetry){
			mOAuthConfigurationProvider.invalidateAccessToken();

			refreshToken();

			// The rejected response is closed before retrying so its connection is freed.
			response.close();

			response = retryingIntercept(chain, false);
		}
		return response;
	}

	public synchronized void refreshToken() throws IOException {

		BearerToken token = mOAuthConfigurationProvider.getBearerToken();

		if (token == null){
			throw new BearerTokenEmptyException();
		}

		try {
			// Blocking call with grant refresh_token, the stored refresh token and offline_access
			// scope; the other parameters are null.
			Token refreshedToken = mOAuth2Api.token(
					"refresh_token", null, null, null, null, null, null,
					token.getRefreshToken(), Scope.OFFLINE_ACCESS)
					.blockingFirst();

			mOAuthConfigurationProvider.setBearerToken(new BearerToken(refreshedToken));

		} catch (Exception e){
			e.printStackTrace();

			if (e instanceof HttpException){
				HttpException exception = (HttpException) e;
				try {
					JSONObject object = new JSONObject((
							exception.response().errorBody().string()));

					// Only a 400 whose JSON error is invalid_grant clears the stored token and
					// throws RefreshTokenFailedException; every other failure is rethrown as an
					// IOException wrapping the cause.
					if (exception.code() == 400 &&
							object.getString("error").equals("invalid_grant")){
						mOAuthConfigurationProvider.invalidateBearerToken();

						throw new RefreshTokenFailedException();
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			throw new IOException(e);
		}
	}

}
