/*
 * Lists four named OAuth flow kinds as plain enum constants with no behavior.
 */
package com.dorbelix.sdk.webapi.auth;

/**
 * Flow
 */
public enum OAuthFlow {
    accessCode, implicit, password, application
}
