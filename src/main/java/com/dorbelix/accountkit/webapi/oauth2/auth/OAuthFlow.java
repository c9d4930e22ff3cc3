/*
 * Names four OAuth 2 flows as enum constants, with no fields or behaviour.
 */
package com.dorbelix.accountkit.webapi.oauth2.auth;

public enum OAuthFlow {
    accessCode,
    implicit,
    password,
    application
}
