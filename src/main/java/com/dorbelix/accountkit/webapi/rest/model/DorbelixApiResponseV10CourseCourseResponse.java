package com.dorbelix.accountkit.webapi.rest.model;

/**
 * A course.
 */
public class DorbelixApiResponseV10CourseCourseResponse {
}
