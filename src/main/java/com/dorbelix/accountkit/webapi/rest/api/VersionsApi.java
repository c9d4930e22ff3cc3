/*
 * Declares two Retrofit version calls. One POSTs a JSON check request body and returns an
 * app-version response. The other PUTs, with no body, to a path that names an app version type,
 * and returns the latest-version response.
 */
package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10VersionCheckAppVersionRequest;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VersionAppVersionResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VersionGetAppVersionResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumAppVersionType;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VersionsApi {
    /**
     * Check app version.
     * 
     * @param body The request body.
     * @return Observable&lt;DorbelixApiResponseV10VersionAppVersionResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("v1/versions/app-versions/check")
    Observable<DorbelixApiResponseV10VersionAppVersionResponse> v1VersionsAppVersionsCheckPost(
        @Body DorbelixApiRequestV10VersionCheckAppVersionRequest body
    );


    /**
     * Update latest app version.
     * 
     * @param type App version type.
     * @return Observable&lt;DorbelixApiResponseV10VersionGetAppVersionResponse&gt;
     */
    @PUT("v1/versions/latest-app-version/{type}")
    Observable<DorbelixApiResponseV10VersionGetAppVersionResponse> v1VersionsLatestAppVersionTypePut(
        @Path("type") DorbelixCommonModelEnumAppVersionType type
    );

}
