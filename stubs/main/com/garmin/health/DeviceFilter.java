package com.garmin.health;

// Stand-in for the watch SDK type DeviceFilter, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DeviceFilter {
    GCM;

    /** The app whose paired devices this filter takes: the maker's phone app (its provider authority in ContentProviderRetriever). */
    public String getPackageName() {
        return "com.garmin.android.apps.connectmobile";
    }
}
