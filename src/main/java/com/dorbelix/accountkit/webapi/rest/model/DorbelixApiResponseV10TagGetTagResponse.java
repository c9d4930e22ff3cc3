package com.dorbelix.accountkit.webapi.rest.model;

/**
 * A tag.
 */
public class DorbelixApiResponseV10TagGetTagResponse {
}
