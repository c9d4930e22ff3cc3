package com.garmin.health;

// Stand-in for the watch SDK type Capability, which the tree lacks (watch transport, see README): members as its callers use them.
// What a session or a listener supports: the ConfigFlag values are its capabilities.
public interface Capability {
}
