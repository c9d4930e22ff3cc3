package com.garmin.android.gncs.persistence;

// Stand-in for the watch SDK type NotificationTexts, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationTexts {
}
