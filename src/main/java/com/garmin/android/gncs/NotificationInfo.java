/*
 * Holds one notification's identity, content, status and action list, and moves it across Parcels
 * by writing and reading every field in one fixed order. The Parcel constructor and writeToParcel
 * must therefore change together. Enums cross the Parcel as ordinals. makeKey builds the cache key
 * used to find an entry again. The status helpers treat NEW, NEW_SILENT and UPDATED as active, and
 * matchesSms and isSameAsWithinTime compare content between two instances.
 */
package com.garmin.android.gncs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.gncs.persistence.NotificationAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data of a single notification
 */
public class NotificationInfo implements Parcelable {
    public static final String NOTIFICATION_INFO_KEY = "notification_info";

    // Status of the notification
    public enum NotificationStatus {
        /**
         * NEW, NEW_SILENT and UPDATED count as active. DISMISSED, REMOVED and DNS are terminal for
         * postNotification. Statuses are parcelled by ordinal, so reordering the constants changes
         * how existing parcels decode.
         */
        NEW,
        NEW_SILENT,
        UPDATED,
        DISMISSED,
        REMOVED,
        DNS
    }

    /**
     * Parcelled by ordinal, like the status enum, so constant order must stay the same on both
     * ends.
     */
    public enum NotificationCategory {
        OTHER,
        INCOMING_CALL,
        MISSED_CALL,
        VOICEMAIL,
        SOCIAL,
        SCHEDULE,
        EMAIL,
        NEWS,
        HEALTH_AND_FITNESS,
        BUSINESS_AND_FINANCE,
        LOCATION,
        ENTERTAINMENT,
        SMS
    }

    /**
     * A value of 0 means unset, and cacheNotification replaces it with the current time.
     */
    public long statusTime;
    /**
     * Empty until makeKey fills it in, when the entry is cached or matched to a cached copy.
     */
    public String cacheKey;

    // Internal ID for managing notifications
    public long id = -1;

    // Notification identifier from the phone
    public int notificationId = 0;
    public String tag = "";
    public String packageName = "";
    public String channel = "";
    public String groupKey = "";
    public String action = "";
    public NotificationCategory category = NotificationCategory.OTHER;
    public long postTime = 0;
    public long eventTime;
    public int progress = -1;
    /**
     * Platform notification flags; the manager tests the group-summary bit here. rawFlags is
     * separate, and its lowest bit triggers a lookup by key, text and title.
     */
    public int flags;
    public int updateType;
    public int rawFlags = 0;
    public String extra = "";
    public int count = 0;
    public int number = 0;
    public boolean ongoing = false;
    /**
     * Defaults to NEW, so a fresh instance counts as active.
     */
    public NotificationStatus status = NotificationStatus.NEW;

    public String contactName = "";

    public String title = "";
    public String subtitle = "";
    public String text = "";
    public String bigText = "";
    public String summary = "";
    public String key = "";

    public int smallIconId = -1;
    public int largeIconId = -1;

    /**
     * The notification's actions; getVisibleChildren filters out hidden ones.
     */
    public List<NotificationAction> children = new ArrayList<>();


    public NotificationInfo() {
        this.statusTime = 0;
        this.cacheKey = "";
    }

    /**
     * Joins the parts with colons. Id 12, tag t and package p give "12:t:p". A null tag is left
     * out, giving "12:p", while the default empty tag gives "12::p", so the two keys differ.
     */
    public static String makeKey(long notificationId, String tag, String packageName) {
        if (tag == null) {
            return new String(notificationId + ":" + packageName);
        } else {
            return new String(notificationId + ":" + tag + ":" + packageName);
        }
    }

