package com.dorbelix.develop.ui

import com.dorbelix.accountkit.webapi.BearerToken
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumMemberVerificationCodeType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10CreateMemberRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SendVerificationCodeRequest
import com.dorbelix.develop.App
import com.dorbelix.stub.server.Members
import kotlin.random.Random

/** Signs a new member up and in through AccountKit's own clients, as the sign-up screens do. */
object SignedUpMember {
    fun create(): String {
        val kit = App.getInstance().accountKit
        val cellphone = "+86139" + (10_000_000 + Random.nextInt(89_999_999))
        val send = DorbelixMemberApiRequestV10SendVerificationCodeRequest().apply {
            type = DorbelixCommonModelEnumMemberVerificationCodeType.SIGN_UP_OR_LOGIN_WITH_CELLPHONE
            this.cellphone = cellphone
            countryCode = "CN"
        }
        val token = kit.basicAuthMembersApi.v1MembersSendVerificationCodePost("en", send).blockingFirst().token
        val code = Members.codeSentTo(cellphone)
        kit.basicAuthMembersApi.v1MembersPost(DorbelixMemberApiRequestV10CreateMemberRequest().apply {
            countryCode = "CN"
            this.token = token
            verificationCode = code
        }).blockingFirst()
        val oauth = kit.oAuth2Api.token("cellphone-verification-code", null, null, null, null, token, code, null, "offline_access").blockingFirst()
        kit.oAuthConfigurationProvider!!.setBearerToken(BearerToken(oauth))
        return cellphone
    }
}
