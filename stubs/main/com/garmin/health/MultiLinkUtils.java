package com.garmin.health;

// Stand-in for the watch SDK type MultiLinkUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public enum MultiLinkUtils {
    MULTI_LINK_SERVICE, MULTI_LINK_SERVICE_UUID, SERVICE_UUID;
}