    /**
     * Same key as makeKey; the int id is widened to long.
     */
    public static String makeCacheKey(int notificationId, String tag, String packageName) { return makeKey(notificationId, tag, packageName); }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Ordinals index values(), so an
     * out-of-range number throws. Actions follow a count prefix and are read with their own class
     * loader.
     */
    public NotificationInfo(Parcel p) {
        cacheKey = p.readString();
        id = p.readLong();
        notificationId = p.readInt();
        tag = p.readString();
        packageName = p.readString();
        channel = p.readString();
        groupKey = p.readString();
        action = p.readString();
        category = NotificationCategory.values()[p.readInt()];
        postTime = p.readLong();
        eventTime = p.readLong();
        progress = p.readInt();
        flags = p.readInt();
        updateType = p.readInt();
        rawFlags = p.readInt();
        extra = p.readString();
        count = p.readInt();
        number = p.readInt();
        ongoing = p.readInt() == 1;
        status = NotificationStatus.values()[p.readInt()];
        statusTime = p.readLong();
        contactName = p.readString();
        title = p.readString();
        subtitle = p.readString();
        text = p.readString();
        bigText = p.readString();
        summary = p.readString();
        smallIconId = p.readInt();
        largeIconId = p.readInt();
        key = p.readString();

        int childCount = p.readInt();
        children = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            children.add((NotificationAction) p.readParcelable(NotificationAction.class.getClassLoader()));
        }
    }

    /**
     * Write a notification info object to a parcel.
     *
     * @param p     the parcel to write to
     * @param flags flag to control how to write the parcel
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(cacheKey);
        p.writeLong(id);
        p.writeInt(notificationId);
        p.writeString(tag);
        p.writeString(packageName);
        p.writeString(channel);
        p.writeString(groupKey);
        p.writeString(action);
        p.writeInt(category.ordinal());
        p.writeLong(postTime);
        p.writeLong(eventTime);
        p.writeInt(progress);
        p.writeInt(this.flags);
        p.writeInt(updateType);
        p.writeInt(rawFlags);
        p.writeString(extra);
        p.writeInt(count);
        p.writeInt(number);
        p.writeInt(ongoing ? 1 : 0);
        p.writeInt(status.ordinal());
        p.writeLong(statusTime);
        p.writeString(contactName);
        p.writeString(title);
        p.writeString(subtitle);
        p.writeString(text);
        p.writeString(bigText);
        p.writeString(summary);
        p.writeInt(smallIconId);
        p.writeInt(largeIconId);
        p.writeString(key);

        // The count is written first, so the reader knows how many actions follow.
        p.writeInt(children.size());
        for (NotificationAction action : children) {
            p.writeParcelable(action, 0);
        }
    }

    public boolean matchesSms(NotificationInfo notificationInfo) {
        boolean matches = false;
        // Matches only when this instance is from the dedicated SMS package and the other one has
        // non-empty text.
        if (notificationInfo.text != null && !TextUtils.isEmpty(notificationInfo.text) && "com.garmin.gncs.sms".equals(packageName)) {
            String test;

            test = notificationInfo.text;
            // For the fixed MMS placeholder text, the other's title is compared instead, including
            // against this title.
            if ("New MMS Received".equals(test)) {
                // for MMS notifications the title is compared instead
                test = notificationInfo.title;
                if (test == null) {
                    return false;
                }

                if (!TextUtils.isEmpty(title)) {
                    matches |= title.contains(test);
                    matches |= test.contains(title);
                }
            }
            // Containment is checked in both directions, so either side may be the shorter. With
            // the other text "See you" and this text "See you at 5", the result is true.
            if (!TextUtils.isEmpty(subtitle)) {
                matches |= subtitle.contains(test);
                matches |= test.contains(subtitle);
            }
            if (!TextUtils.isEmpty(text)) {
                matches |= text.contains(test);
                matches |= test.contains(text);
            }
        }

        return matches;
    }

    public boolean isDismissed() {
        return (status == NotificationStatus.DISMISSED);
    }

    public boolean isRemoved() {
        return (status == NotificationStatus.REMOVED);
    }

    public boolean isLive() {
        // Same as isActive.
        return (this.isActive());
    }

    public boolean isSameAs(NotificationInfo info) {
        return isSameAsWithinTime(info, true);
    }

    public boolean isSameAsWithinTime(NotificationInfo info, boolean compareTimes) {
        // Compare the timestamps
        if (compareTimes) {
            // Event times within 5000 ms either way count as the same: a delta of 5000 passes and
            // 5001 fails.
            long delta = this.eventTime - info.eventTime;
            if (delta < -5000 || delta > 5000) {
                return false;
            }
        }

        // Compare all relevant fields
        if (this.title != null || info.title != null) {
            if (this.title == null || !this.title.equals(info.title)) {
                return false;
            }
        }
        if (this.subtitle != null || info.subtitle != null) {
            if (this.subtitle == null || !this.subtitle.equals(info.subtitle)) {
                return false;
            }
        }
        if (this.text != null || info.text != null) {
            if (this.text == null || !this.text.equals(info.text)) {
                return false;
            }
        }

        return true;
    }

    public List<NotificationAction> getActions() { return children; }

    public List<NotificationAction> getVisibleChildren() {
        // Always returns a new list, empty when children is null, so callers can change it without
        // touching children.
        List<NotificationAction> list = new ArrayList<>();
        if (children != null) {
            for (NotificationAction action : children) {
                if (!action.hidden) { // Detect "hidden" actions
                    list.add(action);

                }
            }
        }

        return list;
    }

    public boolean isActive() {
        return this.status == NotificationStatus.NEW
                || this.status == NotificationStatus.NEW_SILENT
                || this.status == NotificationStatus.UPDATED;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationInfo> CREATOR = new Parcelable.Creator<NotificationInfo>() {
        @Override
        public NotificationInfo createFromParcel(Parcel in) {
            return new NotificationInfo(in);
        }

        @Override
        public NotificationInfo[] newArray(int size) {
            return new NotificationInfo[size];
        }
    };
}
