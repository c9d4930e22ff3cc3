/*
 * Caches parsed phone notifications in a NotificationStore obtained from ServiceLocator, tracks
 * each one's status, and tells registered listeners what was posted, updated or removed.
 * processStatusBarNotification parses a StatusBarNotification and carries over the id and cache
 * key of any cached copy. postNotification then decides whether it is new or an update, resolves
 * group summaries against their members, caches it and notifies listeners. Removal runs through
 * removeNotification, which sets a final status, deletes the entry, cascades through its group and
 * notifies listeners. A background handler thread runs the delayed work: announcing incoming calls
 * and dismissing duplicate SMS entries.
 */
package com.garmin.android.gncs;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.garmin.android.gncs.NotificationInfo.NotificationCategory;
import com.garmin.android.gncs.NotificationInfo.NotificationStatus;
import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.util.Logger2;
import com.garmin.health.AncsMessageManager;
import com.garmin.health.ComponentModule;
import com.garmin.health.GncsApplicationManager;
import com.garmin.health.GncsNotificationParser;
import com.garmin.health.InstanceCreator;
import com.garmin.health.NotificationDataMapper;
import com.garmin.health.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class responsible for storing and managing notifications
 */
public class GncsNotificationManager {

    /**
     * Delay in milliseconds before the background check that dismisses the matching copy of an SMS
     * removed from another app.
     */
    private static final long DELAY_MS = 2000;

    /**
     * Copy-on-write, so listeners can be added or removed while another thread is iterating; each
     * loop walks a snapshot taken when it started.
     */
    private List<NotificationListener> listeners = new CopyOnWriteArrayList<NotificationListener>();

    /**
     * Static and reseeded by every constructor from the store's count plus one. nextNotificationId
     * hands out the current value and then advances it.
     */
    private static int nextId;

    /**
     * Bound to handlerThread's looper, so posted runnables run on that thread and not on the
     * caller's.
     */
    private Handler handler; // used for delayed dismissal calls
    private HandlerThread handlerThread;

    private Map<String, String> labels = new HashMap<String, String>();

