package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10CourseCourseResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10CourseCoursesResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10CourseGetIntelligentRecommendationsResponse;

import io.reactivex.Observable;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * courseIds and recommendedAnswerIds are each one query string. Any list must already be joined by
 * the caller, since nothing here splits or joins values. A null for either, or for localTime,
 * leaves that parameter out of the URL. A null courseId fails because path values cannot be null.
 * The popularity call takes no local time, unlike the other course lists. All paths are relative,
 * so the base URL must end with a slash for the v1 prefix to sit under it.
 */
public interface CoursesApi {
    /**
     * Get course info
     * 
     * @param courseId The course identifier.
     * @return Observable&lt;DorbelixApiResponseV10CourseCourseResponse&gt;
     */
    @GET("v1/courses/{courseId}")
    Observable<DorbelixApiResponseV10CourseCourseResponse> v1CoursesCourseIdGet(
        @Path("courseId") Integer courseId
    );


    /**
     * Get free course
     * 
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10CourseCoursesResponse&gt;
     */
    @GET("v1/courses/free")
    Observable<DorbelixApiResponseV10CourseCoursesResponse> v1CoursesFreeGet(
        @Query("localTime") OffsetDateTime localTime
    );


    /**
     * Get courses
     * 
     * @param courseIds The course identifiers.
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10CourseCoursesResponse&gt;
     */
    @GET("v1/courses")
    Observable<DorbelixApiResponseV10CourseCoursesResponse> v1CoursesGet(
        @Query("courseIds") String courseIds,
        @Query("localTime") OffsetDateTime localTime
    );


    /**
     * Get headline courses
     * 
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10CourseCoursesResponse&gt;
     */
    @GET("v1/courses/headline")
    Observable<DorbelixApiResponseV10CourseCoursesResponse> v1CoursesHeadlineGet(
        @Query("localTime") OffsetDateTime localTime
    );


    /**
     * Get intelligent recommendations
     * 
     * @param recommendedAnswerIds The recommended answer identifiers.
     * @return Observable&lt;DorbelixApiResponseV10CourseGetIntelligentRecommendationsResponse&gt;
     */
    @GET("v1/courses/intelligent-recommendations")
    Observable<DorbelixApiResponseV10CourseGetIntelligentRecommendationsResponse> v1CoursesIntelligentRecommendationsGet(
        @Query("recommendedAnswerIds") String recommendedAnswerIds
    );


    /**
     * Get popular courses
     * 
     * @return Observable&lt;DorbelixApiResponseV10CourseCoursesResponse&gt;
     */
    @GET("v1/courses/popularity")
    Observable<DorbelixApiResponseV10CourseCoursesResponse> v1CoursesPopularityGet();


    /**
     * Get recommended courses
     * 
     * @param localTime The local time.
     * @return Observable&lt;DorbelixApiResponseV10CourseCoursesResponse&gt;
     */
    @GET("v1/courses/recommendations")
    Observable<DorbelixApiResponseV10CourseCoursesResponse> v1CoursesRecommendationsGet(
        @Query("localTime") OffsetDateTime localTime
    );

}
