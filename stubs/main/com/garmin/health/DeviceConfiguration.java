package com.garmin.health;

import java.util.EnumSet;
import java.util.Set;

// Stand-in for the watch SDK type DeviceConfiguration, which the tree lacks (watch transport, see README): members as its callers use them.
// A set of capabilities and its bytes: bit n (byte n/8, low bit first) is the capability of ordinal n.
public class DeviceConfiguration {
    protected final Set<ConfigFlag> flags;

    public DeviceConfiguration(Set<ConfigFlag> flags) {
        this.flags = flags.isEmpty() ? EnumSet.noneOf(ConfigFlag.class) : EnumSet.copyOf(flags);
    }

    public DeviceConfiguration(byte[] data) {
        this.flags = EnumSet.noneOf(ConfigFlag.class);
        for (ConfigFlag flag : ConfigFlag.values()) {
            int i = flag.ordinal();
            if (i / 8 < data.length && (data[i / 8] & (1 << (i % 8))) != 0) flags.add(flag);
        }
    }

    public boolean supports(ConfigFlag flag) {
        return flags.contains(flag);
    }

    public Set<ConfigFlag> getFlags() {
        return flags;
    }

    public byte[] getData() {
        byte[] data = new byte[(ConfigFlag.values().length + 7) / 8];
        for (ConfigFlag flag : flags) data[flag.ordinal() / 8] |= (byte) (1 << (flag.ordinal() % 8));
        return data;
    }

    public boolean hasFlag(ConfigFlag flag) {
        return supports(flag);
    }

    /** Whether a device with this configuration can be kept in the given settings store. */
    public boolean supports(DeviceSettings settings) {
        return settings != null && settings.isSupported();
    }

    /** The capability bytes, as uploaded with a device's connection info. */
    public byte[] getCapabilityFlags() {
        return getData();
    }

    /** Whether this configuration has the capability: a flag it holds, or settings that take the device. */
    public boolean supports(Capability capability) {
        if (capability instanceof ConfigFlag) {
            return supports((ConfigFlag) capability);
        }
        return capability instanceof DeviceSettings && supports((DeviceSettings) capability);
    }
}
