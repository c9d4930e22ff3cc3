package com.garmin.device.pairing.devices;

import com.garmin.device.datatypes.DeviceProfile;

// Stand-in for the watch SDK type DeviceInfoDTO, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing flow's copy of a device profile.
public class DeviceInfoDTO extends DeviceProfile {
    public DeviceInfoDTO(DeviceProfile profile) {
        super(profile.getUnitId(), profile.getProductNumber(), profile.getSoftwareVersion(), profile.getDeviceModelName(),
                profile.getDeviceName(), profile.getMacAddress(), profile.getConnectionType(),
                profile.getDualPairingMacAddress(), profile.getAuthDetails(), profile.isDualBluetoothConnection());
    }
}
