/*
 * Holds the latest media session state as a lazily created singleton: app name, volumes, extras,
 * metadata, playback state, queue and album art. The state is pushed two ways.
 * java.util.Observable observers receive a NOTIFY_* code, and subscribed devices receive
 * NotificationItem lists through their NotificationListener. Each device registers a byte of
 * FLAG_* bits through updateSubscription, and buildUpdate checks those bits for each NOTIFY_*
 * code, delivering only non-empty lists. The setters store a value, notify observers, then
 * dispatch to every subscriber, while updateFromController refreshes every field at once.
 * Subscription changes also broadcast the device id through LocalBroadcastManager.
 */
package com.garmin.health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A singleton that holds the media session state and sends it to subscribed devices.
 *
 */
public class MusicManager extends Observable {

    public static final String EXTRA_DEVICE_ID =
            "com.garmin.android.gfdi.musiccontrol.MusicManager.EXTRA_DEVICE_ID";
    public static final String ACTION_DEVICE_SUBSCRIBED =
            "com.garmin.android.gfdi.musiccontrol.MusicManager.ACTION_DEVICE_SUBSCRIBED";
    public static final String ACTION_DEVICE_UNSUBSCRIBED =
            "com.garmin.android.gfdi.musiccontrol.MusicManager.ACTION_DEVICE_UNSUBSCRIBED";
    /**
     * Bit masks matched against a subscription's flags byte. In buildUpdate, FLAG_VOLUME also
     * gates extras, metadata and playback state, and FLAG_QUEUE also gates the queue title.
     */
    public static int FLAG_EXTRAS = 1;
    public static int FLAG_VOLUME = 2;
    public static int FLAG_PLAYBACK_STATE = 4;
    public static int FLAG_APP_NAME = 8;
    public static int FLAG_QUEUE = 16;
    public static int FLAG_QUEUE_TITLE = 32;
    public static int FLAG_METADATA = 64;
    public static int FLAG_ALBUM_ART = 128;
    /**
     * Update codes passed as the notifyObservers argument and to buildUpdate. These are plain
     * indices, not bit masks.
     */
    public static final int NOTIFY_APP_NAME = 0;
    public static final int NOTIFY_VOLUME = 1;
    public static final int NOTIFY_EXTRAS = 2;
    public static final int NOTIFY_METADATA = 3;
    public static final int NOTIFY_PLAYBACK_STATE = 4;
    public static final int NOTIFY_QUEUE = 5;
    public static final int NOTIFY_QUEUE_TITLE = 6;
    public static final int NOTIFY_ALBUM_ART = 7;
    private static MusicManager sInstance;
    /**
     * Keyed by device id. Iteration over a ConcurrentHashMap is weakly consistent, so dispatching
     * while a subscription is added or removed throws no ConcurrentModificationException.
     */
    private final Map<Long, Subscription> subscriptions = new ConcurrentHashMap<>();
    private Bundle extras;
    private String appName;
    private MediaMetadata metadata;
    private PlaybackState playbackState;
    private List<MediaSession.QueueItem> queue;
    private CharSequence queueTitle;
    private Bitmap albumArt;
    private int currentVolume;
    private int maxVolume;
    private NotificationListener listener;

    private MusicManager() {
    }

    public static MusicManager getInstance() {
        if (sInstance == null) {
            sInstance = new MusicManager();
        }
        return sInstance;
    }

