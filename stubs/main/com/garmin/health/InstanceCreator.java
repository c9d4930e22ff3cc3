package com.garmin.health;

// Stand-in for the watch SDK type InstanceCreator, which the tree lacks (watch transport, see README): members as its callers use them.
public interface InstanceCreator<T> {
    T create();
}
