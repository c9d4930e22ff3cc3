/*
 * Puts the UserTokenType interface on top of the shared-preference helper. Each token field is its
 * own key in one file. The string properties read straight from SharedPreferences and write
 * through putString. The two int values have separate setter functions and are read through
 * getInt, which tells an absent key from a stored value. clear hands off to the helper's clearAll.
 */
package com.dorbelix.develop.data

import android.content.Context
import android.content.SharedPreferences

import com.dorbelix.accountkit.data.UserTokenType
import com.dorbelix.develop.data.preference.PreferencesBaseHandler

/**
 * Keeps the member's OAuth token and the GraphQL JWT in the SharedPreferences file "UserToken".
 * An absent key reads as null.
 */
class DefaultUserTokenType(context: Context) : PreferencesBaseHandler(context, "UserToken"), UserTokenType {

    private val tokenTypeKey = "tokenType"
    private val expiresInKey = "expiresIn"
    private val expirationTimestampInSecondsKey = "expirationTimestampInSeconds"
    private val accessTokenKey = "accessToken"
    private val refreshTokenKey = "refreshToken"
    private val jwtOpenIdKey = "JWTOpenId"

    override var tokenType: String?
        get() = getSharedPreferences().getString(tokenTypeKey, null)
        set(value) = putString(tokenTypeKey, value)

    /**
     * This is read-only as a property; the value is written through setExpiresIn.
     */
    override val expiresIn: Int?
        get() = getInt(expiresInKey)

    /**
     * Read-only here too; the value is written through setExpirationTimestampInSeconds.
     */
    override val expirationTimestampInSeconds: Int?
        get() = getInt(expirationTimestampInSecondsKey)

    override var accessToken: String?
        get() = getSharedPreferences().getString(accessTokenKey, null)
        set(value) = putString(accessTokenKey, value)

    override var refreshToken: String?
        get() = getSharedPreferences().getString(refreshTokenKey, null)
        set(value) = putString(refreshTokenKey, value)

    override var JWTOpenId: String?
        get() = getSharedPreferences().getString(jwtOpenIdKey, null)
        set(value) = putString(jwtOpenIdKey, value)

    /**
     * The int is stored as given, with no conversion.
     */
    override fun setExpiresIn(expiresIn: Int) {
        apply(object : EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putInt(expiresInKey, expiresIn)
            }
        })
    }

    override fun setExpirationTimestampInSeconds(expirationTimestampInSeconds: Int) {
        apply(object : EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putInt(expirationTimestampInSecondsKey, expirationTimestampInSeconds)
            }
        })
    }

    /**
     * Used to drop all stored token state at once.
     */
    override fun clear() {
        clearAll()
    }

    /**
     * The contains check is what lets a stored 0 come back as 0 while a missing key comes back as
     * null; getInt's default alone could not tell the two apart.
     */
    private fun getInt(key: String): Int? =
        if (getSharedPreferences().contains(key)) getSharedPreferences().getInt(key, 0) else null

    /**
     * Passing null to Editor.putString removes the key, so setting accessToken to null makes its
     * getter return null again.
     */
    private fun putString(key: String, value: String?) {
        apply(object : EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putString(key, value)
            }
        })
    }
}
