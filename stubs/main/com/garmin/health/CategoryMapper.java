package com.garmin.health;

// Stand-in for the watch SDK type CategoryMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class CategoryMapper {
    /** The ANCS category of a GNCS notification category (the two enums list the same categories in the same order). */
    public static BufferedMessage.CategoryId toCategoryId(com.garmin.android.gncs.NotificationInfo.NotificationCategory category) {
        BufferedMessage.CategoryId[] ids = BufferedMessage.CategoryId.values();
        return category == null || category.ordinal() >= ids.length ? BufferedMessage.CategoryId.Other : ids[category.ordinal()];
    }

    public static BufferedMessage.CategoryId toCategory(com.garmin.android.gncs.NotificationInfo.NotificationCategory category) {
        return toCategoryId(category);
    }
}
