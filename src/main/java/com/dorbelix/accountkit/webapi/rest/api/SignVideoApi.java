package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoGetVideoResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * videoId goes into the path and must not be null. A null hashKey drops that query parameter.
 */
public interface SignVideoApi {
    /**
     * Get sign video
     * 
     * @param videoId The video identifier.
     * @param hashKey The hash key.
     * @return Observable&lt;DorbelixApiResponseV10VideoGetVideoResponse&gt;
     */
    @GET("v1/videos/{videoId}/sign-url")
    Observable<DorbelixApiResponseV10VideoGetVideoResponse> v1VideosVideoIdSignUrlGet(
        @Path("videoId") Integer videoId,
        @Query("hashKey") String hashKey
    );

}
