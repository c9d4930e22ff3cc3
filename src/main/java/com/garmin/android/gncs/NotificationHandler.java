package com.garmin.android.gncs;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.gncs.persistence.NotificationAction;
import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.util.CallController;
import com.garmin.android.util.Logger2;
import com.garmin.health.GncsApplicationManager;
import com.garmin.health.GncsConfig;
import com.garmin.health.GncsNotificationParser;
import com.garmin.health.MusicServiceState;
import com.garmin.health.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles intents and notifications from the OS
 */
public class NotificationHandler extends MusicServiceState
{

    /**
     * An intent broadcast to request the permissions needed for phone and SMS actions.  This
     * intent is only broadcast if one or more of these permissions are missing.
     * <p>
     * The list of missing permissions is stored in the PERMISSIONS_NEEDED_EXTRA extra.
     */
    public static final String NOTIFICATION_REQUIRES_PERMISSION_ACTION =
            "com.garmin.android.gncs.NOTIFICATION_REQUIRES_PERMISSION";

    /**
     * The name of the extra in the NOTIFICATION_REQUIRES_PERMISSION_ACTION intent
     * that holds the list of missing permissions.
     */
    public static final String PERMISSIONS_NEEDED_EXTRA =
            "com.garmin.android.gncs.PERMISSIONS_NEEDED";

    /**
     * An intent broadcast whenever a package is enabled.  The name of the enabled package is
     * read from the "packageName" string extra on the intent.
     */
    public static final String NOTIFICATION_FOR_PACKAGE_ENABLED_ACTION =
            "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED";


    /**
     * An intent broadcast whenever a package is disabled.  The name of the disabled package is
     * read from the "packageName" string extra on the intent.
     */
    public static final String NOTIFICATION_FOR_PACKAGE_DISABLED_ACTION =
            "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED";

    /**
     * Action used to indicate that the enable state of an individual application's notifications
     * has changed
     */
    public static final String ENABLE_STATE_CHANGED_ACTION =
            "com.garmin.android.gncs.ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED";

    /**
     * Action used to load existing notifications from Smart Notifications
     */
    public static final String LOAD_NOTIFICATIONS_ACTION =
            "com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS";

    /**
     * Intent emitted when the user performs a positive action on a notification.
     */
    public static final String HANDLE_POSITIVE_NOTIFICATION_ACTION =
            "com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION";

    /**
     * Intent emitted when the user performs a negative action on a notification.
     */
    public static final String HANDLE_NEGATIVE_NOTIFICATION_ACTION =
            "com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION";

    /**
     * Intent used to execute an action on a notification.  The intent contains the action index
     * in ACTION_EXTRA.
     */
    public static final String HANDLE_ANDROID_ACTION =
            "com.garmin.android.gncs.ACTION_HANDLE_ANDROID_ACTION";

    /**
     * Constant used to indicate when power is connected
     */
    public static final String POWER_CONNECTED_ACTION = "android.intent.action.ACTION_POWER_CONNECTED";

    /**
     * Constant used to indicate when power is disconnected
     */
    public static final String POWER_DISCONNECTED_ACTION = "android.intent.action.ACTION_POWER_DISCONNECTED";


    public static final String NOTIFICATIONS_NOT_ENABLED_ACTION =
            "com.garmin.android.gncs.NOTIFICATIONS_NOT_ENABLED";

    /**
     * The extra used to store the package name of the notification.
     */
    public static final String PACKAGE_NAME_EXTRA = "packageName";

    /**
     * The extra used to indicate the notification tag.
     */
    public static final String TAG_EXTRA = "tag";

    /**
     * The extra used to indicate the notification unique id.
     */
    public static final String NOTIFICATION_UID_EXTRA = "notificationUID";

    /**
     * The extra used to indicate the smart notification cache identifier.
     */
    public static final String NOTIFICATION_CACHE_ID_EXTRA = "notificationCacheID";

    /**
     * The extra used to store the key.
     */
    public static final String KEY_EXTRA = "key";

    /**
     * The extra used to indicate the index of the action.
     *
     * @see #REPLY_INCOMING_CALL_ACTION_INDEX
     * @see #REPLY_POSITIVE_ACTION_INDEX
     * @see #REJECT_CALL_ACTION_INDEX
     */
    public static final String ACTION_EXTRA = "action";

    /**
     * The extra used to indicate the message that the user wants to send as a reply.
     */
    public static final String TEXT_REPLY_EXTRA = "textReply";

    /**
     * The action index used to reply by SMS to the phone number of the cached notification
     * given in NOTIFICATION_UID_EXTRA.
     */
    public static final int ACCEPT_INCOMING_CALL_ACTION_INDEX = 94;

    /**
     * The action index used to reply by SMS to the active incoming call and then reject the call.
     */
    public static final int REPLY_INCOMING_CALL_ACTION_INDEX = 95;

    /**
     * The action index used to answer the incoming call.
     */
    public static final int REPLY_POSITIVE_ACTION_INDEX = 96;

    /**
     * The action index used to reject the incoming call.
     */
    public static final int REJECT_CALL_ACTION_INDEX = 97;

    /**
     * The action index used to dismiss the notification.
     */
    public static final int DISMISS_NOTIFICATION_ACTION_INDEX = 98;

    /**
     * The index used to block a particular application from future monitoring.
     */
    public static final int BLOCK_APPLICATION_ACTION_INDEX = 99;

    /**
     * Whether or not power is connected.  This is tracked via the power intents.
     */
    private static boolean powerConnected;

    /**
     * actionReceiver, handlerThread and handler are null until start and are reset to null by
     * stop.
     */
    private ActionReceiver actionReceiver;

    private HandlerThread handlerThread;

    private Handler handler;

    public NotificationHandler(GNCSListenerService parent)
    {
        super(parent);
    }


    /**
     * Check whether or not power is connected.
     *
     * @return True if power is connected, false otherwise.
     */
    public static boolean isPowerConnected()
    {
        return powerConnected;
    }

