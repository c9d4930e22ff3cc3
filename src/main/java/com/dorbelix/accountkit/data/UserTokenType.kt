/*
 * Declares token fields, with the two expiry values exposed as read-only vals and changed through
 * separate setter methods.
 */
package com.dorbelix.accountkit.data

interface UserTokenType {
    var tokenType: String?
    val expiresIn: Int?
    val expirationTimestampInSeconds: Int?
    var accessToken: String?
    var refreshToken: String?
    var JWTOpenId: String?

    fun setExpiresIn(expiresIn: Int)

    fun setExpirationTimestampInSeconds(expirationTimestampInSeconds: Int)

    fun clear()
}
