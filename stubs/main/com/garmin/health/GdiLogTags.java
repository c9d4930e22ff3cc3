package com.garmin.health;

// Stand-in for the watch SDK type GdiLogTags, which the tree lacks (watch transport, see README): members as its callers use them.
public class GdiLogTags {

    // The GDI subscribers' name for LogTagFactory.create.
    public static String createTag(Object... parts) {
        return LogTagFactory.create(parts);
    }
}
