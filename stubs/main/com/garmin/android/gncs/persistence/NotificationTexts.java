package com.garmin.android.gncs.persistence;

// Stand-in for the watch SDK type NotificationTexts, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationTexts {
    private final java.util.List<String> texts = new java.util.ArrayList<>();

    public void addTexts(java.util.List<String> more) {
        if (more != null) {
            texts.addAll(more);
        }
    }

    public java.util.List<String> getTexts() {
        return texts;
    }
}
