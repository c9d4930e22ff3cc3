/*
 * Stores a member's profile as key-value entries in the SharedPreferences that
 * PreferencesBaseHandler supplies, and reads them back through typed properties. Every write goes
 * through the base handler's apply with an EditorApply callback that puts values on a
 * SharedPreferences.Editor. Every read goes through getSharedPreferences() and returns null, 0.0
 * or false when the key is absent. setUserProfileByResponse copies a whole member API response in
 * one editor pass and derives five social-binding flags from its authentication entries. The
 * restMemberResponse setter does the same for membership fields. Dates are kept as ISO strings and
 * parsed back on read, so each getter depends on the string form its writers produce.
 */
package com.dorbelix.develop.data

import android.content.Context
import android.content.SharedPreferences

import com.dorbelix.accountkit.data.UserProfileType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiEnumSocialAccountType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberMemberResponse
import com.dorbelix.develop.data.preference.PreferencesBaseHandler
import com.dorbelix.utils.Utils

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Implements UserProfileType over a preferences store that the base handler opens from the name
 * "UserProfile". Each property pairs a getter on getSharedPreferences() with a setter that writes
 * one key through its own apply call.
 */
class DefaultUserProfileType(context: Context): PreferencesBaseHandler(context, "UserProfile"),UserProfileType{
    /**
     * These strings are the stored key names, not just labels. Renaming one makes values saved
     * under the old name unreachable, and the getter then reports its absent default.
     */
    private val memberIdKey = "memberId"
    private val nameKey = "name"
    private val selfieKey = "selfie"
    private val genderKey = "gender"
    private val birthdayKey = "birthday"
    private val heightKey = "height"
    private val weightKey = "weight"
    private val bodyFatKey = "bodyFat"
    private val lengthSystemKey = "lengthSystem"
    private val weightSystemKey = "weightSystem"
    private val mobileNumberKey = "mobileNumber"
    /**
     * The stored key name differs from the property name. Existing saved emails are found only
     * under this exact string.
     */
    private val emailKey = "emailNumber"
    private val isPasswordInitializedKey = "isPasswordInitialized"
    private val isBasicProfileCompletedKey = "isBasicProfileCompleted"
    private val registrationStatusKey = "registrationStatus"
    private val isBoundFacebookKey = "isBoundFacebook"
    private val isBoundTwitterKey = "isBoundTwitter"
    private val isBoundQqKey = "isBoundQq"
    private val isBoundWeChatKey = "isBoundWeChat"
    private val isBoundAppleIdKey = "isBoundAppleId"
    private val membershipLevelKey = "membershipLevel"
    private val membershipStartDateKey = "membershipStartDate"
    private val membershipEndDateKey = "membershipEndDate"
    private val membershipTypeKey = "membershipType"

