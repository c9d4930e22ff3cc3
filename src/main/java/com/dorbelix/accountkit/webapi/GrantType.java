/*
 * String constants for grant types; REFRESH_TOKEN equals the literal OAuthInterceptor passes when
 * refreshing.
 */
package com.dorbelix.accountkit.webapi;

public class GrantType {
    public static final String PASSWORD = "password";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String SOCIAL_ACCOUNT = "social_account";
    public static final String CELLPHONE_VERIFICATION_CODE = "cellphone-verification-code";
}
