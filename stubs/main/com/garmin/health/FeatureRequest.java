package com.garmin.health;

// Stand-in for the watch SDK type FeatureRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class FeatureRequest extends BaseMessage {

    // The response to a GFDI feature request (its payload layout is not in the tree).
    public FeatureRequest() {
        super();
    }
}
