package com.garmin.health;

import java.util.UUID;

// Stand-in for the watch SDK type MultiLinkUtils, which the tree lacks (watch transport, see README): members as its callers use them.
// The watch's Multi-Link GATT service UUID is not in the tree: a placeholder, the same under each of the names its callers use.
public final class MultiLinkUtils {
    private MultiLinkUtils() {
    }

    public static final UUID MULTI_LINK_SERVICE = UUID.nameUUIDFromBytes("MULTI_LINK_SERVICE".getBytes());
    public static final UUID MULTI_LINK_SERVICE_UUID = MULTI_LINK_SERVICE;
    public static final UUID SERVICE_UUID = MULTI_LINK_SERVICE;

    /** A logger name for one object of a class, with the address of the watch it serves. */
    public static String loggerName(String name, Object owner, String address) {
        return LogFormatter.loggerName(name, owner, address);
    }

    public static String getLoggerName(String name, Object owner, String address) {
        return loggerName(name, owner, address);
    }
}
