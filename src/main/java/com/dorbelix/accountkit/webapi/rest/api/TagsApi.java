/*
 * Declares one Retrofit GET that fetches a single tag by putting tagId into the v1/tags/{tagId}
 * path. Retrofit rejects a null tagId, because path values may not be null.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10TagGetTagResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TagsApi {
    /**
     * Get Tag
     * 
     * @param tagId The tag identifier.
     * @return Observable&lt;DorbelixApiResponseV10TagGetTagResponse&gt;
     */
    @GET("v1/tags/{tagId}")
    Observable<DorbelixApiResponseV10TagGetTagResponse> v1TagsTagIdGet(
        @Path("tagId") Integer tagId
    );

}
