/*
 * Declares one Retrofit call that POSTs form-encoded fields to the relative path "token" and emits
 * the parsed Token through an RxJava Observable. All grant types share this one signature, so a
 * caller fills only the fields its grant uses and passes null for the rest.
 */
package com.dorbelix.accountkit.webapi.oauth2.api;

import com.dorbelix.accountkit.webapi.oauth2.model.Token;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuth2Api {
    @FormUrlEncoded
    @POST("token")
    Observable<Token> token(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("social_account_type") String socialAccountType,
            @Field("social_account_id") String socialAccountId,
            @Field("token") String token,
            @Field("verification_code") String verificationCode,
            @Field("refresh_token") String refreshToken,
            @Field("scope") String scope
    );
}
