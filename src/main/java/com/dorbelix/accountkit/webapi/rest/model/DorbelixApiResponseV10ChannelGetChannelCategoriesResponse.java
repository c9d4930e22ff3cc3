package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Channel categories.
 */
public class DorbelixApiResponseV10ChannelGetChannelCategoriesResponse {
}
