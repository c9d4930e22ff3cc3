package com.garmin.health;

// Stand-in for the watch SDK type CompatDataMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class CompatDataMapper extends DefaultDataMapper {
}
