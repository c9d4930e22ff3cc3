/*
 * Declares a mutable user profile: body measurements, unit systems, identity and contact fields,
 * and flags for profile, password and social-account binding state, plus a method that fills the
 * profile from a member API response.
 */
package com.dorbelix.accountkit.data

import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse
import java.util.Date

interface UserProfileType {

    /**
     * Weight, height and body fat are non-null Doubles, so an implementation must hold a number
     * even before any response is applied.
     */
    var weight: Double

    var height: Double

    var bodyfat: Double

    var lengthSystem: String?

    var weightSystem: String?

    var selife: String?

    var gender: String?

    var birthday:Date?

    var email:String?

    var registrationStatus: String?

    var memberId: String?

    var mobileNumber: String?

    var name:String?

    var isBasicProfileCompleted: Boolean

    var isPasswordInitialized: Boolean

    var isBoundFacebook: Boolean

    var isBoundTwitter: Boolean

    var isBoundWeChat: Boolean

    var isBoundQQ: Boolean

    var isBoundAppleId: Boolean

    fun setUserProfileByResponse(response: DorbelixMemberApiResponseV10GetMemberResponse)

}
