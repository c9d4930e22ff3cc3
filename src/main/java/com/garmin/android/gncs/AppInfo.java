/*
 * Holds one app's key, display label, notification category, visibility flag (true by default) and
 * system-app flag, with an icon that starts null. Instances sort alphabetically by label, ignoring
 * case.
 */
package com.garmin.android.gncs;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo> {

    public String key;
    public String label;
    public NotificationInfo.NotificationCategory category;
    public boolean visible = true;
    public boolean systemApp;
    public Drawable icon;

    public AppInfo(String key, String label, NotificationInfo.NotificationCategory category, boolean systemApp) {
        this.key = key;
        this.label = label;
        this.category = category;
        this.systemApp = systemApp;
        this.icon = null;
    }

    @Override
    public int compareTo(AppInfo other) {
        return label.compareToIgnoreCase(other.label);
    }
}
