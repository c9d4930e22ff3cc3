package com.garmin.health;

// Stand-in for the watch SDK type SystemMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT system message this phone defines for the device; its FIT profile (number, fields) is not in the tree.
public class SystemMessage extends FilterRequest {
    public SystemMessage() {
        super((FilterRequest) null);
        name = "system";
    }
}
