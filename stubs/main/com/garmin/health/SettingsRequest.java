package com.garmin.health;

// Stand-in for the watch SDK type SettingsRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class SettingsRequest extends BaseMessage {

    // The response to a GFDI settings request (its payload layout is not in the tree).
    public SettingsRequest() {
        super();
    }
}
