package com.garmin.android.gncs;

// Stand-in for the watch SDK type NotificationCategories, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationCategories {
}
