package com.garmin.health;

// Stand-in for the watch SDK type SupportedFeaturesMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SupportedFeaturesMessageListener {

    void onMessage(SupportedFeaturesMessage message);
}