    /**
     * Internal singleton constructor
     */
    protected GncsNotificationManager() {
        // Must run before any id is issued. With 5 entries already stored, the first new
        // notification gets id 6.
        nextId = ServiceLocator.get(NotificationStore.class).count() + 1;

        handlerThread = new HandlerThread("Smart Notifications - NotificationManager");
        // The thread has to be started before getLooper can return its looper for the Handler
        // below.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Registers a creator for the manager type, so
     * ServiceLocator.get(GncsNotificationManager.class) can supply it. The delayed runnables below
     * use that lookup to reach the manager.
     */
    public static class NotificationManagerFactory extends ComponentModule {
        @Override
        public void register() {
            bind(GncsNotificationManager.class, new InstanceCreator<GncsNotificationManager>() {
                @Override
                public GncsNotificationManager create() {
                    return new GncsNotificationManager();
                }
            });
        }
    }

    /**
     * Asks the PackageManager for installed packages holding any of the given permissions and
     * returns only their package names, in the order the platform lists them; the list is empty if
     * none match.
     */
    public List<String> findPackagesWithPermissions(Context context, String[] permissions) {
        List<String> packageList = new ArrayList<>();
        List<PackageInfo> infoList = context.getPackageManager().getPackagesHoldingPermissions(permissions, PackageManager.GET_PERMISSIONS);
        for (PackageInfo info : infoList) {
            packageList.add(info.packageName);
        }
        return packageList;
    }

    /**
     * Duplicates are detected with equals and ignored. Returns true even when the listener was
     * already present.
     */
    public boolean addListener(NotificationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        Logger2.log("Listener subscribed. " + listeners.size() + " total remaining listeners");
        return true;
    }

    public void removeListener(NotificationListener listener) {
        listeners.remove(listener);
        Logger2.log("Listener unsubscribed. " + listeners.size() + " total remaining listeners");
    }

    public int getActiveCount() {
        // Both counts come from AncsMessageManager: SMS devices here, subscribed devices in
        // getTotalCount.
        return ServiceLocator.get(AncsMessageManager.class).getSmsDeviceCount();
    }

    public int getTotalCount() {
        return ServiceLocator.get(AncsMessageManager.class).getSubscribedDeviceCount();
    }

    public boolean isListenerConnected() {
        // Reflects the listener service's static running state, not anything this manager tracks.
        return GNCSListenerService.isRunning();
    }

    public void dismiss(NotificationInfo info) {
        // Passing false marks this as a direct removal. A grouped child whose flagged group entry
        // is still active ends up DISMISSED rather than REMOVED.
        removeNotification(info, false);
    }

    /**
     * Returns whether the group of the specified notification holds two notifications, one of them flagged
     *
     * @param info the notification to check
     * @return whether the group of the notification can be dismissed
     */
    public boolean hasDismissableGroup(NotificationInfo info) {
        // True only when the info is non-null, has a group key, the store counts exactly 2 entries
        // under that key, and one of them is flagged. A group of 3 returns false.
        if (info != null) {
            // if this notification has a group
            if (info.groupKey != null) {
                // if the count for this group is 2
                if (ServiceLocator.get(NotificationStore.class).countByKey(info.groupKey) == 2) {
                    // if the group contains a flagged notification, we're good to go
                    return (ServiceLocator.get(NotificationStore.class).findFlaggedByKey(info.groupKey) != null);
                }
            }
        }

        return false;
    }

    public void notifyRemoved(NotificationInfo info) {
        // Listeners are called one after another on the caller's thread. A slow listener delays
        // the rest and the caller.
        if (listeners.size() == 0) {
            Logger2.log("Removed notification for package " + info.packageName + ", but no one is listening");
        }

        for (NotificationListener listener : listeners) {
            listener.onNotificationRemoved(info);
        }
    }

    /**
     * Acts on the stored copy found by internal id; the passed info only supplies lookup keys. If
     * no stored copy exists, only a group summary still triggers a cascade over its group.
     */
    public void removeNotification(final NotificationInfo info, boolean isFromGroupDismissal) {
        final NotificationInfo stored = ServiceLocator.get(NotificationStore.class).getNotification(info.id);
        if (stored != null) {
            if (!TextUtils.isEmpty(stored.groupKey)) {
                // isFirstItem comes from the store's isUnique check; when it is true, the entry is
                // handled like a summary and its group is cascaded.
                boolean isFirstItem = ServiceLocator.get(NotificationStore.class).isUnique(info);

                // 0x200 is the same group-summary bit as Notification.FLAG_GROUP_SUMMARY tested
                // further down. This branch handles non-summary members of a group that has other
                // entries.
                if (((stored.flags & 0x200) == 0) && !isFirstItem) {
                    if (!isFromGroupDismissal) {
                        // On a direct removal the final status depends on the group's flagged
                        // entry. If that entry exists and is not REMOVED, this child becomes
                        // DISMISSED with statusTime 0; otherwise it becomes REMOVED with the
                        // current time.
                        NotificationInfo child = ServiceLocator.get(NotificationStore.class).findFlaggedByKey(info.groupKey);
                        if ((child != null) && (child.status != NotificationInfo.NotificationStatus.REMOVED)) {
                            stored.status = NotificationInfo.NotificationStatus.DISMISSED;
                            stored.statusTime = 0;
                        } else {
                            stored.status = NotificationInfo.NotificationStatus.REMOVED;
                            stored.statusTime = System.currentTimeMillis();
                        }
                        ServiceLocator.get(NotificationStore.class).delete(stored);
                        Logger2.log("Dismissed child group notification");
                    } else {
                        // During a group cascade a child is always REMOVED, whatever state the
                        // flagged entry is in.
                        stored.status = NotificationInfo.NotificationStatus.REMOVED;
                        stored.statusTime = System.currentTimeMillis();
                        ServiceLocator.get(NotificationStore.class).delete(stored);
                    }
                } else {
                    // A summary or sole entry is removed first, and then every other entry sharing
                    // its group key is processed by removeByGroupKey.
                    stored.status = NotificationInfo.NotificationStatus.REMOVED;
                    stored.statusTime = System.currentTimeMillis();
                    ServiceLocator.get(NotificationStore.class).delete(stored);

                    removeByGroupKey(stored.groupKey);
                }
            } else if (stored.packageName.startsWith("com.garmin.gncs")) {
                // An ungrouped entry whose package starts with the internal prefix is only
                // re-saved. Its status stays as it was and it is not deleted, yet listeners are
                // still told it was removed.
                ServiceLocator.get(NotificationStore.class).update(stored);
            } else {
                stored.status = NotificationInfo.NotificationStatus.REMOVED;
                stored.statusTime = System.currentTimeMillis();
                ServiceLocator.get(NotificationStore.class).delete(stored);
            }

            // Reached on every path where a stored copy existed, so listeners always hear about it
            // once per call.
            notifyRemoved(stored);

            // if we dismissed an SMS from the phone, which is not one of ours
            if (stored.category == NotificationInfo.NotificationCategory.SMS && !stored.packageName.equals("com.garmin.gncs.sms")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationInfo notificationInfo = ServiceLocator.get(NotificationStore.class).getByKey(stored.cacheKey);

                        if ((notificationInfo == null) || !notificationInfo.isActive()) {
                            List<NotificationInfo> infoList = ServiceLocator.get(NotificationStore.class).listByType(NotificationInfo.NotificationCategory.SMS);
                            for (NotificationInfo compareInfo : infoList) {
                                if (compareInfo.packageName.equals("com.garmin.gncs.sms") &&
                                        (compareInfo.notificationId != stored.notificationId) &&
                                        (compareInfo.matchesSms(stored)))
                                    // dismiss the corresponding plain text notification
                                    ServiceLocator.get(GncsNotificationManager.class).dismiss(compareInfo);
                            }
                        }
                    }
                }, DELAY_MS);
            }
        } else if (info.groupKey != null && ((info.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY)) {
            removeByGroupKey(info.groupKey);
        }
    }

    public boolean hasListener(NotificationListener listener) {
        for (NotificationListener searchListener : listeners) {
            // Identity comparison, unlike addListener, which relies on equals through contains.
            if (listener == searchListener) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so concurrent callers get distinct ids. Post-increment returns the current
     * value: with nextId 6 the caller gets 6 and the counter moves to 7.
     */
    synchronized private int nextNotificationId() {
        return nextId++;
    }

    public NotificationInfo getById(long id) {
        return ServiceLocator.get(NotificationStore.class).getNotification(id);
    }

    /**
     * Linear scan returning the first stored entry whose key, text and title all equal the
     * arguments. Returns null if any argument is null or empty, or if nothing matches.
     */
    private NotificationInfo findByKeys(String key, String text, String title) {
        NotificationInfo matchInfo = null;
        boolean isMatch = false;
        if ((key != null) && !TextUtils.isEmpty(key) && (text != null) && !TextUtils.isEmpty(text) && (title != null) && !TextUtils.isEmpty(title)) {
            for (NotificationInfo info : ServiceLocator.get(NotificationStore.class).getAll()) {
                isMatch = false;
                if (!TextUtils.isEmpty(info.key) && info.key.equals(key)) {
                    if (!TextUtils.isEmpty(info.text) && info.text.equals(text)) {
                        if (!TextUtils.isEmpty(info.title) && info.title.equals(title)) {
                            isMatch = true;
                        }
                    }
                }

                if (isMatch) {
                    matchInfo = info;
                    break;
                }
            }
        }

        return matchInfo;
    }

    synchronized public void removeAllForPackage(String packageName) {
        // Matches are gathered before any removal, so removals never run while getAll's result is
        // being walked. Passing true applies the cascade rules, so grouped children end REMOVED.
        List<NotificationInfo> infoList = new ArrayList<NotificationInfo>();
        for (NotificationInfo compareInfo : ServiceLocator.get(NotificationStore.class).getAll()) {
            if (compareInfo.packageName.equals(packageName)) {
                infoList.add(compareInfo);
            }
        }

        for (NotificationInfo info : infoList) {
            removeNotification(info, true);
        }
    }

    /**
     * Fills in defaults before saving. An id of -1 gets a fresh one, an empty cacheKey is built
     * from notificationId, tag and package, and a statusTime of 0 gets the current time. Example:
     * notificationId 12, null tag and package p give cacheKey "12:p".
     */
    public void cacheNotification(NotificationInfo notificationInfo) {
        // If this is a new notification, create a new id
        if (notificationInfo.id == -1) {
            notificationInfo.id = nextNotificationId();
        }

        if (TextUtils.isEmpty((notificationInfo.cacheKey))) {
            notificationInfo.cacheKey = NotificationInfo.makeKey(notificationInfo.notificationId, notificationInfo.tag, notificationInfo.packageName);
        }

        Logger2.log("Caching notification for package: " + notificationInfo.packageName);

        if (notificationInfo.statusTime == 0)           // make sure the status time is set
            notificationInfo.statusTime = System.currentTimeMillis();

        ServiceLocator.get(NotificationStore.class).save(notificationInfo);
    }

    public void postNotification(final NotificationInfo notificationInfo, NotificationInfo existingInfo) {
        Logger2.log("postNotification with status " + notificationInfo.status.name());

        // Terminal statuses stop here and never reach listeners. A cached copy is deleted; an
        // unseen one is still saved with its terminal status.
        if ((notificationInfo.status == NotificationInfo.NotificationStatus.DISMISSED) ||
                (notificationInfo.status == NotificationInfo.NotificationStatus.REMOVED) ||
                (notificationInfo.status == NotificationInfo.NotificationStatus.DNS)) {
            if (existingInfo != null) {
                ServiceLocator.get(NotificationStore.class).delete(notificationInfo);
            } else {
                ServiceLocator.get(NotificationStore.class).save(notificationInfo);
            }
        } else {
            // An incoming call from another app takes the key of any earlier incoming-call entry
            // from the same package. Any placeholder from the internal incoming-call package is
            // dismissed and its key adopted. When several entries match, the last one in the list
            // decides the key.
            if ((notificationInfo.category == NotificationInfo.NotificationCategory.INCOMING_CALL) &&
                    !(notificationInfo.packageName.equals("com.garmin.gncs.phone.incoming"))) {
                List<NotificationInfo> list = ServiceLocator.get(NotificationStore.class).listByType(NotificationInfo.NotificationCategory.INCOMING_CALL);

                if ((list != null) && (list.size() > 0)) {
                    for (NotificationInfo listInfo : list) {
                        if (listInfo.packageName.equals("com.garmin.gncs.phone.incoming")) {
                            Logger2.log("Removing not needed incoming call notification because another app posted one.");
                            notificationInfo.key = listInfo.key;
                            ServiceLocator.get(GncsNotificationManager.class).dismiss(listInfo);
                        } else if (listInfo.packageName.equals(notificationInfo.packageName)) {
                            notificationInfo.key = listInfo.key;
                        }
                    }
                }
            }

            // Determine if this is a new notification or an update of an existing one
            boolean firstTime = true;
            // UPDATED is announced as an update with updateType 1. NEW and NEW_SILENT reuse the
            // cached id and cacheKey when a copy exists, otherwise they get fresh ones; updateType
            // is 2 for NEW and 1 for NEW_SILENT.
            if (notificationInfo.status == NotificationInfo.NotificationStatus.UPDATED) {
                firstTime = false;
                notificationInfo.updateType = 1;
            } else if (notificationInfo.status == NotificationStatus.NEW ||
                    notificationInfo.status == NotificationStatus.NEW_SILENT) {
                if (existingInfo != null) {
                    notificationInfo.id = existingInfo.id;
                    notificationInfo.cacheKey = existingInfo.cacheKey;
                } else {
                    // If we didn't find a cached notification with the same id, then this is a new notification
                    notificationInfo.id = nextNotificationId();
                    notificationInfo.cacheKey = NotificationInfo.makeKey(notificationInfo.notificationId, notificationInfo.tag, notificationInfo.packageName);
                }

                notificationInfo.updateType = notificationInfo.status == NotificationStatus.NEW ? 2 : 1;
            }

            // When the lowest raw flag bit is set, an entry with the same key, text and title
            // decides the outcome. If that entry is dismissed, posting stops with nothing cached
            // or announced. If it is not, this becomes an update. With no such entry, a fresh id
            // replaces any id chosen above.
            if ((notificationInfo.rawFlags & 0x01) == 0x01) {
                // Check if we've seen this notification before.
                NotificationInfo rawInfo = findByKeys(notificationInfo.key, notificationInfo.text, notificationInfo.title);
                if (rawInfo != null) {
                    if (rawInfo.isDismissed()) {
                        // Don't post a dismissed raw SMS notification.
                        Logger2.log("Not posting dismissed raw SMS notification.");
                        return;
                    }

                    firstTime = false;
                    notificationInfo.updateType = 1;
                } else {
                    notificationInfo.id = nextNotificationId();
                }
            }

            // Make sure the post time is set
            if (notificationInfo.postTime <= 0) {
                notificationInfo.postTime = System.currentTimeMillis();
            }

            // cache the notification
            cacheNotification(notificationInfo);

            // Only null counts as having no group, so an empty group key still enters the group
            // branch.
            boolean groupKeyNotEmpty = (notificationInfo.groupKey != null);

            // Despite its name, isPlainText is true when the group-summary flag bit is set.
            boolean isPlainText = (((notificationInfo.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY));

            if (groupKeyNotEmpty) { // if a notification contains a group key
                if (isPlainText) {
                    // A summary whose group key already has duplicates in the store is marked
                    // DISMISSED and deleted, and it returns without notifying listeners.
                    if (ServiceLocator.get(NotificationStore.class).hasDuplicates(notificationInfo.groupKey)) {   // if there is a duplicate group key
                        if (notificationInfo.status != NotificationStatus.DNS) {
                            notificationInfo.status = NotificationStatus.DISMISSED;
                            notificationInfo.statusTime = System.currentTimeMillis();
                        }
                        ServiceLocator.get(NotificationStore.class).delete(notificationInfo);
                        return;
                    }
                } else {
                    // if this is a child to an existing main notification
                    NotificationInfo child = ServiceLocator.get(NotificationStore.class).findFirstFlagged(notificationInfo.groupKey);
                    if (child != null) {
                        if (child.isActive()) {
                            child.status = NotificationInfo.NotificationStatus.DISMISSED;
                            child.statusTime = System.currentTimeMillis();
                        }
                        ServiceLocator.get(NotificationStore.class).delete(child);

                        // must notify the NotificationListeners, so send a notifyRemoved
                        notifyRemoved(child);
                    }
                }
            }

            if ((notificationInfo.status == NotificationStatus.DNS) && existingInfo.isLive()) {
                notifyRemoved(existingInfo);
            }

            // If we are allowed to handle this type of notification, then post it/update it
            if (notificationInfo.isActive() && GncsApplicationManager.getInstance().hasCapability(notificationInfo)) {
                // incoming calls from other apps are announced after a 1-second delay
                if ((notificationInfo.category == NotificationInfo.NotificationCategory.INCOMING_CALL) && !(notificationInfo.packageName.equals("com.garmin.gncs.phone.incoming"))) {
                    // firstTime is copied into a final local so the runnable can capture it. After
                    // 1000 ms the entry is re-read by cacheKey, and nothing is announced if it is
                    // no longer stored.
                    final boolean isNew = firstTime;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NotificationInfo info = ServiceLocator.get(NotificationStore.class).getByKey(notificationInfo.cacheKey);
                            if (info != null) {
                                notifyListeners(info, isNew);
                            }
                        }
                    }, 1000);
                } else {
                    notifyListeners(notificationInfo, firstTime);
                }
            } else if (existingInfo != null) {
                dismiss(existingInfo);
            }
        }
    }

    /**
     * Unlike dismiss, this skips the group cascade and the SMS follow-up. It only marks, deletes
     * and notifies.
     */
    public void markDismissed(NotificationInfo info) {
        info.status = NotificationInfo.NotificationStatus.DISMISSED;
        info.statusTime = System.currentTimeMillis();
        ServiceLocator.get(NotificationStore.class).delete(info);

        notifyRemoved(info);
    }

    /**
     * Active members go through removeNotification as a cascade and notify listeners. Inactive
     * ones are just marked REMOVED and deleted, without notification. A summary reached this way
     * calls back into this method on the same thread, which Java's reentrant synchronized allows.
     */
    synchronized public void removeByGroupKey(String key) {
        List<NotificationInfo> infoList = new ArrayList<NotificationInfo>();
        for (NotificationInfo info : ServiceLocator.get(NotificationStore.class).getAll()) {
            if ((info.groupKey != null) && info.groupKey.equals(key)) {
                infoList.add(info);
            }
        }

        for (NotificationInfo info : infoList) {
            if (info.isActive()) {
                removeNotification(info, true);
            } else {
                info.status = NotificationInfo.NotificationStatus.REMOVED;
                info.statusTime = System.currentTimeMillis();
                ServiceLocator.get(NotificationStore.class).delete(info);
            }
        }
    }

    public void clearMissedCallsIfAny() {
        // Removes entries only when the store counts at least one missed-call event, and then it
        // clears the missed-call package with the cascade flag set.
        int count = ServiceLocator.get(NotificationStore.class).countEventsByType(NotificationCategory.MISSED_CALL);
        if (count > 0)
            removeAllForPackage("com.garmin.gncs.phone.missed");
    }

    public void notifyListeners(NotificationInfo notificationInfo, boolean isFirstTime) {
        // notify all subscribed listeners of the newly cached notification
        if (listeners.size() == 0) {
            Logger2.log("Cached notification for package " + notificationInfo.packageName + ", but no one is listening");
        }

        // Listeners receive only the internal id and must look the entry up themselves. First-time
        // entries go to onNotificationPosted, all others to onNotificationUpdated.
        for (NotificationListener listener : listeners) {
            if (isFirstTime) {
                listener.onNotificationPosted(notificationInfo.id);
                Logger2.log("New notification posted for package " + notificationInfo.packageName);
            } else {
                listener.onNotificationUpdated(notificationInfo.id);
                Logger2.log("Updated notification for package " + notificationInfo.packageName);
            }
        }
    }

    public void removeMissedCallNotifications() {
        // Unlike clearMissedCallsIfAny, there is no count check, and each entry goes through
        // dismiss, so grouped children follow the direct-removal rules.
        List<NotificationInfo> infoList = new ArrayList<NotificationInfo>();
        for (NotificationInfo info : ServiceLocator.get(NotificationStore.class).getAll()) {
            if (info.packageName.equals("com.garmin.gncs.phone.missed")) {
                infoList.add(info);
            }
        }

        for (NotificationInfo info : infoList) {
            dismiss(info);
        }
    }

    public boolean matchesTextFilter(String text) {
        boolean isMatch = false;

        // remove all the white space characters
        text = text.replaceAll("\\s+", "");

        // Returns true on the first FilterableNotification whose delimited filter list has an
        // entry contained in the text; the remaining notifications and filters are skipped.
        for (NotificationInfo notification : ServiceLocator.get(NotificationStore.class).getAll()) {
            if (notification instanceof FilterableNotification) {
                FilterableNotification filterableNotification = (FilterableNotification) notification;

                String filterList = filterableNotification.getFilterList();
                if (!TextUtils.isEmpty(filterList)) {
                    String[] filters = filterList.split("@%Z");
                    for (String filter : filters) {
                        if (text.contains(filter)) {
                            isMatch = true;
                            break;
                        }
                    }

                    if (isMatch) {
                        break;
                    }
                }
            }
        }

        return isMatch;
    }

    public NotificationResult processStatusBarNotification(Context context, StatusBarNotification statusBarNotification) {
        // A null notification yields an empty result without parsing.
        if (statusBarNotification == null) {
            return new NotificationResult();
        }

        Logger2.checkPackage(context, statusBarNotification.getPackageName());

        // Parse the status bar notification
        NotificationResult result = new GncsNotificationParser().parse(context, statusBarNotification);

        // Check if we've seen this notification before
        NotificationInfo info = result.info;
        // The lookup key is rebuilt from the parsed notificationId, tag and package, so a
        // re-posted notification finds its cached copy.
        NotificationInfo existingInfo = (info == null) ? null : ServiceLocator.get(NotificationStore.class).getByKey(NotificationInfo.makeKey(info.notificationId, info.tag, info.packageName));
        if (existingInfo != null) {
            // Reuse the id from the cached notification object
            result.previous = existingInfo;
            // The earlier id and cacheKey are carried over, so postNotification and listeners
            // treat this notification as the same entry; the cached copy is kept as previous.
            result.info.id = existingInfo.id;
            result.info.cacheKey = existingInfo.cacheKey;
        }

        info = result.info;

        // Invoke custom mapper if needed
        if (info != null) {
            // A mapper may exist for the package, and when one does it rewrites the result's
            // extras in place before it is returned.
            NotificationDataMapper mapper = NotificationDataMapper.createMapper(context, result, Logger2.checkPackage(context, info.packageName));
            if (mapper != null) {
                mapper.mapExtras(context, result);
            }
        }

        return result;
    }
}
