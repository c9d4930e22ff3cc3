package com.garmin.health;

// Stand-in for the watch SDK type HandshakeDelegate, which the tree lacks (watch transport, see README): members as its callers use them.
public class HandshakeDelegate {

    /** Whether the unit's software should be checked for an update; no update server here. */
    public boolean shouldCheckForUpdate(long unitId) {
        return false;
    }

    public void onSoftwareUpdateResult(com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo, byte[] deviceXml, String result) {
    }

    // The same two members under the names BtcNonSetupStrategy calls.
    public boolean shouldCheckFirmware(long unitId) {
        return shouldCheckForUpdate(unitId);
    }

    public void onDeviceXmlRead(com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo, byte[] deviceXml, String result) {
        onSoftwareUpdateResult(deviceInfo, deviceXml, result);
    }
}
