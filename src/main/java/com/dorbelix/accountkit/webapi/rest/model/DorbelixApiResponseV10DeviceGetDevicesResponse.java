package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Devices.
 */
public class DorbelixApiResponseV10DeviceGetDevicesResponse {
}
