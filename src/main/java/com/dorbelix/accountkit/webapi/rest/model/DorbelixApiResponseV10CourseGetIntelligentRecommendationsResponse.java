package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Recommended courses.
 */
public class DorbelixApiResponseV10CourseGetIntelligentRecommendationsResponse {
}
