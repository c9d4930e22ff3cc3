/*
 * Wraps the notification DAO so that other code can save, look up, count and delete stored
 * NotificationInfo rows without touching Room. Every method fetches the shared database through
 * GNCSNotificationDatabase.getInstance() on each call, so init must have run first or the call
 * throws IllegalStateException. Several list queries turn a null result into an empty list. A few
 * helpers scan a fetched list in memory to pick a group-summary notification or to total event
 * counts.
 */
package com.garmin.android.gncs.persistence;

import android.app.Notification;

import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.util.Logger2;
import com.garmin.health.ComponentModule;
import com.garmin.health.InstanceCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own and keeps all data in the database, so separate instances see the same
 * rows.
 */
public class NotificationStore {

    /**
     * Save given notification to database
     * @param n NotificationInfo to be saved to database
     * @result notification is saved to room database
     */
    public void save(NotificationInfo n) {
        GNCSNotificationDatabase.getInstance().dao().insert(n);
    }

    /**
     * Grab notification from the database based on notificationId
     * @param notificationId - unique identifier for a notification
     * @result returns a NotificationInfo based on notificationId
     */
    public NotificationInfo getNotification(long notificationId) {
       return GNCSNotificationDatabase.getInstance().dao().getById(notificationId);
    }

    /**
     * Gives the same result as getNotification, which it calls directly.
     */
    public NotificationInfo getById(long notificationId) { return getNotification(notificationId); }

    /**
     * Update the given notification in database if present
     * @param n - notification to be updated in store
     * @result n has been updated in the room database
     */
    public void update(NotificationInfo n) {
        GNCSNotificationDatabase.getInstance().dao().update(n);
    }

    /**
     * Delete the given notification in database if present
     * @param n - notification to be deleted in store
     * @result n will no longer be represented in room database
     */
    public void delete(NotificationInfo n) {
        GNCSNotificationDatabase.getInstance().dao().delete(n);
    }

    /**
     * Rows are matched by the enum constant's name() string, so renaming a NotificationCategory
     * constant stops it from matching rows stored under the old name.
     */
    public void deleteByType(NotificationInfo.NotificationCategory category) {
        GNCSNotificationDatabase.getInstance().dao().deleteByType(category.name());
    }

    /**
     * Drop all rows from database
     * @result all rows will be deleted from room database.
     */
    public void clear() {
        GNCSNotificationDatabase.getInstance().dao().deleteAll();
    }

    /**
     * Counts the rows that share the given group key, through countByGroupKey.
     */
    public int countByKey(String key) {
        return GNCSNotificationDatabase.getInstance().dao().countByGroupKey(key);
    }

    public NotificationInfo getByKey(String key) {
        return GNCSNotificationDatabase.getInstance().dao().getByKey(key);
    }

    public List<NotificationInfo> getByType(NotificationInfo.NotificationCategory category) {
        return GNCSNotificationDatabase.getInstance().dao().getByType(category.name());
    }

    /**
     * Returns true once two or more rows share the group key: a count of 0 or 1 gives false, and 2
     * gives true.
     */
    public boolean hasDuplicates(String key) {
        return countByKey(key) >= 2;
    }

    /**
     * Returns null both when no row has the group key and when none of those rows carries the
     * group-summary flag.
     */
    public NotificationInfo findFlaggedByKey(String groupKey) {
        List<NotificationInfo> notifications = GNCSNotificationDatabase.getInstance().dao().getByGroupKey(groupKey);
        if (notifications == null || notifications.size() == 0) {
            return null;
        }

        NotificationInfo flaggedNotification = null;
        for (NotificationInfo n : notifications) {
            // Masking flags with FLAG_GROUP_SUMMARY gives a nonzero value only when that bit is
            // set. The first match in DAO order wins.
            if (n.groupKey.equals(groupKey) && (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                flaggedNotification = n;
                break;
            }
        }

        return flaggedNotification;
    }

    /**
     * Returns true only for exactly one row with the group key, so zero rows or duplicates both
     * give false.
     */
    @Deprecated
    public boolean isUnique(NotificationInfo notification) {
        return GNCSNotificationDatabase.getInstance().dao().countByGroupKey(notification.groupKey) == 1;
    }

    /**
     * A null DAO result becomes a new empty list, so callers can iterate without a null check.
     */
    public List<NotificationInfo> getAll() {
        List<NotificationInfo> notifications = GNCSNotificationDatabase.getInstance().dao().getAll();
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        return notifications;
    }

    public NotificationInfo findFirstFlagged(String groupKey) {
        List<NotificationInfo> notifications = GNCSNotificationDatabase.getInstance().dao().getByGroupKey(groupKey);
        NotificationInfo flaggedNotification = null;
        for (NotificationInfo notification : notifications) {
            // For this single-bit flag, comparing the masked value with the flag equals the
            // nonzero test in findFlaggedByKey. Unlike that method, this one does not recheck each
            // row's groupKey.
            if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
                flaggedNotification = notification;
                break;
            }
        }
        return flaggedNotification;
    }

    /**
     * Any exception from the query is logged and swallowed, so callers get an empty list instead
     * of an error.
     */
    public List<NotificationInfo> getRemoved() {
        ArrayList<NotificationInfo> notifications = new ArrayList<NotificationInfo>();
        try {
            notifications.addAll(GNCSNotificationDatabase.getInstance().dao().getRemoved());
        } catch (Exception e) {
            Logger2.logError("Error retrieving removed notifications: ", e);
        }
        return notifications;
    }

    /**
     * Returns the same list as getActive.
     */
    public List<NotificationInfo> getCurrent() { return getActive(); }

    public List<NotificationInfo> getActive() {
        List<NotificationInfo> notifications = GNCSNotificationDatabase.getInstance().dao().getActive();
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        return notifications;
    }

    public int count() {
        return GNCSNotificationDatabase.getInstance().dao().count();
    }

    /**
     * Totals the number field of every stored notification in the category, not the row count. For
     * example, two matching rows with number 3 and 2 give 5. All rows are loaded and filtered in
     * memory, and null entries are skipped.
     */
    public int countEventsByType(NotificationInfo.NotificationCategory category) {
        int count = 0;

        List<NotificationInfo> notifications = getAll();

        for (NotificationInfo notification : notifications) {
            if ((notification != null) && (notification.category == category)) {
                count += notification.number;
            }
        }

        return count;
    }

    public List<NotificationInfo> listByType(NotificationInfo.NotificationCategory category) {
        List<NotificationInfo> notifications = GNCSNotificationDatabase.getInstance().dao().listByType(category.name());
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        return notifications;
    }

    public void removeById(long id) {
        GNCSNotificationDatabase.getInstance().dao().removeById(id);
    }

    public int countByType(NotificationInfo.NotificationCategory category) {
        return GNCSNotificationDatabase.getInstance().dao().countByType(category.name());
    }

    /**
     * NotificationStoreProvider ComponentModule to include in components list as a provider for NotificationStore
     */
    public static class NotificationStoreProvider extends ComponentModule {

        @Override
        public void configure() {
            // The creator builds a new NotificationStore on each create call. Because the store
            // keeps no state, every instance behaves the same.
            bind(NotificationStore.class, new InstanceCreator<NotificationStore>() {
                @Override
                public NotificationStore create() { return new NotificationStore(); }
            });
        }

    }
}
