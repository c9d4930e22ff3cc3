package com.garmin.health;

// Stand-in for the watch SDK type ProtocolConstants, which the tree lacks (watch transport, see README): members as its callers use them.
public enum ProtocolConstants {
    DEFAULT_GLOBAL_MESSAGE_NUMBER;
}
