package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type AuthInfo, which the tree lacks (watch transport, see README): members as its callers use them.
// The keys a watch was bonded with.
public class AuthInfo {
    private final String macAddress;
    private final byte[] ltk;
    private final byte[] ediv;
    private final byte[] rand;
    private final boolean valid;

    public AuthInfo(String macAddress, byte[] ltk, byte[] ediv, byte[] rand, boolean valid) {
        this.macAddress = macAddress;
        this.ltk = ltk;
        this.ediv = ediv;
        this.rand = rand;
        this.valid = valid;
    }

    public String getMacAddress() { return macAddress; }
    public byte[] getLtk() { return ltk; }
    public byte[] getEdiv() { return ediv; }
    public byte[] getRand() { return rand; }
    public boolean isValid() { return valid; }
}
