/*
 * Wraps one UserTokenType behind this object's lock so that its own reads and writes do not
 * interleave, and converts between that store and BearerToken.
 */
package com.dorbelix.accountkit

import com.dorbelix.accountkit.data.UserTokenType
import com.dorbelix.accountkit.webapi.BearerToken

class OAuthConfigurationProvider(val clientId: String, val clientSecret: String,
                                 private val userTokenType: UserTokenType) {
    @Synchronized
    fun invalidateAccessToken() {
        // Keeps the refresh token, so getBearerToken can still return a token afterwards.
        this.userTokenType.accessToken = ""
    }

    @Synchronized
    fun getAccessToken(): String? {
        return this.userTokenType.accessToken
    }

    @Synchronized
    fun getBearerToken(): BearerToken? {
        // Without a refresh token there is no bearer token, even if an access token is set;
        // missing expiry fields become 0.
        if (this.userTokenType.refreshToken == null) {
            return null
        }

        return BearerToken(userTokenType.tokenType,
                userTokenType.accessToken,
                userTokenType.refreshToken,
                userTokenType.expiresIn?.toLong() ?: 0,
                userTokenType.expirationTimestampInSeconds?.toLong() ?: 0
            )
    }

    @Synchronized
    fun setBearerToken(bearerToken: BearerToken) {
        this.userTokenType.tokenType = bearerToken.tokenType
        this.userTokenType.accessToken = bearerToken.accessToken
        this.userTokenType.refreshToken = bearerToken.refreshToken
        // toInt keeps only the low 32 bits of the Long values.
        this.userTokenType.setExpiresIn(bearerToken.expiresIn.toInt())
        this.userTokenType.setExpirationTimestampInSeconds(bearerToken.expirationTimestampInSecond.toInt())
    }

    @Synchronized
    fun invalidateBearerToken() {
        this.userTokenType.clear()
    }
}
