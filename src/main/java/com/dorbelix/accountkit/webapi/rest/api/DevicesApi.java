package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10DeviceDevcieBindingRequest;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10DeviceUpdateDeviceAliasNameRequest;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10DeviceDeviceResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10DeviceGetDevicesResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DevicesApi {
    /**
     * Update device alias name.
     * 
     * @param body The request body.
     * @return Observable&lt;DorbelixApiResponseV10DeviceDeviceResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("v1/devices/alias-name")
    Observable<DorbelixApiResponseV10DeviceDeviceResponse> v1DevicesAliasNamePut(
        @Body DorbelixApiRequestV10DeviceUpdateDeviceAliasNameRequest body
    );


    /**
     * Bind device
     * 
     * @param body The request body.
     * @return Observable&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("v1/devices/binding")
    Observable<Void> v1DevicesBindingPost(
        @Body DorbelixApiRequestV10DeviceDevcieBindingRequest body
    );


    /**
     * Get device binding status
     * 
     * @param deviceId The device identifier.
     * @param deviceMac The device MAC address.
     * @return Observable&lt;Void&gt;
     */
    @GET("v1/devices/binding-status/{deviceId}/{deviceMac}")
    Observable<Void> v1DevicesBindingStatusDeviceIdDeviceMacGet(
        @Path("deviceId") Integer deviceId,
        @Path("deviceMac") String deviceMac
    );


    /**
     * Get devices
     * 
     * @return Observable&lt;DorbelixApiResponseV10DeviceGetDevicesResponse&gt;
     */
    @GET("v1/devices")
    Observable<DorbelixApiResponseV10DeviceGetDevicesResponse> v1DevicesGet();


    /**
     * Unbind device
     * 
     * @param memberDeviceId The member device identifier.
     * @return Observable&lt;Void&gt;
     */
    @POST("v1/devices/unbind/{memberDeviceId}")
    Observable<Void> v1DevicesUnbindMemberDeviceIdPost(
        @Path("memberDeviceId") Integer memberDeviceId
    );

}
