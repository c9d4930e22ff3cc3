package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Renames a device.
 */
public class DorbelixApiRequestV10DeviceUpdateDeviceAliasNameRequest {
}
