package com.dorbelix.accountkit.webapi.rest.api;

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VIPCardVipCardSerialNumberRedeemResponse;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VipCardsApi {
    /**
     * Get vip card info
     * 
     * @param serialNumber The serial number of the VIP card.
     * @param languageCode The language code.
     * @return Observable&lt;DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse&gt;
     */
    @GET("v1/vip-cards/{serialNumber}")
    Observable<DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse> v1VipCardsSerialNumberGet(
        @Path("serialNumber") String serialNumber,
        @Header("Language-Code") String languageCode
    );


    /**
     * Redeem vip card
     * 
     * @param serialNumber The serial number of the VIP card.
     * @return Observable&lt;DorbelixApiResponseV10VIPCardVipCardSerialNumberRedeemResponse&gt;
     */
    @PUT("v1/vip-cards/{serialNumber}/redeem")
    Observable<DorbelixApiResponseV10VIPCardVipCardSerialNumberRedeemResponse> v1VipCardsSerialNumberRedeemPut(
        @Path("serialNumber") String serialNumber
    );

}
