package com.garmin.android.deviceinterface;

import com.garmin.health.CommunicationChannelType;
import com.garmin.health.ConfigFlag;

// Stand-in for the watch SDK type a, which the tree lacks (watch transport, see README): members as its callers use them.
// A device's pairing candidate under its ProGuard name: made like a PairingInfo (address, three keys, paired flag,
// capabilities, service types), which it is. Plain: the obfuscated key getters have nothing to give.
public class a extends PairingInfo {
    public a(String macAddress, boolean isPaired) {
        super(macAddress, isPaired);
    }

    public a(String macAddress, byte[] key1, byte[] key2, byte[] key3, boolean isPaired) {
        super(macAddress, key1, key2, key3, isPaired);
    }

    public a(String macAddress, byte[] key1, byte[] key2, byte[] key3, boolean isPaired, ConfigFlag[] capabilities,
             CommunicationChannelType[] serviceTypes) {
        super(macAddress, key1, key2, key3, isPaired, capabilities, serviceTypes);
    }

    /** The capabilities it was made with. */
    public ConfigFlag[] b() {
        return getCapabilities();
    }

    /** The service types it was made with. */
    public CommunicationChannelType[] c() {
        return getServiceTypes();
    }

    public byte[] d() {
        return null;
    }

    public byte[] e() {
        return null;
    }

    /** The address it was made for. */
    public String f() {
        return getDeviceName();
    }

    public byte[] g() {
        return null;
    }

    public boolean j() {
        return false;
    }
}
