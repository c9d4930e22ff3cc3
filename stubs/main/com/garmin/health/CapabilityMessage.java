package com.garmin.health;

// Stand-in for the watch SDK type CapabilityMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT capabilities message this phone defines for the device; its FIT profile (number, fields) is not in the tree.
public class CapabilityMessage extends FilterRequest {
    public CapabilityMessage() {
        super((FilterRequest) null);
        name = "capabilities";
    }
}
