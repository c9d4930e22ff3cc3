package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Course categories.
 */
public class DorbelixApiResponseV10CourseCourseCategoriseListGetResponse {
}
