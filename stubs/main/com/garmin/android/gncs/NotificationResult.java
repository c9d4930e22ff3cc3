package com.garmin.android.gncs;

// Stand-in for the watch SDK type NotificationResult, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationResult {
    /** The parsed notification. */
    public NotificationInfo info;
    /** The stored entry the parsed notification updates, if any. */
    public NotificationInfo previous;
    public android.os.Bundle extras;
    public java.util.List<com.garmin.android.gncs.persistence.NotificationAction> actions;
    public java.util.List<com.garmin.android.gncs.persistence.NotificationAction> wearableActions;
    /** Texts read from the notification's content view and big content view. */
    public com.garmin.android.gncs.persistence.NotificationTexts contentTexts;
    public com.garmin.android.gncs.persistence.NotificationTexts bigContentTexts;
}
