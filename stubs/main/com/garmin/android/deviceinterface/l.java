package com.garmin.android.deviceinterface;

import com.garmin.device.datatypes.DeviceProfile;

// Stand-in for the watch SDK type l, which the tree lacks (watch transport, see README): members as its callers use them.
// One device as the registry d holds it, under its ProGuard name. Plain: no profile read.
public class l {
    public DeviceProfile J5() {
        return null;
    }
}