    /**
     * Check whether or not we have all of the permissions we need to start the phone call listener.
     *
     * @param context The context to use to check permissions.
     * @return True if we have all the permissions we need, false if one or more permissions are
     * missing.
     */
    private boolean hasCallPermissions(Context context)
    {
        boolean phonePermission =
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        boolean callPermission =
                ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        // starting with android O, apps require this permission to be granted
        // before they can answer calls
        boolean answerCallPermission = Build.VERSION.SDK_INT < 26 ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED;
        boolean callLogPermission =
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
        // All four must be granted; ANSWER_PHONE_CALLS counts as granted below API 26.
        boolean hasPermission =
                phonePermission && callPermission && answerCallPermission && callLogPermission;

        return hasPermission;
    }

    /**
     * Runnable used to sync existing active notifications.
     */
    private class SyncNotificationsTask implements Runnable
    {
        @Override
        public void run()
        {
            syncExistingNotifications();
        }
    }

    /**
     * Runs on the handler thread; the notification is parsed and posted there, not on the listener
     * callback thread.
     */
    private class PostNotificationTask implements Runnable
    {
        private StatusBarNotification notification;

        public PostNotificationTask(StatusBarNotification notification)
        {
            this.notification = notification;
        }

        @Override
        public void run()
        {
            // Pending removals are reported before the new notification is processed, so a removal
            // from earlier reaches the manager ahead of this post.
            expireCachedNotifications();
            // remove all cached entries over 1 minute old
            ServiceLocator.get(NotificationStore.class).removeById(
                    System.currentTimeMillis() - 60000L);

            GNCSListenerService context = getParent();
            if (context == null || notification == null)
            {
                return;
            }

            try
            {
                NotificationResult postedResult =
                        ServiceLocator.get(GncsNotificationManager.class).processStatusBarNotification(context, notification);
                // Null results, results without info, and filtered notifications are dropped
                // without posting. postedResult.previous is passed along with the new info.
                if (postedResult == null || postedResult.info == null ||
                        ContactResolver.isFiltered(postedResult.info))
                {
                    return;
                }

                NotificationInfo info = postedResult.previous;
                Logger2.log("Android posted notification for package " +
                        postedResult.info.packageName);

                ContactResolver.logNotification(notification, postedResult.info, "Notification Posted");
                ServiceLocator.get(GncsNotificationManager.class).postNotification(postedResult.info, postedResult.previous);
            }
            catch (Exception e)
            {
                Logger2.logError("Failed to post notification for package " +
                        notification.getPackageName(), e);
            }
        }
    }

    /**
     * Runs on the handler thread; it looks up the cached entry for a removed notification and
     * dismisses it.
     */
    private class RemoveNotificationTask implements Runnable
    {
        private StatusBarNotification notification;

        public RemoveNotificationTask(StatusBarNotification notification)
        {
            this.notification = notification;
        }

        @Override
        public void run()
        {
            // Notification.category exists only from Lollipop; older versions resolve the type
            // from an empty category.
            String category = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                category = notification.getNotification().category;
            }

            // resolve the notification type
            NotificationInfo.NotificationCategory type = GncsApplicationManager.getInstance().resolveNotificationType(getParent(),
                    notification.getPackageName(), category);

            Logger2.log("Android removed notification for package " + notification.getPackageName());

            int id = notification.getId();
            String key = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            {
                key = notification.getKey();
            }

            // The lookup only finds the entry if makeKey yields the same key it was cached under.
            // Below KITKAT_WATCH the key part is null, so only the id and package name contribute.
            String cacheKey = NotificationInfo.makeKey(id, key, notification.getPackageName());
            NotificationInfo result = ServiceLocator.get(NotificationStore.class).getByKey(cacheKey);
            if (result != null)
            {
                // A removed OTHER entry with a contact name that passes the text filter is not
                // dismissed; only missed calls are cleared. Every other cached entry is dismissed.
                if (type == NotificationInfo.NotificationCategory.OTHER &&
                        !TextUtils.isEmpty(result.contactName))
                {
                    String contactName = result.contactName.toString();
                    boolean hasValidName = ServiceLocator.get(GncsNotificationManager.class).matchesTextFilter(contactName);
                    if (hasValidName)
                    {
                        ServiceLocator.get(GncsNotificationManager.class).clearMissedCallsIfAny();
                    }
                    else
                    {
                        ServiceLocator.get(GncsNotificationManager.class).dismiss(result);
                    }
                }
                else
                {
                    ServiceLocator.get(GncsNotificationManager.class).dismiss(result);
                }
            }
            else
            {
                Logger2.log("Notification not found in cache to be removed");
            }

