/*
 * Declares the member-account HTTP endpoints as a Retrofit service interface: Retrofit builds the
 * implementation, and each method becomes one request whose relative path resolves against the
 * client's base URL. Request models travel as the JSON body under their @SerializedName keys, and
 * responses are parsed into the matching response models, while Observable<Void> calls give the
 * caller no body to read. Each method returns an RxJava Observable, so the request is made only
 * when that Observable is subscribed, and each new subscription sends it again.
 */
package com.dorbelix.accountkit.webapi.members.api;

import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumAccountType;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10BindingSocialAccountRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10CreateMemberRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10ResetPasswordRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SendVerificationCodeRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SetAccountRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SetPasswordRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10UnbindSocialAccountRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10UpdateMembersProfileRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10VerifyVerificationCodeRequest;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10CreateMemberResponse;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse;
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10SendVerificationCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MembersApi {
    /**
     * 删除第三方社交帐号绑定
     */
    @HTTP(method = "DELETE", path = "v1/members/me/social-account", hasBody = true)
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersMeSocialAccountDelete(@Body DorbelixMemberApiRequestV10UnbindSocialAccountRequest dorbelixMemberApiRequestV10UnbindSocialAccountRequest);

    /**
     * 设置帐号
     */
    @PUT("v1/members/me/accounts/{type}")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersMeAccountsTypePut(@Path("type") DorbelixCommonModelEnumAccountType type,
                                             @Body DorbelixMemberApiRequestV10SetAccountRequest dorbelixMemberApiRequestV10SetAccountRequest);

    /**
     * 获取会员
     */
    @GET("v1/members/me")
    Observable<DorbelixMemberApiResponseV10GetMemberResponse> v1MembersMeGet();

    /** 生成jwt-token */
    @POST("v1/members/me/jwt-token")
    Observable<DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse> v1MembersMeJwtTokenPost();

    /**
     * 设置会员密码
     */
    @PUT("v1/members/me/password")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersMePasswordPut(@Body DorbelixMemberApiRequestV10SetPasswordRequest dorbelixMemberApiRequestV10SetPasswordRequest);

    /**
     * 更新会员信息
     */
    @PUT("v1/members/me/profile")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<DorbelixMemberApiResponseV10GetMemberResponse> v1MembersMeProfilePut(@Body DorbelixMemberApiRequestV10UpdateMembersProfileRequest dorbelixMemberApiRequestV10UpdateMembersProfileRequest);

    /**
     * 绑定第三方社交帐户
     */
    @POST("v1/members/me/social-account")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersMeSocialAccountPost(@Body DorbelixMemberApiRequestV10BindingSocialAccountRequest dorbelixMemberApiRequestV10BindingSocialAccountRequest);

    /**
     * 创建会员
     */
    @POST("v1/members")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<DorbelixMemberApiResponseV10CreateMemberResponse> v1MembersPost(@Body DorbelixMemberApiRequestV10CreateMemberRequest dorbelixMemberApiRequestV10CreateMemberRequest);

    /**
     * 重置密码
     */
    @POST("v1/members/reset-password")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersResetPasswordPost(@Body DorbelixMemberApiRequestV10ResetPasswordRequest dorbelixMemberApiRequestV10ResetPasswordRequest);

    /** 发送验证码 */
    @POST("v1/members/send-verification-code")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<DorbelixMemberApiResponseV10SendVerificationCodeResponse> v1MembersSendVerificationCodePost(@Header("Language-Code") String languageCode,
                                                                                                          @Body DorbelixMemberApiRequestV10SendVerificationCodeRequest dorbelixMemberApiRequestV10SendVerificationCodeRequest);

    /**
     * 验证验证码
     */
    @POST("v1/members/verify-verification-code")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<Void> v1MembersVerifyVerificationCodePost(@Body DorbelixMemberApiRequestV10VerifyVerificationCodeRequest dorbelixMemberApiRequestV10VerifyVerificationCodeRequest);
}
