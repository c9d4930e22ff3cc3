package com.dorbelix.sdk.webapi.api;

import com.dorbelix.sdk.webapi.model.TrainingChannel;
import com.dorbelix.sdk.webapi.model.TrainingChannelsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The language code goes in a Language-Code request header, not in the URL. Retrofit rejects a
 * null channelId when the call is created, because it fills a path segment. A null languageCode
 * only leaves the header out.
 */
public interface ChannelsApi {
    /**
     * 獲取單一訓練頻道詳細內容
     * @param channelId 頻道Id (required)
     * @param languageCode 語言代號 (required)
     * @return Observable&lt;TrainingChannel&gt;
     */

    @GET("v1.0/channels/training/{channelId}")
    Observable<TrainingChannel> getTrainingChannel(@Path("channelId") Integer channelId
            , @Header("Language-Code") String languageCode
    );


    /**
     * 獲取全部訓練頻道
     * 獲取全部訓練頻道資訊
     * @param languageCode 語言代號 (required)
     * @return Observable&lt;TrainingChannelsResponse&gt;
     */

    @GET("v1.0/channels/training")
    Observable<TrainingChannelsResponse> getTrainingChannels(@Header("Language-Code") String languageCode
    );

}
