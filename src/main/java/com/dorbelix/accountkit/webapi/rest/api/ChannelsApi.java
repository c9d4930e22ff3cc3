package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelFoodNetworkChannel;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannel;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannelsResponse;

import io.reactivex.Observable;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Food and training channels share this interface. A null languageCode drops the Language-Code
 * header, and a null localTime drops the query parameter. A null channelId fails when the request
 * is built, because path values cannot be null. The configured converters turn the OffsetDateTime
 * into query text, falling back to its toString. Every method returns a cold Observable: each
 * subscription issues a new request, and a non-2xx reply arrives as an HttpException error.
 */
public interface ChannelsApi {
    /**
     * Get food network channel
     * 
     * @param channelId The channel identifier.
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10ChannelFoodNetworkChannel&gt;
     */
    @GET("v1/channels/food/{channelId}")
    Observable<DorbelixApiResponseV10ChannelFoodNetworkChannel> v1ChannelsFoodChannelIdGet(
        @Path("channelId") Integer channelId,
        @Header("Language-Code") String languageCode
    );


    /**
     * Get food network channels
     * 
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse&gt;
     */
    @GET("v1/channels/food")
    Observable<DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse> v1ChannelsFoodGet(
        @Header("Language-Code") String languageCode
    );


    /**
     * Get training channel
     * 
     * @param channelId The channel identifier.
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10ChannelTrainingChannel&gt;
     */
    @GET("v1/channels/training/{channelId}")
    Observable<DorbelixApiResponseV10ChannelTrainingChannel> v1ChannelsTrainingChannelIdGet(
        @Path("channelId") Integer channelId,
        @Header("Language-Code") String languageCode
    );


    /**
     * Get training channels
     * 
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10ChannelTrainingChannelsResponse&gt;
     */
    @GET("v1/channels/training")
    Observable<DorbelixApiResponseV10ChannelTrainingChannelsResponse> v1ChannelsTrainingGet(
        @Header("Language-Code") String languageCode
    );


    /**
     * Get headline training channel
     * 
     * @param languageCode The language code.
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10ChannelTrainingChannelsResponse&gt;
     */
    @GET("v1/channels/training/headline")
    Observable<DorbelixApiResponseV10ChannelTrainingChannelsResponse> v1ChannelsTrainingHeadlineGet(
        @Header("Language-Code") String languageCode,
        @Query("localTime") OffsetDateTime localTime
    );

}
