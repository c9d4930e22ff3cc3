package com.dorbelix.sdk.webapi.api;

import com.dorbelix.sdk.webapi.model.GetVideoResponse;
import com.dorbelix.sdk.webapi.model.VideosResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * videoIds is sent as a single query string, so a caller asking for several ids must join them
 * first; Retrofit URL-encodes the value. A null videoIds drops the query parameter, a null
 * languageCode drops the header, and a null videoId is rejected when the call is created.
 */
public interface VideosApi {
    /**
     * 獲取單一影片的序列化物件
     * @param videoId (required)
     * @param languageCode 語言代號 (required)
     * @return Observable&lt;GetVideoResponse&gt;
     */

    @GET("v1.0/videos/{videoId}/sign-url")
    Observable<GetVideoResponse> getVideo(@Path("videoId") Integer videoId
            , @Header("Language-Code") String languageCode
    );


    /**
     * 獲取多個訓練影片
     * @param videoIds 影片Id (required)
     * @param languageCode 語言代號 (required)
     * @return Observable&lt;VideosResponse&gt;
     */

    @GET("v1.0/videos/training")
    Observable<VideosResponse> videosGet(@Query("videoIds") String videoIds
            , @Header("Language-Code") String languageCode
    );

}
