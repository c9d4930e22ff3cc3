/*
 * Drives the member web API the way the app's sign-up screens do, so that tests start with a real
 * signed-in member. create asks for a sign-up code for a random number, reads that code back from
 * Members, creates the member, trades the token and code for an OAuth token and installs it on the
 * kit. completeProfile relies on that bearer token for its PUT, so it must run after create. Every
 * call blocks with blockingFirst, so both methods finish their server work before they return.
 */
package com.dorbelix.develop.ui

import com.dorbelix.accountkit.webapi.BearerToken
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumMemberVerificationCodeType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10CreateMemberRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SendVerificationCodeRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10UpdateMembersProfileRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumSex
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumUpdateOperationType
import com.dorbelix.develop.App
import com.dorbelix.stub.server.Members
import kotlin.random.Random
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** Signs a new member up and in through AccountKit's own clients, as the sign-up screens do. */
object SignedUpMember {
    /**
     * Returns the number with its +86 prefix. The send-code token and the code are used twice:
     * once to create the member and again for the OAuth token.
     */
    fun create(): String {
        val kit = App.getInstance().accountKit
        // nextInt(89_999_999) gives 0 to 89_999_998, so the suffix always has eight digits, from
        // 10000000 to 99999998; a draw of 0 gives +8613910000000.
        val cellphone = "+86139" + (10_000_000 + Random.nextInt(89_999_999))
        val send = DorbelixMemberApiRequestV10SendVerificationCodeRequest().apply {
            type = DorbelixCommonModelEnumMemberVerificationCodeType.SIGN_UP_OR_LOGIN_WITH_CELLPHONE
            this.cellphone = cellphone
            countryCode = "CN"
        }
        val token = kit.basicAuthMembersApi.v1MembersSendVerificationCodePost("en", send).blockingFirst().token
        // The code is read from Members for this number, since both the create call and the token
        // call need it.
        val code = Members.codeSentTo(cellphone)
        kit.basicAuthMembersApi.v1MembersPost(DorbelixMemberApiRequestV10CreateMemberRequest().apply {
            countryCode = "CN"
            this.token = token
            verificationCode = code
        }).blockingFirst()
        val oauth = kit.oAuth2Api.token("cellphone-verification-code", null, null, null, null, token, code, null, "offline_access").blockingFirst()
        // Without this step, the oAuth2 APIs used by completeProfile and by the tests have no
        // bearer token; the !! throws if the kit has no configuration provider.
        kit.oAuthConfigurationProvider!!.setBearerToken(BearerToken(oauth))
        return cellphone
    }

    /** Gives the signed-in member a complete basic profile on the server and in the local store. */
    fun completeProfile(name: String, height: Double = 160.0, weight: Double = 50.0, born: Int = 1980) {
        val kit = App.getInstance().accountKit
        val response = kit.oAuth2MembersApi.v1MembersMeProfilePut(DorbelixMemberApiRequestV10UpdateMembersProfileRequest().apply {
            updateOperationType = DorbelixCommonModelEnumUpdateOperationType.USER_DATA
            this.name = name
            sex = DorbelixCommonModelEnumSex.FEMALE
            // Only the year varies: the birthday is always January 1 at midnight UTC, so born =
            // 1935 gives 1935-01-01T00:00Z.
            birthday = OffsetDateTime.of(born, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
            this.height = height
            this.weight = weight
        }).blockingFirst()
        // Copies the server's reply into the local profile, so screens reading userProfileType see
        // the new values.
        kit.userProfileType.setUserProfileByResponse(response)
    }
}
