/*
 * Fans notification posted and removed events out to a set of NotificationCallback listeners.
 * Because it is a NotificationCallback itself, it can be added as a listener elsewhere or driven
 * directly through notifyPosted and notifyRemoved. The registrar binds the class to a creator that
 * calls the protected constructor.
 */
package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

import com.garmin.health.ComponentModule;
import com.garmin.health.InstanceCreator;

import java.util.HashSet;

public class NotificationBroadcaster implements NotificationCallback
{
    /**
     * The HashSet drops duplicate adds and delivers in no fixed order. Listeners must not add or
     * remove listeners from inside a callback, because the set's iterator fails fast while a
     * dispatch loop is running.
     */
    private HashSet<NotificationCallback> listeners;

    protected NotificationBroadcaster()
    {
        listeners = new HashSet<NotificationCallback>();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification info)
    {
        for(NotificationCallback listener: listeners) {
            listener.onNotificationPosted(info);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification info)
    {
        for(NotificationCallback listener: listeners) {
            listener.onNotificationRemoved(info);
        }
    }

    /**
     * Both notify methods only forward to the matching callback method, so they deliver to exactly
     * the same listener set.
     */
    public void notifyPosted(StatusBarNotification info) { onNotificationPosted(info); }

    public void notifyRemoved(StatusBarNotification info) { onNotificationRemoved(info); }

    public void addListener(NotificationCallback listener){
        this.listeners.add(listener);
    }

    public void removeListener(NotificationCallback listener){
        this.listeners.remove(listener);
    }

    public static class NotificationBroadcasterRegistrar extends ComponentModule
    {
        @Override
        public void configure()
        {
            bind(NotificationBroadcaster.class, new InstanceCreator<NotificationBroadcaster>()
                    {
                        @Override
                        public NotificationBroadcaster create()
                        {
                            return new NotificationBroadcaster();
                        }
                    });
        }
    }
}
