package com.garmin.health;

// Stand-in for the watch SDK type EncryptionKeyMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The packet that hands a transfer key to the watch, laid out as DeviceFlagsMessage (16-byte payload and flags).
public class EncryptionKeyMessage extends DeviceFlagsMessage {
}
