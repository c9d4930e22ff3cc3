/*
 * Declares one Retrofit GET of v1/tags-categories, with no parameters, that emits the parsed tag
 * categories response through an RxJava Observable.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10TagGetTagCategoriesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TagCategoriesApi {
    /**
     * Get tag categories
     * 
     * @return Observable&lt;DorbelixApiResponseV10TagGetTagCategoriesResponse&gt;
     */
    @GET("v1/tags-categories")
    Observable<DorbelixApiResponseV10TagGetTagCategoriesResponse> v1TagsCategoriesGet();

}
