package com.dorbelix.sdk.webapi.model;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoGetVideoResponse;

/**
 * A video's signed URLs: the video and the coach's left and right motion files (the REST model's
 * fields, under this client's name).
 */
public class GetVideoResponse extends DorbelixApiResponseV10VideoGetVideoResponse {
}
