package com.garmin.health;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.garmin.android.gncs.GNCSListenerService;

// Stand-in for the watch SDK type MusicServiceState, which the tree lacks (watch transport, see README): members as its callers use them.
public abstract class MusicServiceState {
    private final GNCSListenerService parent;

    protected MusicServiceState() {
        this(null);
    }

    protected MusicServiceState(GNCSListenerService parent) {
        this.parent = parent;
    }

    /** Whether the notification listener that media sessions are read through is connected. */
    public static boolean isConnected() {
        return GNCSListenerService.isRunning();
    }

    public GNCSListenerService getParent() {
        return parent;
    }

    public GNCSListenerService getService() {
        return parent;
    }

    public void startService(Context context) {
    }

    public void stopService(Context context) {
    }

    public void start(Context context) {
    }

    public void refresh(Context context) {
    }

    public void onPowerConnectedStart(Context context) {
    }

    public void onNotificationPosted(StatusBarNotification sbn) {
    }

    public void onNotificationPostedWithRanking(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
    }

    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    public void onNotificationRemovedWithRanking(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
    }

    public void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap) {
    }
}
