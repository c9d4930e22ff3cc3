/*
 * Declares two Retrofit GET calls that return course categories in the same response type. One
 * fetches the full list at v1/course-categories. The other fetches the headline list and adds the
 * caller's local time as the localTime query parameter.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10CourseCourseCategoriseListGetResponse;

import io.reactivex.Observable;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable, so Retrofit sends the request only when something
 * subscribes, and sends it again on every new subscription.
 */
public interface CoursesCategoriesApi {
    /**
     * Get course categories
     * 
     * @return Observable&lt;DorbelixApiResponseV10CourseCourseCategoriseListGetResponse&gt;
     */
    @GET("v1/course-categories")
    Observable<DorbelixApiResponseV10CourseCourseCategoriseListGetResponse> v1CourseCategoriesGet();


    /**
     * Get headline course categories
     * 
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10CourseCourseCategoriseListGetResponse&gt;
     */
    @GET("v1/course-categories/headline")
    Observable<DorbelixApiResponseV10CourseCourseCategoriseListGetResponse> v1CourseCategoriesHeadlineGet(
        @Query("localTime") OffsetDateTime localTime
    );

}
