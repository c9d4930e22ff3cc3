package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoFoodVideosResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoVideosResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * videoIds is one query string, sent as given. Food videos take no language. Both training lists
 * take one through the Language-Code header, which is omitted when null. The recommendation call
 * sends no parameters at all.
 */
public interface VideosApi {
    /**
     * Get food videos
     * 
     * @param videoIds The video identifiers.
     * @return Observable&lt;DorbelixApiResponseV10VideoFoodVideosResponse&gt;
     */
    @GET("v1/videos/food")
    Observable<DorbelixApiResponseV10VideoFoodVideosResponse> v1VideosFoodGet(
        @Query("videoIds") String videoIds
    );


    /**
     * Get free training videos
     * 
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10VideoVideosResponse&gt;
     */
    @GET("v1/videos/training/free")
    Observable<DorbelixApiResponseV10VideoVideosResponse> v1VideosTrainingFreeGet(
        @Header("Language-Code") String languageCode
    );


    /**
     * Get training videos
     * 
     * @param videoIds The video identifiers.
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10VideoVideosResponse&gt;
     */
    @GET("v1/videos/training")
    Observable<DorbelixApiResponseV10VideoVideosResponse> v1VideosTrainingGet(
        @Query("videoIds") String videoIds,
        @Header("Language-Code") String languageCode
    );


    /**
     * Get recommended training videos
     * 
     * @return Observable&lt;DorbelixApiResponseV10VideoVideosResponse&gt;
     */
    @GET("v1/videos/training/recommendation")
    Observable<DorbelixApiResponseV10VideoVideosResponse> v1VideosTrainingRecommendationGet();

}
