package com.garmin.health;

// Stand-in for the watch SDK type InstanceProvider, which the tree lacks (watch transport, see README): members as its callers use them.
public interface InstanceProvider<T> extends InstanceCreator<T> {
}
