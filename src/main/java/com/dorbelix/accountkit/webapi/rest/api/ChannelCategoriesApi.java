/*
 * Declares one Retrofit GET of v1/channel-categories, with no parameters, that emits the parsed
 * categories response through an RxJava Observable.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelGetChannelCategoriesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ChannelCategoriesApi {
    @GET("v1/channel-categories")
    Observable<DorbelixApiResponseV10ChannelGetChannelCategoriesResponse> v1ChannelCategoriesGet();
}
