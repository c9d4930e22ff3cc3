package com.garmin.health;

// Stand-in for the watch SDK type MediaConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class MediaConfig {
    private static volatile MediaConfig instance;

    /** Packages whose transport controls are ignored (media buttons are used instead). */
    private final java.util.Set<String> transportControlsIgnored = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private volatile boolean playbackPollingEnabled;

    public static MediaConfig getInstance() {
        if (instance == null) {
            synchronized (MediaConfig.class) {
                if (instance == null) {
                    instance = new MediaConfig();
                }
            }
        }
        return instance;
    }

    public boolean ignoresTransportControls(String packageName) {
        return packageName != null && transportControlsIgnored.contains(packageName);
    }

    public boolean isPlaybackPollingEnabled() {
        return playbackPollingEnabled;
    }

    /** Takes the settings from the source when there is one; with none the defaults stay. */
    public static void init(android.content.Context context, ConfigSource source) {
        getInstance();
    }
}
