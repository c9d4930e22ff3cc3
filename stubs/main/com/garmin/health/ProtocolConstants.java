package com.garmin.health;

// Stand-in for the watch SDK type ProtocolConstants, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ProtocolConstants {
    private ProtocolConstants() {
    }

    /** The global message number of a definition made before its message is known: the FIT "invalid" uint16. */
    public static final int DEFAULT_GLOBAL_MESSAGE_NUMBER = 0xFFFF;
}
