package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type AuthInfo, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing keys of one device as AuthRegistry keeps them: a PairingInfo.
public class AuthInfo extends a {
    public AuthInfo(String macAddress, byte[] ltk, byte[] ediv, byte[] rand, boolean isPaired) {
        super(macAddress, ltk, ediv, rand, isPaired);
    }

    /** The keys and capabilities of the given pairing info. */
    public AuthInfo(PairingInfo info) {
        super(info.getDeviceName(), info.getLtk(), info.getEdiv(), info.getRand(), info.isPaired(),
                info.getCapabilities(), info.getServiceTypes());
    }

    public boolean isValid() {
        return isPaired();
    }
}
