package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Tag categories.
 */
public class DorbelixApiResponseV10TagGetTagCategoriesResponse {
}
