package com.garmin.health;

// Stand-in for the watch SDK type QuickScanner, which the tree lacks (watch transport, see README): members as its callers use them.
public class QuickScanner {
    private android.os.Handler handler;
    private Runnable onDone;

    /** A short scan; with no scan to run on this host it reports done at once, on the main thread. */
    public void start(android.content.Context context, Runnable onDone) {
        this.onDone = onDone;
        handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(onDone);
    }

    public void stop() {
        if (handler != null && onDone != null) {
            handler.removeCallbacks(onDone);
        }
    }
}
