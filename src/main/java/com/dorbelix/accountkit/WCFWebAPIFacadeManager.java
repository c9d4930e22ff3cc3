/*
 * Keeps the stored AppSync JWT current. refreshAppSyncJWTToken runs refreshJwtToken inside a
 * Completable, which decodes the stored token and calls getJWTToken when the token expires within
 * the 48-hour window or cannot be decoded. getJWTToken blocks on the members JWT endpoint, writes
 * the returned access token back into AccountKit's user token type and returns it. Both methods
 * synchronize on the same instance, so on one manager a refresh and a direct fetch never overlap.
 */
package com.dorbelix.accountkit;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse;
import com.dorbelix.utils.DefaultDisposableCompletableObserver;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WCFWebAPIFacadeManager {

    public void refreshAppSyncJWTToken() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // The token returned here is dropped. With no scheduler set, the action runs on
                // the calling thread at subscription.
                refreshJwtToken();
            }
        }).subscribeWith(new DefaultDisposableCompletableObserver());
    }

    /**
     * Returns the new token. It returns an empty string when no refresh was needed or when
     * requesting a new token failed.
     */
    private synchronized String refreshJwtToken() {
        String newToken = "";
        try {
            String currentStoredJwt = AccountKit.getInstance().getUserTokenType().getJWTOpenId();
            JWT jwt = new JWT(currentStoredJwt);
            //check the token validation
            Date todayDate = Calendar.getInstance().getTime();
            Date tokenExpirationDate = jwt.getExpiresAt();
            long timeLeftTillTokenExpire = (tokenExpirationDate.getTime() - todayDate.getTime()) / 1000; // in seconds
            // Example: a token with 3600 s left, or one already expired (a negative count), is
            // renewed; one with 200000 s left is kept, and "" is returned.
            if (timeLeftTillTokenExpire <= TokenExpirationTimeConstants.UPPER_BOUND_EXPIRATION_TIME.getValue()) {
                // tell server to provide a new app sync jwt token
                // store token to account kit
                newToken = getJWTToken();
            }
        } catch (DecodeException e) {
            e.printStackTrace();
            // A stored token that cannot be decoded is replaced outright, with no expiry check.
            newToken = getJWTToken();
        }
        return newToken;
    }

    public synchronized String getJWTToken() {
        String token = "";
        try {
            // blockingFirst waits for the first emission. The 60-second timeout makes a stalled
            // call throw, and the catch below turns that into an empty result.
            DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse membersJWTTokenPostResponse =
                    AccountKit.getInstance()
                    .getOAuth2MembersApi().v1MembersMeJwtTokenPost()
                            .timeout(TokenExpirationTimeConstants.LOWER_BOUND_EXPIRATION_TIME.getValue(), TimeUnit.SECONDS)
                    .blockingFirst();
            if(membersJWTTokenPostResponse != null)
            {
                // Stored before returning, so the next refreshJwtToken decodes the new token.
                AccountKit.getInstance().getUserTokenType().setJWTOpenId(membersJWTTokenPostResponse.getAccessToken());
                token = membersJWTTokenPostResponse.getAccessToken();
            }
        } catch (Exception e) {
            // Any failure, including the timeout, leaves the stored token unchanged and makes the
            // method return "".
            e.printStackTrace();
        }
        return token;
    }


}