    public void updateSubscription(final Context context, final long deviceId, final byte flags,
            NotificationListener l) {
        // A zero flags byte means unsubscribe. The entry is removed and the unsubscribed broadcast
        // is sent even if the device had no subscription.
        if (flags == 0) {
            subscriptions.remove(deviceId);
            Intent intent = new Intent(MusicManager.ACTION_DEVICE_UNSUBSCRIBED);
            intent.putExtra(MusicManager.EXTRA_DEVICE_ID, deviceId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            // Replaces any earlier subscription for the device, then immediately sends the current
            // state for each subscribed group, so the device has it without waiting for the next
            // change.
            subscriptions.put(deviceId, new Subscription(flags, l));
            if (isSubscribedTo(deviceId, MusicManager.FLAG_APP_NAME)) {
                buildUpdate(NOTIFY_APP_NAME, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_VOLUME)) {
                buildUpdate(NOTIFY_VOLUME, deviceId);
                buildUpdate(NOTIFY_EXTRAS, deviceId);
                buildUpdate(NOTIFY_METADATA, deviceId);
                buildUpdate(NOTIFY_PLAYBACK_STATE, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_QUEUE)) {
                buildUpdate(NOTIFY_QUEUE, deviceId);
                buildUpdate(NOTIFY_QUEUE_TITLE, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_ALBUM_ART)) {
                // Album art is sent only when some is cached, matching the check inside
                // buildUpdate.
                if (albumArt != null) {
                    buildUpdate(NOTIFY_ALBUM_ART, deviceId);
                }
            }

            // The subscribed broadcast goes out only after the initial items have been delivered
            // to the listener.
            Intent intent = new Intent(MusicManager.ACTION_DEVICE_SUBSCRIBED);
            intent.putExtra(MusicManager.EXTRA_DEVICE_ID, deviceId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * setChanged must come before notifyObservers, or Observable skips the notification. Devices
     * are then updated separately through dispatchUpdate.
     */
    public void setCurrentVolume(int volume) {
        this.currentVolume = volume;
        setChanged();
        notifyObservers(NOTIFY_VOLUME);
        dispatchUpdate(NOTIFY_VOLUME);
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public String getAppName() {
        return appName;
    }

    public List<MediaSession.QueueItem> getQueue() {
        return queue;
    }

    public CharSequence getQueueTitle() {
        return queueTitle;
    }

    /**
     * Resends every subscribed group to every subscribed device, using the same selection as
     * updateSubscription.
     */
    public void notifyAllSubscribers() {
        List<NotificationItem> items = new ArrayList<>();
        for (Long deviceId : subscriptions.keySet()) {
            if (isSubscribedTo(deviceId, MusicManager.FLAG_APP_NAME)) {
                buildUpdate(NOTIFY_APP_NAME, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_VOLUME)) {
                buildUpdate(NOTIFY_VOLUME, deviceId);
                buildUpdate(NOTIFY_EXTRAS, deviceId);
                buildUpdate(NOTIFY_METADATA, deviceId);
                buildUpdate(NOTIFY_PLAYBACK_STATE, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_QUEUE)) {
                buildUpdate(NOTIFY_QUEUE, deviceId);
                buildUpdate(NOTIFY_QUEUE_TITLE, deviceId);
            }
            if (isSubscribedTo(deviceId, MusicManager.FLAG_ALBUM_ART)) {
                if (albumArt != null) {
                    buildUpdate(NOTIFY_ALBUM_ART, deviceId);
                }
            }
        }
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
        setChanged();
        notifyObservers(NOTIFY_VOLUME);
        dispatchUpdate(NOTIFY_VOLUME);
    }

    public Bitmap getAlbumArt() {
        return albumArt;
    }

    /**
     * Clears the cached state without notifying observers or devices, and leaves subscriptions in
     * place.
     */
    public void reset() {
        appName = null;
        currentVolume = 0;
        maxVolume = 0;
        extras = null;
        metadata = null;
        playbackState = null;
        queue = null;
        queueTitle = null;
        albumArt = null;
    }

    /**
     * Copies every field from the controller. The previous volumes are kept when getPlaybackInfo
     * returns null, and the previous album art is kept when metadata is null. When metadata exists
     * but has no art, the art becomes null. Devices are refreshed first, then observers. Extras
     * and queue changes are not signalled to observers.
     */
    public void updateFromController(MediaController c, String appName) {
        this.appName = appName;
        android.media.session.MediaController.PlaybackInfo pvi = c.getPlaybackInfo();
        if (null != pvi) {
            this.currentVolume = pvi.getCurrentVolume();
            this.maxVolume = pvi.getMaxVolume();
        }
        this.extras = c.getExtras();
        this.metadata = c.getMetadata();
        this.playbackState = c.getPlaybackState();
        this.queue = c.getQueue();
        this.queueTitle = c.getQueueTitle();
        if (metadata != null) {
            this.albumArt = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        }
        notifyAllSubscribers();
        // each notification clears the changed flag, so it is set again before every one
        setChanged();
        notifyObservers(NOTIFY_APP_NAME);
        setChanged();
        notifyObservers(NOTIFY_METADATA);
        setChanged();
        notifyObservers(NOTIFY_VOLUME);
        setChanged();
        notifyObservers(NOTIFY_PLAYBACK_STATE);
        if (albumArt != null) {
            setChanged();
            notifyObservers(NOTIFY_ALBUM_ART);
        }
    }

    /**
     * Returns false for unknown devices. The byte flags widen to int with sign extension, so a
     * flags byte of (byte) 0x80 becomes 0xFFFFFF80 and still matches FLAG_ALBUM_ART (128).
     */
    private boolean isSubscribedTo(final long deviceId, final int notifyItem) {
        Subscription subscription = subscriptions.get(deviceId);
        if (subscription == null) {
            return false;
        }
        return (subscription.flags & notifyItem) != 0;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
        setChanged();
        notifyObservers(NOTIFY_APP_NAME);
        dispatchUpdate(NOTIFY_APP_NAME);
    }

    public void setVolumeInfo(MediaController.PlaybackInfo info) {
        currentVolume = info.getCurrentVolume();
        maxVolume = info.getMaxVolume();
        setChanged();
        notifyObservers(NOTIFY_VOLUME);
        dispatchUpdate(NOTIFY_VOLUME);
    }

    /**
     * Unlike setVolumeInfo, observers are notified with a null argument rather than NOTIFY_VOLUME.
     */
    public void setVolumes(int current, int max) {
        this.currentVolume = current;
        this.maxVolume = max;
        setChanged();
        notifyObservers();
        dispatchUpdate(NOTIFY_VOLUME);
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
        setChanged();
        notifyObservers(NOTIFY_EXTRAS);
        dispatchUpdate(NOTIFY_EXTRAS);
    }

    public void setMetadata(MediaMetadata metadata) {
        this.metadata = metadata;
        setChanged();
        notifyObservers(NOTIFY_METADATA);
        dispatchUpdate(NOTIFY_METADATA);
    }

    public void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
        setChanged();
        notifyObservers(NOTIFY_PLAYBACK_STATE);
        dispatchUpdate(NOTIFY_PLAYBACK_STATE);
    }

    /**
     * Copies the items into the existing list, creating it first when null. Null or empty input
     * leaves an empty list rather than null.
     */
    public void setQueue(List<MediaSession.QueueItem> queue) {
        if (this.queue == null) {
            this.queue = new ArrayList<>();
        }
        this.queue.clear();
        if (queue != null && queue.size() > 0) {
            this.queue.addAll(queue);
        }
        setChanged();
        notifyObservers(NOTIFY_QUEUE);
        dispatchUpdate(NOTIFY_QUEUE);
    }

    public void setQueueTitle(CharSequence queueTitle) {
        this.queueTitle = queueTitle;
        setChanged();
        notifyObservers(NOTIFY_QUEUE_TITLE);
        dispatchUpdate(NOTIFY_QUEUE_TITLE);
    }

    public void setAlbumArt(Bitmap albumArt) {
        this.albumArt = albumArt;
        setChanged();
        notifyObservers(NOTIFY_ALBUM_ART);
        dispatchUpdate(NOTIFY_ALBUM_ART);
    }

    /**
     * Runs buildUpdate for every subscribed device; the per-device flag check happens there.
     */
    private void dispatchUpdate(@UpdateType final int updateType) {
        for (Long deviceId : subscriptions.keySet()) {
            buildUpdate(updateType, deviceId);
        }
    }

    /**
     * Maps an update code to the flag that gates it, collects the items and delivers only a
     * non-empty list. For example, NOTIFY_METADATA with metadata null yields no items, so nothing
     * is sent. Unknown codes fall to default and also send nothing.
     */
    private void buildUpdate(@UpdateType final int updateType, final Long deviceId) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        switch (updateType) {
            case NOTIFY_APP_NAME:
                if (isSubscribedTo(deviceId, FLAG_APP_NAME)) {
                    items.addAll(getAppNameItems());
                }
                break;

            case NOTIFY_VOLUME:
                if (isSubscribedTo(deviceId, FLAG_VOLUME)) {
                    items.addAll(getVolumeItems());
                }
                break;

            case NOTIFY_EXTRAS:
                if (isSubscribedTo(deviceId, FLAG_VOLUME)) {
                    items.addAll(getExtraItems());
                }
                break;

            case NOTIFY_METADATA:
                if (isSubscribedTo(deviceId, FLAG_VOLUME)) {
                    items.addAll(getMetadataItems());
                }
                break;

            case NOTIFY_PLAYBACK_STATE:
                if (isSubscribedTo(deviceId, FLAG_VOLUME)) {
                    items.addAll(getPlaybackItems());
                }
                break;

            case NOTIFY_QUEUE:
                if (isSubscribedTo(deviceId, FLAG_QUEUE)) {
                    items.addAll(getQueueItems());
                }
                break;

            case NOTIFY_QUEUE_TITLE:
                if (isSubscribedTo(deviceId, FLAG_QUEUE)) {
                    items.addAll(getQueueTitleItems());
                }
                break;

            case NOTIFY_ALBUM_ART:
                if (isSubscribedTo(deviceId, FLAG_ALBUM_ART)) {
                    if (albumArt != null) {
                        items.addAll(getAlbumArtItems());
                    }
                }
                break;

            default:
                break;
        }
        if (items.size() > 0) {
            deliverItems(deviceId, items);
        }
    }

    /**
     * Looks the subscription up again, so a device removed since the flag check receives nothing.
     * A null listener is skipped, and the full flags byte is passed along with the items.
     */
    private void deliverItems(final long deviceId, final ArrayList<NotificationItem> items) {
        Subscription subscription = subscriptions.get(deviceId);
        if (subscription != null && subscription.listener != null) {
            subscription.listener.onNotificationItems(deviceId, items, subscription.flags);
        }
    }

    private ArrayList<NotificationItem> getAppNameItems() {
        if (appName == null) {
            return new ArrayList<>();
        }
        ArrayList<NotificationItem> list = new ArrayList<>();
        list.add(new NotificationItem(0, 0, 0, appName));
        return list;
    }

    /**
     * Volume is sent as the fraction current/max in a string, so current 7 and max 15 give
     * "0.46666667". A max of 0 sends "0.0" instead of dividing by zero.
     */
    private ArrayList<NotificationItem> getVolumeItems() {
        ArrayList<NotificationItem> list = new ArrayList<>();
        float volume = (float) currentVolume;
        float max = (float) maxVolume;
        float percentVol = max != 0.0F ? volume / max : 0.0F;
        list.add(new NotificationItem(0, 2, 0,
                String.valueOf(percentVol)));

        return list;
    }

    private ArrayList<NotificationItem> getExtraItems() {
        return new ArrayList<>();
    }

    /**
     * With no metadata, nothing is sent. Otherwise the title prefers the display title and falls
     * back to the plain title. Missing strings become empty, so title, artist, album and duration
     * are always sent.
     */
    private ArrayList<NotificationItem> getMetadataItems() {
        if (metadata == null) {
            return new ArrayList<>();
        }
        ArrayList<NotificationItem> list = new ArrayList<>();
        String title = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);
        if (null == title) {
            title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        }

        if (null == title) {
            title = "";
        }
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        if (null == artist) {
            artist = "";
        }
        String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
        if (null == album) {
            album = "";
        }

        long duration = 0;
        // Milliseconds become whole seconds by long division, so 215900 ms gives 215; an absent
        // duration reads as 0.
        duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION) / 1000;

        if (null != title) {
            list.add(new NotificationItem(2, 2, 0,
                    title));
        }
        if (null != artist) {
            list.add(new NotificationItem(2, 0, 0,
                    artist));
        }
        if (null != album) {
            list.add(new NotificationItem(2, 1, 0,
                    album));
        }
        list.add(new NotificationItem(2, 3, 0,
                "" + duration));
        return list;
    }

    /**
     * Sends one item of the form "state,speed,position". Playing at speed 1.0 at 61500 ms gives
     * "1,1.0,61.0".
     */
    private ArrayList<NotificationItem> getPlaybackItems() {
        if (playbackState == null) {
            return new ArrayList<>();
        }
        ArrayList<NotificationItem> list = new ArrayList<>();
        int androidPlayState = playbackState.getState();
        // map the Android playback state to the device's state code
        int playState = 0;
        switch (androidPlayState) {
            case PlaybackState.STATE_PLAYING:
                playState = 1;
                break;
            case PlaybackState.STATE_FAST_FORWARDING:
                playState = 3;
                break;
            case PlaybackState.STATE_REWINDING:
                playState = 2;
                break;
            default:
                playState = 0;
                break;
        }

        // The playback speed is sent as zero for every state not mapped above.
        float playbackSpeed = (playState == 0) ? 0 : playbackState.getPlaybackSpeed();
        // getPosition returns a long, so the division truncates before widening to float: 61500 ms
        // becomes 61.0, not 61.5.
        float currentPosition = playbackState.getPosition() / 1000;

        list.add(new NotificationItem(0, 1, 0,
                +playState + "," + playbackSpeed + "," + currentPosition));

        return list;
    }

    /**
     * Encodes the art as a PNG on every call. Metadata is required too, so art set through
     * setAlbumArt while metadata is null sends nothing.
     */
    private ArrayList<NotificationItem> getAlbumArtItems() {
        ArrayList<NotificationItem> list = new ArrayList<>();

        if ((metadata != null) && (albumArt != null)) {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            albumArt.compress(Bitmap.CompressFormat.PNG, 100, bs);
            byte[] data = bs.toByteArray();
            list.add(new NotificationItem(2, 4, 0,
                    data));
        }
        return list;
    }

    private ArrayList<NotificationItem> getQueueItems() {
        if (queue == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    private ArrayList<NotificationItem> getQueueTitleItems() {
        if (queueTitle == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * A source-only marker on update-code parameters. It declares no allowed values, so nothing
     * limits which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {
    }

    /**
     * Holds a device's flags byte and the listener that receives its items.
     */
    private static class Subscription {

        byte flags;
        NotificationListener listener;

        public Subscription(final byte flags, final NotificationListener listener) {
            this.flags = flags;
            this.listener = listener;
        }
    }
}
