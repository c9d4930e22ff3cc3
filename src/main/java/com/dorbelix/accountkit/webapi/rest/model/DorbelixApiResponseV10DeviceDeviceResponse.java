package com.dorbelix.accountkit.webapi.rest.model;

/**
 * A device.
 */
public class DorbelixApiResponseV10DeviceDeviceResponse {
}
