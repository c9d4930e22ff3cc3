/*
 * Declares one Retrofit GET of v1/recommended-questions that sends the caller's local time as the
 * localTime query parameter and emits the parsed response through an RxJava Observable.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10RecommendedGetRecommendedQuestionsResponse;

import io.reactivex.Observable;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null localTime drops the query parameter entirely, because Retrofit omits null query values.
 */
public interface RecommendedQuestionsApi {
    /**
     *  Get recomended questions
     * 
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10RecommendedGetRecommendedQuestionsResponse&gt;
     */
    @GET("v1/recommended-questions")
    Observable<DorbelixApiResponseV10RecommendedGetRecommendedQuestionsResponse> v1RecommendedQuestionsGet(
        @Query("localTime") OffsetDateTime localTime
    );

}
