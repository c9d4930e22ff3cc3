package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Recommended questions.
 */
public class DorbelixApiResponseV10RecommendedGetRecommendedQuestionsResponse {
}