    /**
     * All puts share one EditorApply callback, so the whole response is written in a single editor
     * pass. It writes no registrationStatus or membership entries; those come only from their own
     * setters and from restMemberResponse.
     */
    override fun setUserProfileByResponse(response: DorbelixMemberApiResponseV10GetMemberResponse) {
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(memberIdKey, response.memberId)
                editor.putString(nameKey, response.name)
                editor.putString(selfieKey, response.selfie)
                editor.putString(genderKey, response.sex.value)
                // Formatted with ISO_DATE_TIME, the same formatter the birthday getter parses
                // with. That match is what lets a stored birthday read back as a Date.
                editor.putString(birthdayKey, response.birthday.format(DateTimeFormatter.ISO_DATE_TIME))
                // Height, weight and body fat are Doubles narrowed to Float for storage, so they
                // lose precision. For example, 172.35 reads back as about 172.35000610351562.
                editor.putFloat(heightKey, response.height.toFloat())
                editor.putFloat(weightKey, response.weight.toFloat())
                editor.putFloat(bodyFatKey, response.bodyFat.toFloat())
                editor.putString(lengthSystemKey, response.lengthMeasurementSystem.value)
                editor.putString(weightSystemKey, response.weightMeasurementSystem.value)
                editor.putString(mobileNumberKey, response.cellphone)
                editor.putString(emailKey, response.email)
                editor.putBoolean(isPasswordInitializedKey, response.isPasswordInitialized)
                editor.putBoolean(isBasicProfileCompletedKey, response.isBasicProfileCompleted)

                // The flags start false, so a provider missing from this response is written as
                // false. That overwrites any true value stored earlier.
                var isBoundFacebook = false
                var isBoundTwitter = false
                var isBoundQQ = false
                var isBoundWeChat = false
                var isBoundAppleId = false

                // Entries with a null type, or a type outside these five, change nothing. A
                // repeated type just sets the same flag again.
                for(info in response.authenticationInfo){
                    if(info.socialAccountType != null){
                        if(info.socialAccountType.equals(DorbelixMemberApiEnumSocialAccountType.FACEBOOK)){
                            isBoundFacebook = true
                        }
                        else if(info.socialAccountType.equals(DorbelixMemberApiEnumSocialAccountType.TWITTER)){
                            isBoundTwitter = true
                        }
                        else if(info.socialAccountType.equals(DorbelixMemberApiEnumSocialAccountType.QQ)){
                            isBoundQQ = true
                        }
                        else if(info.socialAccountType.equals(DorbelixMemberApiEnumSocialAccountType.WECHAT)){
                            isBoundWeChat = true
                        }
                        else if(info.socialAccountType.equals(DorbelixMemberApiEnumSocialAccountType.APPLEID)){
                            isBoundAppleId = true
                        }
                    }
                }

                // All five flags are written on every call, whether or not the loop set them.
                editor.putBoolean(isBoundFacebookKey, isBoundFacebook)
                editor.putBoolean(isBoundTwitterKey, isBoundTwitter)
                editor.putBoolean(isBoundQqKey, isBoundQQ)
                editor.putBoolean(isBoundWeChatKey, isBoundWeChat)
                editor.putBoolean(isBoundAppleIdKey, isBoundAppleId)
            }
        })
    }

    /**
     * Like the other getters, this checks contains first, so an absent key returns the property's
     * default (null here) without reading the value.
     */
    override var memberId: String?
        get() {
            if(!getSharedPreferences().contains(memberIdKey)){
                return null
            }

            return getSharedPreferences().getString(memberIdKey, null)
        }
        set(memberId) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(memberIdKey, memberId)
                }
            })
        }


    override var name: String?
        get() {
            if(!getSharedPreferences().contains(nameKey)){
                return null
            }

            return getSharedPreferences().getString(nameKey, null)
        }
        set(name) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(nameKey, name)
                }
            })
        }


    /**
     * Backed by selfieKey; the property name and the key name differ.
     */
    override var selife: String?
        get() {
            if(!getSharedPreferences().contains(selfieKey)){
                return null
            }

            return getSharedPreferences().getString(selfieKey, null)
        }
        set(selife) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(selfieKey, selife)
                }
            })
        }


    override var gender: String?
        get() {
            if(!getSharedPreferences().contains(genderKey)){
                return null
            }

            return getSharedPreferences().getString(genderKey, null)
        }
        set(gender) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(genderKey, gender)
                }
            })
        }


    /**
     * Reads the stored string and converts it to a java.util.Date. A missing key or a string that
     * fails to parse both yield null.
     */
    override var birthday: Date?
        get() {
            if(!getSharedPreferences().contains(birthdayKey)){
                return null
            }

            val birthdayString = getSharedPreferences().getString(birthdayKey, null)
            var returnDate: Date? = null

            try{
                // ISO_DATE_TIME parsed into an OffsetDateTime needs an offset in the text, so a
                // stored value without one throws and is swallowed below.
                val offsetDateTime = OffsetDateTime.parse(birthdayString, DateTimeFormatter.ISO_DATE_TIME)
                // Conversion goes through the Instant. The Date keeps the absolute moment, and the
                // original offset is dropped.
                returnDate = DateTimeUtils.toDate(offsetDateTime.toInstant())
            }
            catch (e: Exception){
                // An unparsable stored value yields no birthday
            }

            return returnDate
        }
        set(birthday) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    // Written through Utils rather than the ISO_DATE_TIME call used by
                    // setUserProfileByResponse. The getter returns it only if the resulting string
                    // parses as an ISO date-time with an offset; otherwise birthday reads as null.
                    editor.putString(birthdayKey, Utils.formatDateTimeToISO8601String(birthday))
                }
            })
        }


    /**
     * A missing key and a stored 0 both read as 0.0, so callers cannot tell "never set" from zero.
     */
    override var height: Double
        get() {
            if(!getSharedPreferences().contains(heightKey)){
                return 0.0
            }

            // Stored as Float; widening back to Double does not restore the precision lost when
            // the value was saved.
            return getSharedPreferences().getFloat(heightKey, 0f).toDouble()
        }
        set(height) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putFloat(heightKey, height.toFloat())
                }
            })
        }


    /**
     * Same Float storage and 0.0 default as height.
     */
    override var weight: Double
        get() {
            if(!getSharedPreferences().contains(weightKey)){
                return 0.0
            }

            return getSharedPreferences().getFloat(weightKey, 0f).toDouble()
        }
        set(weight) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putFloat(weightKey, weight.toFloat())
                }
            })
        }


    /**
     * Same Float storage and 0.0 default as height. The key is bodyFatKey, the same key the
     * response copy writes.
     */
    override var bodyfat: Double
        get() {
            if(!getSharedPreferences().contains(bodyFatKey)){
                return 0.0
            }

            return getSharedPreferences().getFloat(bodyFatKey, 0f).toDouble()
        }
        set(bodyfat) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putFloat(bodyFatKey, bodyfat.toFloat())
                }
            })
        }


    /**
     * Holds the string value of the response's length measurement enum, or whatever a caller sets
     * here directly.
     */
    override var lengthSystem: String?
        get() {
            if(!getSharedPreferences().contains(lengthSystemKey)){
                return null
            }

            return getSharedPreferences().getString(lengthSystemKey, null)
        }
        set(lengthSystem) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(lengthSystemKey, lengthSystem)
                }
            })
        }


    /**
     * Holds the string value of the response's weight measurement enum, or a directly set string.
     */
    override var weightSystem: String?
        get() {
            if(!getSharedPreferences().contains(weightSystemKey)){
                return null
            }

            return getSharedPreferences().getString(weightSystemKey, null)
        }
        set(weightSystem) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(weightSystemKey, weightSystem)
                }
            })
        }


    /**
     * Filled from the response's cellphone field.
     */
    override var mobileNumber: String?
        get() {
            if(!getSharedPreferences().contains(mobileNumberKey)){
                return null
            }

            return getSharedPreferences().getString(mobileNumberKey, null)
        }
        set(mobileNumber) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(mobileNumberKey, mobileNumber)
                }
            })
        }


    override var email: String?
        get() {
            if(!getSharedPreferences().contains(emailKey)){
                return null
            }

            return getSharedPreferences().getString(emailKey, null)
        }
        set(email) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(emailKey, email)
                }
            })
        }


    /**
     * An absent key reads as false, the same as a stored false.
     */
    override var isPasswordInitialized: Boolean
        get() {
            if(!getSharedPreferences().contains(isPasswordInitializedKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isPasswordInitializedKey, false)
        }
        set(passwordInitialized) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isPasswordInitializedKey, passwordInitialized)
                }
            })
        }


    /**
     * Also overwritten by each setUserProfileByResponse call.
     */
    override var isBasicProfileCompleted: Boolean
        get() {
            if(!getSharedPreferences().contains(isBasicProfileCompletedKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBasicProfileCompletedKey, false)
        }
        set(basicProfileCompleted) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBasicProfileCompletedKey, basicProfileCompleted)
                }
            })
        }


    /**
     * In this class, only this setter writes the key, so the value stays null until a caller
     * assigns it.
     */
    override var registrationStatus: String?
        get() {
            if(!getSharedPreferences().contains(registrationStatusKey)){
                return null
            }

            return getSharedPreferences().getString(registrationStatusKey, null)
        }
        set(registrationStatus) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putString(registrationStatusKey, registrationStatus)
                }
            })
        }


    /**
     * The five binding flags are written both by their setters and by setUserProfileByResponse. A
     * later response copy replaces any value set here.
     */
    override var isBoundFacebook: Boolean
        get() {
            if(!getSharedPreferences().contains(isBoundFacebookKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBoundFacebookKey, false)
        }
        set(boundFacebook) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBoundFacebookKey, boundFacebook)
                }
            })
        }


    override var isBoundTwitter: Boolean
        get() {
            if(!getSharedPreferences().contains(isBoundTwitterKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBoundTwitterKey, false)
        }
        set(boundTwitter) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBoundTwitterKey, boundTwitter)
                }
            })
        }


    override var isBoundQQ: Boolean
        get() {
            if(!getSharedPreferences().contains(isBoundQqKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBoundQqKey, false)
        }
        set(boundQQ) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBoundQqKey, boundQQ)
                }
            })
        }


    override var isBoundWeChat: Boolean
        get() {
            if(!getSharedPreferences().contains(isBoundWeChatKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBoundWeChatKey, false)
        }
        set(boundWeChat) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBoundWeChatKey, boundWeChat)
                }
            })
        }


    override var isBoundAppleId: Boolean
        get() {
            if(!getSharedPreferences().contains(isBoundAppleIdKey)){
                return false
            }

            return getSharedPreferences().getBoolean(isBoundAppleIdKey, false)
        }
        set(boundAppleId) {
            this.apply(object: EditorApply {
                override fun apply(editor: SharedPreferences.Editor) {
                    editor.putBoolean(isBoundAppleIdKey, boundAppleId)
                }
            })
        }


    /**
     * The backing field lives only in memory. The getter returns the last assigned object, not
     * anything rebuilt from preferences, so a new instance starts with null even when membership
     * entries are stored.
     */
    var restMemberResponse: DorbelixApiResponseV10MemberMemberResponse? = null
        set(response) {
        field = response
        // Assigning null clears the in-memory field and returns before writing, so stored
        // membership entries stay as they were.
        response ?: return
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                // Each membership field is written only when non-null. A null field in a newer
                // response keeps the previously stored value.
                response.membershipLevel?.let {
                    editor.putString(membershipLevelKey, it.value)
                }

                response.membershipStartDate?.let {
                    // ISO_DATE_TIME prints a zero offset as "Z". The anchored regex rewrites only
                    // a trailing Z, so "2024-01-01T00:00:00Z" is stored as
                    // "2024-01-01T00:00:00+00:00".
                    editor.putString(
                        membershipStartDateKey,
                        it.format(DateTimeFormatter.ISO_DATE_TIME).replace(Regex("Z$"),"+00:00")
                    )
                }

                // Uses the same Z-to-"+00:00" rewrite as the start date, so both dates share one
                // stored form.
                response.membershipEndDate?.let {
                    editor.putString(
                        membershipEndDateKey,
                        it.format(DateTimeFormatter.ISO_DATE_TIME).replace(Regex("Z$"),"+00:00")
                    )
                }

                response.membershipType?.let {
                    editor.putString(membershipTypeKey, it.value)
                }
            }
        })
    }

    /**
     * The membership properties are read-only vals, so they are changed through explicit setter
     * functions like this one. This writes only the level key.
     */
    fun setMembershipLevel(level: String){
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(membershipLevelKey, level)
            }
        })
    }

    /**
     * Returns whatever string was stored last, either an enum value from restMemberResponse or a
     * string passed to setMembershipLevel.
     */
    val membershipLevel: String?
        get() {
            if(!getSharedPreferences().contains(membershipLevelKey)){
                return null
            }

            return getSharedPreferences().getString(membershipLevelKey, null)
        }

    /**
     * Parsing is left to Utils.parseISO8601StringToOffsetDateTime. What a malformed stored string
     * turns into depends on that helper.
     */
    val membershipStartDate: OffsetDateTime?
        get() {
            if(!getSharedPreferences().contains(membershipStartDateKey)){
                return null
            }

            // The fallback passed here only matters if the key is present but not readable as a
            // string; the contains check above already handled the missing key.
            val dateString = getSharedPreferences().getString(membershipStartDateKey, "")

            return Utils.parseISO8601StringToOffsetDateTime(dateString)
        }

    /**
     * Applies the same formatting and Z rewrite as restMemberResponse, so both write paths store
     * identical strings for the same moment.
     */
    fun setMembershipStartDate(offsetDateTime: OffsetDateTime){
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(membershipStartDateKey, offsetDateTime.format(DateTimeFormatter.ISO_DATE_TIME).replace(Regex("Z$"),"+00:00"))
            }
        })
    }

    /**
     * Read the same way as membershipStartDate, through the shared Utils parser.
     */
    val membershipEndDate: OffsetDateTime?
        get() {
            if(!getSharedPreferences().contains(membershipEndDateKey)){
                return null
            }

            val dateString = getSharedPreferences().getString(membershipEndDateKey, "")

            return Utils.parseISO8601StringToOffsetDateTime(dateString)
        }

    /**
     * Mirrors setMembershipStartDate for the end-date key, with the same formatting.
     */
    fun setMembershipEndDate(offsetDateTime: OffsetDateTime){
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(membershipEndDateKey, offsetDateTime.format(DateTimeFormatter.ISO_DATE_TIME).replace(Regex("Z$"),"+00:00"))
            }
        })
    }

    /**
     * Stores the raw string as given. restMemberResponse instead writes the type enum's value, so
     * both sources end up in the same key.
     */
    fun setMembershipType(type: String){
        this.apply(object: EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(membershipTypeKey, type)
            }
        })
    }

    /**
     * Returns null only when the key was never written; a stored string is returned as is.
     */
    val membershipType: String?
        get() {
            if(!getSharedPreferences().contains(membershipTypeKey)){
                return null
            }

            return getSharedPreferences().getString(membershipTypeKey, null)
        }
}
