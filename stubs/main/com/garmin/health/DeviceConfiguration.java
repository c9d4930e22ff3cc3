package com.garmin.health;

// Stand-in for the watch SDK type DeviceConfiguration, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceConfiguration {
    private final java.util.Set<ConfigFlag> flags;
    private final byte[] data;

    public DeviceConfiguration(byte[] data, java.util.Set<ConfigFlag> flags) {
        this.data = data;
        this.flags = flags;
    }

    public byte[] getData() {
        return data;
    }

    public boolean hasFlag(ConfigFlag flag) {
        return flags != null && flags.contains(flag);
    }

    /** Whether a device with this configuration can be kept in the given settings store. */
    public boolean supports(DeviceSettings settings) {
        return settings != null && settings.isSupported();
    }
}
