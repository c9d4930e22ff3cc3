package com.garmin.health;

// Stand-in for the watch SDK type SportMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT sport message this phone defines for the device; its FIT profile (number, fields) is not in the tree.
public class SportMessage extends FilterRequest {
    public SportMessage() {
        super((FilterRequest) null);
        name = "sport";
    }
}
