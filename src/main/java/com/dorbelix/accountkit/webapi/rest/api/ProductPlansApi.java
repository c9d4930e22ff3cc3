/*
 * Declares one Retrofit GET that fetches the product plans for a single country. The country code
 * enum goes into the path and the language goes into a Language-Code header.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10EnumCountryCode;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ProductPlanProductPlansResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Retrofit throws if countryCode is null, because path values may not be null. A null languageCode
 * just leaves the header out. Unless a converter is registered, the enum is written with its
 * toString.
 */
public interface ProductPlansApi {
    /**
     * Get product plans
     * 
     * @param countryCode The country code.
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10ProductPlanProductPlansResponse&gt;
     */
    @GET("v1/product-plans/{countryCode}")
    Observable<DorbelixApiResponseV10ProductPlanProductPlansResponse> v1ProductPlansCountryCodeGet(
        @Path("countryCode") DorbelixApiRequestV10EnumCountryCode countryCode,
        @Header("Language-Code") String languageCode
    );

}
