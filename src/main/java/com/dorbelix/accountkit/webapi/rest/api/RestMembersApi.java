/*
 * Declares Retrofit calls for the caller's own member record, addressed as "me" in the path. They
 * read the record, update the profile, create a WxPay QR code for a non-renewable subscription,
 * and register a member at v1/members. The two calls that carry a body send it with a fixed JSON
 * Content-Type header and convert it through the Retrofit instance's converter. Reading and
 * updating the profile return the same member response type. Registration sends no body and is
 * typed Observable<Void>, so its stream carries no member data.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10MemberUpdateMemberRequest;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberMemberResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Each call is a cold Observable: subscribing twice sends the HTTP request twice, which matters
 * for the POST calls that create something.
 */
public interface RestMembersApi {
    /**
     * Get member
     * 
     * @return Observable&lt;DorbelixApiResponseV10MemberMemberResponse&gt;
     */
    @GET("v1/members/me")
    Observable<DorbelixApiResponseV10MemberMemberResponse> v1MembersMeGet();


    /**
     * Create WxPay non-renewable subscription QR code
     * 
     * @param body The request body.
     * @return Observable&lt;DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("v1/members/me/non-renewable-subscriptions/wx-pay/qr-code")
    Observable<DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse> v1MembersMeNonRenewableSubscriptionsWxPayQrCodePost(
        @Body DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest body
    );


    /**
     * Update profile
     * 
     * @param body The request body.
     * @return Observable&lt;DorbelixApiResponseV10MemberMemberResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("v1/members/me/profile")
    Observable<DorbelixApiResponseV10MemberMemberResponse> v1MembersMeProfilePut(
        @Body DorbelixApiRequestV10MemberUpdateMemberRequest body
    );


    /**
     * Register member
     * 
     * @return Observable&lt;Void&gt;
     */
    @POST("v1/members")
    Observable<Void> v1MembersPost();

}
