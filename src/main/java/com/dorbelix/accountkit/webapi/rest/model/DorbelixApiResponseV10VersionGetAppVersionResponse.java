package com.dorbelix.accountkit.webapi.rest.model;

/**
 * The latest app version of a type.
 */
public class DorbelixApiResponseV10VersionGetAppVersionResponse {
}
