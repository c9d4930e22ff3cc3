package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Courses.
 */
public class DorbelixApiResponseV10CourseCoursesResponse {
}
