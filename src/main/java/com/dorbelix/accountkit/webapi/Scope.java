/*
 * Holds the scope string OAuthInterceptor sends when refreshing a token.
 */
package com.dorbelix.accountkit.webapi;

public class Scope {
    public static final String OFFLINE_ACCESS = "offline_access";
}
