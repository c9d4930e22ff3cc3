package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Binds a device.
 */
public class DorbelixApiRequestV10DeviceDevcieBindingRequest {
}