            // Expiry runs after the dismiss above, so anything that leaves in the store's removed
            // list is reported in this same pass.
            expireCachedNotifications();
            // remove all cached entries over 1 minute old
            ServiceLocator.get(NotificationStore.class).removeById(
                    System.currentTimeMillis() - 60000L);
        }
    }

    /**
     * Get the intent action used to request permissions to handle phone and SMS actions.
     *
     * @param context The context to use to determine the intent name.
     * @return The fully qualified intent action.
     */
    public static String getPermissionRequestAction(Context context)
    {
        // The host package name is prefixed so each app gets its own action. For example,
        // "com.example.app/com.garmin.android.gncs.NOTIFICATION_REQUIRES_PERMISSION".
        return context.getPackageName() + "/" + NOTIFICATION_REQUIRES_PERMISSION_ACTION;
    }

    /**
     * Send an intent to indicate which permissions are missing.
     *
     * @param context The context used to check permissions and send the broadcast.
     */
    private void broadcastPermissionsNeeded(Context context)
    {
        Intent broadcast = new Intent(getPermissionRequestAction(context));
        broadcast.putExtra(PERMISSIONS_NEEDED_EXTRA, getMissingPermissions(context));
        context.getApplicationContext().sendBroadcast(broadcast);
    }


    /**
     * Query the list of active notifications
     */
    public StatusBarNotification[] getActiveNotifications()
    {
        NotificationListenerService parent = getParent();
        if (parent != null)
        {
            // An empty array rather than null lets callers loop without a null check once the
            // service is gone.
            return parent.getActiveNotifications();
        }
        else
        {
            return new StatusBarNotification[0];
        }
    }

    /**
     * Clean up all resources that were created
     */
    public void stop(Context context)
    {
        // The receiver is unregistered first, so no new broadcast can post to the handler. Pending
        // tasks are then dropped and the thread quits.
        context.unregisterReceiver(actionReceiver);
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
            handler = null;

            handlerThread.quit();
            handlerThread = null;
        }
    }

    @Override
    public void onPowerConnectedStart(Context context)
    {
        // Updating the call state needs only READ_PHONE_STATE, not the full call permission set.
        boolean phonePermission =
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (phonePermission) {
            ServiceLocator.get(PhoneCallListener.class).updateCallState(context);
        }
    }

    public StatusBarNotification[] getActiveNotificationsByKeys(String[] keys)
    {
        NotificationListenerService parent = getParent();
        if (parent != null)
        {
            return parent.getActiveNotifications(keys);
        }
        else
        {
            return new StatusBarNotification[0];
        }
    }

    private void handleNotificationAction(Context context, Intent intent)
    {
        NotificationListenerService parent = getParent();
        if (parent == null)
        {
            // the service is no longer available
            return;
        }

        try
        {
            // A missing extra reads as -1. If the store has no entry for the id, nothing is
            // cancelled or dismissed.
            long postedCacheId = intent.getLongExtra(NOTIFICATION_CACHE_ID_EXTRA, -1L);
            NotificationInfo cachedInfo =
                    ServiceLocator.get(NotificationStore.class).getById(postedCacheId);
            if (cachedInfo != null)
            {
                // lookup action indices for this notification
                List<NotificationAction> actions = cachedInfo.getActions();
                int actionCount = actions.size();
                if (actionCount >= 1)
                {
                    int actionIndex;
                    NotificationAction action = null;
                    // getAction is non-null here because ActionReceiver returns early on an empty
                    // action.
                    if (intent.getAction().equals(HANDLE_POSITIVE_NOTIFICATION_ACTION))
                    {
                        actionIndex = cachedInfo.smallIconId;
                    }
                    else
                    {
                        // negative action
                        actionIndex = cachedInfo.largeIconId;
                    }

                    // The positive action takes its list position from smallIconId and the
                    // negative one from largeIconId. A position outside 0..actionCount-1, or a
                    // selected entry whose index is -1, falls through to the dismiss path below
                    // instead of running an action.
                    if ((actionIndex >= 0) && (actionIndex < actionCount))
                    {
                        action = actions.get(actionIndex);
                    }

                    int selectedActionIndex =
                            (action != null) ? action.index : -1;
                    if (selectedActionIndex != -1)
                    {
                        // ACTION_EXTRA is overwritten with the NotificationAction's own index, not
                        // its list position. executeAndroidAction then uses that value to pick
                        // from the live notification's action list.
                        intent.putExtra(ACTION_EXTRA, selectedActionIndex);
                        executeAndroidAction(context, intent);
                        return;
                    }
                }


                // For an entry with bit 0x1 of rawFlags set, the entry itself is dismissed. The
                // store's current list is then searched for the first entry without that bit that
                // matchesSms accepts. On a match, KEY_EXTRA and NOTIFICATION_UID_EXTRA are
                // rewritten, so the cancel below targets the matched entry and cachedInfo switches
                // to it. Without a match, the intent's original extras are used.
                if ((cachedInfo.rawFlags & 1) != 0)
                {
                    // dismiss the original message notification
                    ServiceLocator.get(GncsNotificationManager.class).dismiss(cachedInfo);

                    // find a cached notification that matches this message (if any)
                    for (NotificationInfo info : ServiceLocator.get(NotificationStore.class).getCurrent())
                    {
                        if (info == null || (info.rawFlags & 1) != 0)
                        {
                            continue;
                        }

                        if (cachedInfo.matchesSms(info))
                        {
                            intent.putExtra(KEY_EXTRA, info.tag);
                            intent.putExtra(NOTIFICATION_UID_EXTRA, info.notificationId);
                            cachedInfo = info;
                            break;
                        }
                    }
                }

                // dismiss the original notification
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    String originalPackageName = intent.getStringExtra(PACKAGE_NAME_EXTRA);
                    int originalNotificationId = intent.getIntExtra(NOTIFICATION_UID_EXTRA, -1);
                    String originalNotificationTag = intent.getStringExtra(TAG_EXTRA);
                    parent.cancelNotification(originalPackageName, originalNotificationTag, originalNotificationId);
                }
                else
                {
                    parent.cancelNotification(intent.getStringExtra(KEY_EXTRA));
                }
                // Status and statusTime are set before the entry goes to the store, so the stored
                // entry carries them. The sync pass compares statusTime for removed entries
                // against a one-minute window.
                cachedInfo.status = NotificationInfo.NotificationStatus.REMOVED;
                cachedInfo.statusTime = System.currentTimeMillis();
                ServiceLocator.get(NotificationStore.class).delete(cachedInfo);

                // dismiss the group summary notification (if any)
                boolean dismissedAll = ServiceLocator.get(GncsNotificationManager.class).hasDismissableGroup(cachedInfo);

                NotificationInfo groupSummary = ServiceLocator.get(NotificationStore.class)
                        .findFlaggedByKey(cachedInfo.groupKey);

                // The summary is cancelled only when the manager reports the group as dismissable
                // and the store has a flagged entry for the same groupKey. If either is missing,
                // the summary is left alone.
                if (dismissedAll && groupSummary != null)
                {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    {
                        parent.cancelNotification(groupSummary.packageName,
                                groupSummary.channel, groupSummary.notificationId);
                    }
                    else
                    {
                        parent.cancelNotification(groupSummary.tag);
                    }
                    groupSummary.status = NotificationInfo.NotificationStatus.REMOVED;
                    groupSummary.statusTime = System.currentTimeMillis();
                    ServiceLocator.get(NotificationStore.class).delete(groupSummary);
                }
            }
        }
        catch (Exception e)
        {
            Logger2.logException(e);
        }

    }

    /**
     * Each entry the store currently lists as removed is reported to the manager.
     */
    private void expireCachedNotifications()
    {
        // notify the removal of notifications that are marked as removed
        for (NotificationInfo expired : ServiceLocator.get(NotificationStore.class).getRemoved())
        {
            ServiceLocator.get(GncsNotificationManager.class).notifyRemoved(expired);
        }
    }

    /**
     * Initialize all internal systems
     */
    @Override
    public void start(Context context)
    {
        // create the handler thread
        handlerThread = new HandlerThread("Smart Notifications");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());

        try
        {
            // A failure here only logs a warning; the rest of start still runs.
            ServiceLocator.get(PhoneCallListener.class).startListening(context);
        }
        catch (Exception e)
        {
            GncsLog.warn("GNCSListenerService", "Unable to create phone call listener.  Cannot monitor phone activity");
        }

        actionReceiver = new ActionReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(LOAD_NOTIFICATIONS_ACTION);
        filter.addAction(NOTIFICATION_FOR_PACKAGE_ENABLED_ACTION);
        filter.addAction(NOTIFICATION_FOR_PACKAGE_DISABLED_ACTION);
        filter.addAction(ENABLE_STATE_CHANGED_ACTION);
        filter.addAction(HANDLE_NEGATIVE_NOTIFICATION_ACTION);
        filter.addAction(HANDLE_POSITIVE_NOTIFICATION_ACTION);
        filter.addAction(HANDLE_ANDROID_ACTION);
        filter.addAction(POWER_CONNECTED_ACTION);
        filter.addAction(POWER_DISCONNECTED_ACTION);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // The receiver permission from Logger2 limits which senders can deliver these broadcasts.
        // With no scheduler, onReceive runs on the main thread, so notification and Android
        // actions execute there, not on the handler.
        context.registerReceiver(actionReceiver, filter,Logger2.getReceiverPermission(context), null);

        try
        {
            // remove all cached incoming call notifications
            ServiceLocator.get(NotificationStore.class).deleteByType(NotificationInfo.NotificationCategory.INCOMING_CALL);
        }
        catch (Exception e)
        {
            GncsLog.warn("GNCSListenerService", "Unable to access cache.  GNCS config not initialized.");
        }
    }

    /**
     * Sync the active notifications, start the phone call listener if permitted and request
     * any missing permissions.
     */
    @Override
    public void refresh(Context context)
    {
        // Before start or after stop, the handler is null and the sync is skipped, while the
        // permission checks still run.
        if (handler != null) {
            handler.post(new SyncNotificationsTask());
        }
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            ServiceLocator.get(PhoneCallListener.class).startListening(context);
        }
        // hasCallPermissions does not check SEND_SMS, so a missing SEND_SMS alone never triggers
        // this broadcast. When one of the checked permissions is missing, the broadcast list
        // includes SEND_SMS too.
        if (!hasCallPermissions(context))
        {
            broadcastPermissionsNeeded(context);
        }
    }

    private class ActionReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Defaults are reset on every broadcast, including ones with an empty action. Package
            // added or removed broadcasts reset them a second time below.
            GncsApplicationManager.getInstance().resetDefaults(context);

            if (TextUtils.isEmpty(intent.getAction()))
            {
                return;
            }

            switch (intent.getAction())
            {
                case LOAD_NOTIFICATIONS_ACTION:
                    // The sync runs on the handler thread rather than the receiver's thread.
                    handler.post(new SyncNotificationsTask());
                    break;

                case ENABLE_STATE_CHANGED_ACTION:
                    // Only packages with an active notification are touched, and a package is
                    // refreshed once per active notification. Each refresh queues another sync.
                    for (StatusBarNotification notification : getActiveNotifications())
                    {
                        String packageName = notification.getPackageName();
                        if (GncsApplicationManager.getInstance().isPackageInstalled(packageName))
                        {
                            Logger2.log("Notifications enabled for package " +
                                    packageName);
                            refreshNotificationsForPackage(context, packageName);
                        }
                        else
                        {
                            Logger2.log("Notifications disabled for package " +
                                    packageName);

                            // remove any existing notifications for the package
                            ServiceLocator.get(GncsNotificationManager.class).removeAllForPackage(packageName);
                        }
                    }

                    break;

                case NOTIFICATION_FOR_PACKAGE_ENABLED_ACTION:
                    Bundle extras = intent.getExtras();
                    String packageName = extras.getString(PACKAGE_NAME_EXTRA);
                    Logger2.log("Notifications enabled for package " +
                            packageName);
                    refreshNotificationsForPackage(context, packageName);
                    break;

                case HANDLE_POSITIVE_NOTIFICATION_ACTION:
                case HANDLE_NEGATIVE_NOTIFICATION_ACTION:
                    handleNotificationAction(context, intent);

                    break;

                case HANDLE_ANDROID_ACTION:
                    executeAndroidAction(context, intent);

                    break;

                case POWER_CONNECTED_ACTION:
                    Logger2.log("Power connected");
                    // This flag is static, so every instance shares it. It stays false until a
                    // power-connected broadcast is received.
                    NotificationHandler.powerConnected = true;

                    break;

                case POWER_DISCONNECTED_ACTION:
                    Logger2.log("Power disconnected");
                    NotificationHandler.powerConnected = false;
                    break;

                case NOTIFICATION_FOR_PACKAGE_DISABLED_ACTION:
                    Bundle disabledExtras = intent.getExtras();
                    String disabledPackageName = disabledExtras.getString(PACKAGE_NAME_EXTRA);
                    Logger2.log("Notifications disabled for package " +
                            disabledPackageName);

                    // remove any existing notifications for the package
                    ServiceLocator.get(GncsNotificationManager.class).removeAllForPackage(disabledPackageName);
                    break;

                case Intent.ACTION_PACKAGE_ADDED:
                case Intent.ACTION_PACKAGE_REMOVED:
                    GncsApplicationManager.getInstance().resetDefaults(context);
                    break;
            }
        }
    }

    /**
     * Execute an action on a notification based on the intent parameters.
     *
     * @param context The context to use for phone and SMS actions.
     * @param intent  The intent containing all required parameters to determine the action.
     */
    private void executeAndroidAction(Context context, Intent intent)
    {
        Logger2.log("Executing Android action");
        NotificationListenerService parent = getParent();
        if (parent == null)
        {
            Logger2.log("Action not executed because the service is no longer available.");

            return;
        }

        String packageName = intent.getStringExtra(PACKAGE_NAME_EXTRA);

        // read the action index
        int actionIndex = intent.getIntExtra(ACTION_EXTRA, -1);
        // A missing ACTION_EXTRA reads as -1 and is rejected here.
        if (actionIndex < 0)
        {
            Logger2.log("Action not executed because the action index (" + actionIndex + ") is not valid");
            return;
        }

        // This index sends an SMS to the key of the cached entry looked up by
        // NOTIFICATION_UID_EXTRA, and only when that key is a global phone number. It always
        // returns here and never reaches the generic action lookup.
        if (actionIndex == ACCEPT_INCOMING_CALL_ACTION_INDEX)
        {
            int postedCacheId = intent.getIntExtra(NOTIFICATION_UID_EXTRA, -1);
            if (postedCacheId == -1)
            {
                return;
            }

            NotificationInfo cachedInfo =
                    ServiceLocator.get(NotificationStore.class).getById(postedCacheId);
            if (cachedInfo != null && !TextUtils.isEmpty(cachedInfo.key) &&
                    PhoneNumberUtils.isGlobalPhoneNumber(cachedInfo.key))
            {
                String destination = cachedInfo.key;
                String message = intent.getStringExtra(TEXT_REPLY_EXTRA);

                if (TextUtils.isEmpty(destination))
                {
                    Logger2.log("Cannot reply to incoming call because the phone number is empty.");
                }
                else if (TextUtils.isEmpty(message))
                {
                    Logger2.log("Cannot reply to incoming call because the message is empty.");
                }
                else
                {
                    Logger2.log("Sending SMS message (" + message + ") to " +
                            destination);
                    SmsSender.send(context, destination, message);
                }
            }

            return;
        }

        if (actionIndex == REPLY_POSITIVE_ACTION_INDEX)
        {
            Logger2.log("Executing action ACCEPT_INCOMING_CALL");
            ServiceLocator.get(CallController.class).answerIncomingCall(context);
            return;
        }

        // The SMS goes to the first cached incoming-call entry that is active and has a non-empty
        // key. If no such entry exists or the message is empty, nothing is sent, but the call is
        // still rejected because control falls through to the reject branch.
        if (actionIndex == REPLY_INCOMING_CALL_ACTION_INDEX)
        {
            Logger2.log("Executing action REPLY_INCOMING_CALL");

            // find the phone number of the active incoming call
            List<NotificationInfo> lastCallNotificationCache = ServiceLocator.get(NotificationStore.class)
                    .getByType(NotificationInfo.NotificationCategory.INCOMING_CALL);

            String destination = "";
            if (lastCallNotificationCache != null && lastCallNotificationCache.size() > 0)
            {
                for (NotificationInfo info : lastCallNotificationCache)
                {
                    if (info.isActive() && !TextUtils.isEmpty(info.key))
                    {
                        destination = info.key;
                        break;
                    }
                }
            }

            String message = intent.getStringExtra(TEXT_REPLY_EXTRA);
            if (TextUtils.isEmpty(destination))
            {
                Logger2.log("Cannot reply to incoming call because the phone number is empty.");
            }
            else if (TextUtils.isEmpty(message))
            {
                Logger2.log("Cannot reply to incoming call because the message is empty.");
            }
            else
            {
                Logger2.log("Sending SMS message (" + message + ") to " +
                        destination);
                SmsSender.send(context, destination, message);
            }

            // this action includes the functionality of REJECT_CALL_ACTION_INDEX
            actionIndex = REJECT_CALL_ACTION_INDEX;
        }

        if (actionIndex == REJECT_CALL_ACTION_INDEX)
        {
            Logger2.log("Executing action REJECT_INCOMING_CALL");

            // Below Lollipop, CallController.endCall is not used. Instead the ringer and vibrate
            // are silenced and the incoming-call entries are removed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null)
                {
                    // save the ringer and vibrate settings, then silence the ringer
                    int savedRingerMode = audioManager.getRingerMode();
                    CallStateTracker.setSavedRingerMode(savedRingerMode);
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);

                    int savedVibrateSetting = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
                    CallStateTracker.setSavedVibrateSetting(savedVibrateSetting);
                    audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
                }

                // This package name starts with "com.garmin.gncs", which the sync pass never
                // dismisses, so these entries are only removed by explicit calls like this one.
                ServiceLocator.get(GncsNotificationManager.class).removeAllForPackage("com.garmin.gncs.phone.incoming");
            }
            else
            {
                ServiceLocator.get(CallController.class).endCall(context);
            }

            return;
        }
        else if (actionIndex == DISMISS_NOTIFICATION_ACTION_INDEX)
        {
            Logger2.log("Executing action DISMISS_NOTIFICATION");

            // cancel the notification
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                int originalNotificationId = intent.getIntExtra(NOTIFICATION_UID_EXTRA, -1);
                String originalNotificationTag = intent.getStringExtra(TAG_EXTRA);
                parent.cancelNotification(packageName, originalNotificationTag, originalNotificationId);
            }
            else
            {
                String tag = intent.getStringExtra(KEY_EXTRA);
                parent.cancelNotification(tag);
            }
            return;
        }
        else if (actionIndex == BLOCK_APPLICATION_ACTION_INDEX)
        {
            Logger2.log("Executing action BLOCK_APPLICATION");

            // The app is removed with an empty name, its current notification type and false.
            AppInfo appInfo = new AppInfo(packageName,
                    "",
                    GncsApplicationManager.getInstance().getNotificationType(packageName),
                    false);
            GncsApplicationManager.getInstance().removeApplication(context, appInfo);
            return;
        }

        // From Lollipop the notification is found by key, below it by id; either way it must
        // belong to packageName.
        StatusBarNotification originalNotification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            String key = intent.getStringExtra(KEY_EXTRA);
            originalNotification = findNotificationByKey(key, packageName);
        }
        else
        {
            int originalNotificationId = intent.getIntExtra(NOTIFICATION_UID_EXTRA, -1);
            originalNotification = findNotificationById(originalNotificationId,
                    packageName);
        }

        Notification.Action wearableAction = null;
        if (originalNotification != null)
        {
            // extract actions from the notification
            List<Notification.Action> actions = null;
            Notification originalNotificationObject = originalNotification.getNotification();
            if (originalNotificationObject != null)
            {
                // depending on the configuration, use only the wearable actions, prefer the
                // wearable actions, or prefer the regular actions
                boolean onlyWearActions = GncsConfig.getInstance().isOnlyUseWearableActions();
                boolean preferWearActions = GncsConfig.getInstance().isPreferWearableActions();
                // If only wearable actions are allowed, below Lollipop the list stays null and no
                // action runs. The WearableExtender constructor reads extras supplied by the
                // posting app, so any Throwable it raises is swallowed and treated as no actions.
                if (onlyWearActions)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        try
                        {
                            Notification.WearableExtender wearableExtender = new Notification.WearableExtender(originalNotification.getNotification());
                            if (wearableExtender.getActions() != null)
                            {
                                actions = wearableExtender.getActions();
                            }
                       }
                        catch (Throwable t)
                        {
                            // ignore
                        }
                    }
                }
                else if (preferWearActions &&Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
                {
                    try
                    {
                        Notification.WearableExtender wearableExtender = new Notification.WearableExtender(originalNotification.getNotification());
                        if (wearableExtender.getActions() != null)
                        {
                            actions = wearableExtender.getActions();

                        }
                    }
                    catch (Throwable t)
                    {
                        // ignore
                    }
                    //If we don't have wear actions, lets default to the regular actions.
                    if(actions == null || actions.size() == 0)
                    {
                        //Retrieve the regular notification actions
                        Notification.Action[] originalActions = originalNotificationObject.actions;
                        if (originalActions != null)
                        {
                            actions = Arrays.asList(originalActions);
                        }
                    }
                }
                else
                {
                    //Retrieve the regular notification actions (default)
                    Notification.Action[] originalActions = originalNotificationObject.actions;
                    if (originalActions != null)
                    {
                        actions = Arrays.asList(originalActions);
                    }

                    //If no actions are found, fall back to the wearable actions.
                    if((actions == null || actions.size() == 0) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        try
                        {
                            Notification.WearableExtender wearableExtender = new Notification.WearableExtender(originalNotification.getNotification());
                            if (wearableExtender.getActions() != null)
                            {
                                actions = wearableExtender.getActions();
                            }
                        }
                        catch (Throwable t)
                        {
                            // ignore
                        }
                    }
                }

            }

            if (actions != null)
            {
                // Every special index (94 to 99) has already returned, so only 0..93 or values
                // above 99 reach this point. For example, index 2 with three actions picks the
                // third; with two actions, wearableAction stays null and nothing is sent.
                if (actions.size() > actionIndex)
                {
                    wearableAction = actions.get(actionIndex);
                }
            }
        }

        if (wearableAction != null)
        {
            // fill in the text reply and send the action
            Intent sendIntent = null;
            if (Build.VERSION.SDK_INT >= 20)
            {
                RemoteInput[] remoteInputs = wearableAction.getRemoteInputs();
                if (remoteInputs != null)
                {
                    // Only free-form inputs receive the reply text; choice-only inputs are
                    // skipped. Each free-form input builds a new intent, so with several such
                    // inputs the last one determines what is sent. With none, sendIntent stays
                    // null and the PendingIntent is sent without fill-in data.
                    for (RemoteInput input : remoteInputs)
                    {
                        if (input.getAllowFreeFormInput())
                        {
                            // ignore choice inputs
                            String wearInputValue = intent.getStringExtra(TEXT_REPLY_EXTRA);

                            // use the result key of the input
                            Bundle data = new Bundle();
                            data.putString(input.getResultKey(), wearInputValue);
                            sendIntent = new Intent();
                            RemoteInput.addResultsToIntent(remoteInputs, sendIntent, data);
                        }
                    }
                }
            }

            try
            {
                if (wearableAction.actionIntent != null)
                {
                    // A PendingIntent the posting app has cancelled throws CanceledException. That
                    // is ignored, so the action silently does nothing.
                    wearableAction.actionIntent.send(context.getApplicationContext(), 0,
                            sendIntent);
                }
            }
            catch (PendingIntent.CanceledException e)
            {
                // ignore
            }
        }
    }

    /**
     * getActiveNotifications with keys needs Lollipop, and this is only called under that check.
     * The match must also come from packageName; any exception yields null.
     */
    private StatusBarNotification findNotificationByKey(String key, String packageName)
    {
        // scan all active notifications and find the one that we want to act on
        try
        {
            // find the notification by its key
            StatusBarNotification[] notifications =
                    getActiveNotificationsByKeys(new String[]{key});
            if (notifications.length == 0)
            {
                Logger2.log("Attempting to run action on non-existent notification");
                return null;
            }

            for (StatusBarNotification notification : notifications)
            {
                if (notification.getPackageName().equals(packageName))
                {
                    return notification;
                }
            }
        }
        catch (Exception e)
        {
            // ignore
        }

        return null;
    }

    /**
     * The int id from the intent widens to long for the comparison. The default of -1 matches only
     * a notification whose id is -1.
     */
    private StatusBarNotification findNotificationById(long originalNotificationId,
                                                       String packageName)
    {
        // scan all active notifications and find the one that we want to act on
        try
        {
            StatusBarNotification[] notifications = getActiveNotifications();
            for (StatusBarNotification activeNotification : notifications)
            {
                if (activeNotification.getId() == originalNotificationId &&
                        activeNotification.getPackageName().equals(packageName))
                {
                    return activeNotification;
                }
            }
        }
        catch (Exception e)
        {
            // ignore
        }

        return null;
    }

    /**
     * Exceptions are swallowed so a bad notification never propagates into the listener callback.
     * A null parent means the service is gone.
     */
    @Override
    public void onNotificationRemovedWithRanking(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap)
    {
        try
        {
            // Make sure everything is set up before processing the notification
            if (getParent() == null || sbn == null)
            {
                return;
            }
            Logger2.logTagged("GNCSListenerService", "onNotificationRemoved with RankingMap: " + sbn.getPackageName());
            removeNotification(getParent(), sbn);
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn)
    {
        try
        {
            // Make sure everything is set up before processing the notification
            if (getParent() == null || sbn == null)
            {
                return;
            }
            Logger2.logTagged("GNCSListenerService", "onNotificationRemoved: " + sbn.getPackageName());
            removeNotification(getParent(), sbn);
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * The remove task is queued for the handler thread, but the broadcaster is told immediately on
     * the calling thread. The broadcaster can therefore see the removal before the store is
     * updated.
     */
    private void removeNotification(Context context, StatusBarNotification sbn)
    {
        try
        {
            handler.post(new RemoveNotificationTask(sbn));
            ServiceLocator.get(NotificationBroadcaster.class).notifyRemoved(sbn);
        }
        catch (Exception e)
        {
            if (sbn != null && sbn.getPackageName() != null)
            {
                Logger2.logError("Exception processing remove notification for package " +
                        sbn.getPackageName(), e);
            }
        }

        // A count of 0 always clears missed-call notifications. For a nonzero count, they are
        // cleared only when no clearable notification is still active; for example, count 3 with
        // one clearable notification active keeps them.
        int pastMissedCallCount = PhoneCallListener.getNewMissedCallCount(context);
        if (pastMissedCallCount == 0)
        {
            ServiceLocator.get(GncsNotificationManager.class).removeMissedCallNotifications();
        }
        else
        {
            try
            {
                StatusBarNotification[] mostRecentNotifications = getActiveNotifications();
                for (StatusBarNotification activeNotification : mostRecentNotifications)
                {
                    if (activeNotification.isClearable())
                    {
                        // still notifications left
                        return;
                    }
                }
            }
            catch (Exception e)
            {
                Logger2.logException(e);
            }
            ServiceLocator.get(GncsNotificationManager.class).removeMissedCallNotifications();
        }
    }

    /**
     * Unlike removal, there is no parent check here; PostNotificationTask checks the parent itself
     * when it runs.
     */
    @Override
    public void onNotificationPostedWithRanking(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap)
    {
        try
        {
            if (sbn == null)
            {
                return;
            }
            Logger2.logTagged("GNCSListenerService", "onNotificationPosted with RankingMap: " + sbn.getPackageName());
            queueNotification(sbn);

        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * Same split as removal: parsing and storing happen later on the handler thread, while the
     * broadcaster is notified right away.
     */
    private void queueNotification(StatusBarNotification sbn)
    {
        try
        {
            if (sbn != null)
            {
                handler.post(new PostNotificationTask(sbn));
                ServiceLocator.get(NotificationBroadcaster.class).notifyPosted(sbn);
            }
        }
        catch (Exception e)
        {
            if (sbn != null && sbn.getPackageName() != null)
            {
                Logger2.logError("Exception processing notification for package " +
                        sbn.getPackageName(), e);
            }
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn)
    {
        try
        {
            if (sbn == null)
            {
                return;
            }

            Logger2.logTagged("GNCSListenerService", "onNotificationPosted: " + sbn.getPackageName());
            queueNotification(sbn);
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * Ranking changes are only logged; they trigger no sync or re-post.
     */
    @Override
    public void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap)
    {
        Logger2.log("Notification ranking was updated");
    }

    public void refreshNotificationsForPackage(Context context, String packageName)
    {
        // The sync and any per-package posts are queued on the same handler thread, so they run
        // after the sync and in the order queued. The enabled check below runs on the caller's
        // thread.
        handler.post(new SyncNotificationsTask());

        try
        {
            if (!ServiceLocator.get(ContactResolver.class).isEnabled())
            {
                return;
            }

            StatusBarNotification[] originals =
                    getActiveNotifications();
            for (StatusBarNotification original : originals)
            {
                // Only active notifications of this package are re-posted; a package with none
                // gets just the sync.
                if (original.getPackageName().equals(packageName))
                {
                    handler.post(new PostNotificationTask(original));
                }
            }
        }
        catch (Exception e)
        {
            Logger2.logException(e);
        }
    }

    /**
     * Synchronize existing notifications
     */
    private void syncExistingNotifications()
    {
        try
        {
            if (!ServiceLocator.get(ContactResolver.class).isEnabled())
            {
                return;
            }
        }
        catch (Throwable t)
        {
            // An UnsupportedOperationException from the enabled check resets GNCSListenerService.
            // Any Throwable here ends the sync without sending the LOAD_NOTIFICATIONS_ACTION
            // broadcast.
            if (t instanceof UnsupportedOperationException)
            {
                try
                {
                    GNCSListenerService.reset();
                }
                catch (Exception e2)
                {
                    // ignore
                }
            }

            return;
        }

        NotificationListenerService parent = getParent();
        if (parent == null)
        {
            return;
        }

        // The listener is started only when it is not already listening and READ_PHONE_STATE is
        // granted.
        if (!ServiceLocator.get(PhoneCallListener.class).isListening() &&
                ActivityCompat.checkSelfPermission(parent, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                getParent() != null)
        {
            // start the phone call listener if it is not running yet
            ServiceLocator.get(PhoneCallListener.class).startListening(parent);
        }

        long startMillis = System.currentTimeMillis();
        Logger2.log("Synchronizing existing notifications");
        try
        {
            // This map is keyed by cacheKey, so two active notifications producing the same key
            // leave only the later one.
            Map<String, NotificationResult> existingNotifications = new HashMap<>();

            // Get list of all saved SN notifications
            List<NotificationInfo> savedNotifications =
                    ServiceLocator.get(NotificationStore.class).getAll();
            for (StatusBarNotification currentNotification : parent.getActiveNotifications())
            {
                String unparsedPackageName = currentNotification.getPackageName();
                // The mapped package name is used only in the skip log message below. Processing
                // uses the StatusBarNotification itself.
                unparsedPackageName = GncsNotificationParser.mapPackageName(parent,
                        unparsedPackageName);
                try
                {
                    NotificationResult result = ServiceLocator.get(GncsNotificationManager.class).processStatusBarNotification(parent, currentNotification);

                    if (result != null && !ContactResolver.isFiltered(result.info))
                    {
                        // add any new notification
                        existingNotifications.put(result.info.cacheKey, result);
                    }
                }
                catch (Exception e)
                {
                    Logger2.log("Skipping over notification that could not be parsed for package " +
                            unparsedPackageName);
                }
            }

            // Dismiss saved notifications that are no longer active
            for (NotificationInfo previouslyActiveNotification : savedNotifications)
            {
                // Entries from packages starting with "com.garmin.gncs" are never dismissed here.
                // Neither are entries whose cacheKey is among the notifications that are still
                // active and unfiltered.
                if (previouslyActiveNotification.packageName.startsWith("com.garmin.gncs")
                        || existingNotifications.containsKey(previouslyActiveNotification.cacheKey))
                {
                    continue;
                }

                // Entries with bit 0x1 of rawFlags are kept while any other active parsed
                // notification matchesSms them. Otherwise they are dismissed regardless of status.
                if ((previouslyActiveNotification.rawFlags & 1) != 0)
                {
                    // If we're dealing with an SMS message
                    boolean shouldFilter = false;
                    for (String cacheKey : existingNotifications.keySet())
                    {
                        NotificationResult other = existingNotifications.get(cacheKey);
                        if (other != null && other.info != null && other.info != previouslyActiveNotification)
                        {
                            if (other.info.matchesSms(previouslyActiveNotification))
                            {
                                // we got an SMS message that matches a previously existing message.
                                // don't remove this in this case.
                                shouldFilter = true;
                            }
                        }
                    }

                    if (!shouldFilter)
                    {
                        ServiceLocator.get(GncsNotificationManager.class).dismiss(previouslyActiveNotification);
                    }
                }
                else if (previouslyActiveNotification.isActive())
                {
                    ServiceLocator.get(GncsNotificationManager.class).dismiss(previouslyActiveNotification);
                }
                else if (previouslyActiveNotification.isRemoved())
                {
                    // Removed entries get one minute before being dismissed. With statusTime
                    // 1,000,000 and now 1,030,000, the threshold is 970,000 and the entry is kept;
                    // with now 1,061,000, the threshold is 1,001,000 and it is dismissed.
                    long threshold = System.currentTimeMillis() -
                            60000L;
                    if (previouslyActiveNotification.statusTime < threshold)
                    {
                        // this notification was removed more than a minute ago
                        ServiceLocator.get(GncsNotificationManager.class).dismiss(previouslyActiveNotification);
                    }
                }
                else
                {
                    ServiceLocator.get(GncsNotificationManager.class).dismiss(previouslyActiveNotification);
                }
            }

            // Post notifications that are not cached yet and save the cached ones.
            for (String existingKey : existingNotifications.keySet())
            {
                NotificationResult parsedPostedResult = existingNotifications.get(existingKey);
                // Only results with no previous cache entry are passed to postNotification.
                // Results already cached go to the store and are not posted again.
                if (parsedPostedResult.previous == null)
                {
                    ServiceLocator.get(GncsNotificationManager.class).postNotification(parsedPostedResult.info, parsedPostedResult.previous);
                }
                else
                {
                    ServiceLocator.get(NotificationStore.class).delete(parsedPostedResult.info);
                }
            }

            // mark ongoing group summaries with more than one member as dismissed
            for (NotificationInfo existing :
                    ServiceLocator.get(NotificationStore.class).getCurrent())
            {
                // Only ongoing group summaries are considered. One whose groupKey counts 3 in the
                // store is marked DISMISSED; one counting 1 or 0 is kept.
                if (!existing.ongoing ||
                        (existing.flags & Notification.FLAG_GROUP_SUMMARY) == 0)
                {
                    continue;
                }

                int childCount = ServiceLocator.get(NotificationStore.class).countByKey(existing.groupKey);
                if (childCount <= 1)
                {
                    continue;
                }

                existing.status = NotificationInfo.NotificationStatus.DISMISSED;
                existing.statusTime = System.currentTimeMillis();
                ServiceLocator.get(NotificationStore.class).delete(existing);
            }
        }
        catch (OutOfMemoryError e)
        {
            // ignore this failure
        }
        catch (Exception e)
        {
            Logger2.logException(e);
        }

        long duration = System.currentTimeMillis() - startMillis;
        Logger2.log("Finished synchronizing existing notifications " +
                "in " + duration + " milliseconds");

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(parent.getApplicationContext());
        // This goes through LocalBroadcastManager, which only reaches receivers registered with
        // it. It never reaches the context-registered ActionReceiver, so this
        // LOAD_NOTIFICATIONS_ACTION cannot start another sync. Every early return above skips this
        // broadcast.
        broadcastManager.sendBroadcast(new Intent(LOAD_NOTIFICATIONS_ACTION));
    }

    /**
     * Retrieve the list of missing permissions that are required by the app.
     *
     * @param context The context to use to check permissions.
     * @return The list of missing permissions (or empty if none are missing).
     */
    public static ArrayList<String> getMissingPermissions(Context context)
    {
        // This returns an empty list when everything is granted. ANSWER_PHONE_CALLS is only listed
        // from API 26.
        ArrayList<String> missingPermissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermissions.add(Manifest.permission.CALL_PHONE);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermissions.add(Manifest.permission.READ_CALL_LOG);
        }
        // starting with android O, apps require this permission to be granted
        // before they can answer calls
        if (android.os.Build.VERSION.SDK_INT >= 26 && ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermissions.add(Manifest.permission.SEND_SMS);
        }

        return missingPermissions;
    }
}
