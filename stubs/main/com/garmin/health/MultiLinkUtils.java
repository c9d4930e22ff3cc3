package com.garmin.health;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

// Stand-in for the watch SDK type MultiLinkUtils, which the tree lacks (watch transport, see README): members as its callers use them.
// The real Multi-Link GATT service UUID is not in the tree: a fixed name-based UUID stands in for it.
public final class MultiLinkUtils {
    public static final UUID MULTI_LINK_SERVICE = UUID.nameUUIDFromBytes("multilink:service".getBytes(StandardCharsets.UTF_8));
    public static final UUID MULTI_LINK_SERVICE_UUID = MULTI_LINK_SERVICE;
    public static final UUID SERVICE_UUID = MULTI_LINK_SERVICE;

    private MultiLinkUtils() {
    }

    /** Logger name "name[identity hash]" followed by "-address" when one is given. */
    public static String getLoggerName(String name, Object owner, String address) {
        String base = name + "[" + Integer.toHexString(System.identityHashCode(owner)) + "]";
        return address == null ? base : base + "-" + address;
    }

    public static String loggerName(String name, Object owner, String address) {
        return getLoggerName(name, owner, address);
    }
}
