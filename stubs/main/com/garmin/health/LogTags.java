package com.garmin.health;

// Stand-in for the watch SDK type LogTags, which the tree lacks (watch transport, see README): members as its callers use them.
public class LogTags {
    public static String create(String prefix, String name, Object owner) {
        return LogTagFactory.create(prefix, name, owner);
    }
}
