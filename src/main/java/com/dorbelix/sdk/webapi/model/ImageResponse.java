package com.dorbelix.sdk.webapi.model;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ImageResponse;

/**
 * The image of this older client's models: the same JSON object as the REST client's image.
 */
public class ImageResponse extends DorbelixApiResponseV10ImageResponse {
}
