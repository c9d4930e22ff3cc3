package com.garmin.health;

// Stand-in for the watch SDK type MusicNotificationMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class MusicNotificationMapper extends DefaultDataMapper {
}
