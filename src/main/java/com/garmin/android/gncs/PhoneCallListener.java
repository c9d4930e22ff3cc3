/*
 * Turns the call-state and voicemail-indicator callbacks that CallStateTracker dispatches into
 * notification records. It keeps a CallState value for callers and dismisses any stored
 * incoming-call entry when a call is answered or missed, or when the voicemail indicator changes.
 * It posts or updates incoming-call, missed-call and voicemail notifications through the
 * NotificationStore and GncsNotificationManager that it gets from ServiceLocator, deferring part
 * of that work to a background handler thread. startListening must run first: it stores the
 * Context that the string lookups rely on and registers with TelephonyManager. stopListening
 * unregisters.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import com.garmin.android.gncs.NotificationInfo.NotificationCategory;
import com.garmin.android.util.Logger2;
import com.garmin.health.ComponentModule;
import com.garmin.health.GncsConfig;
import com.garmin.health.InstanceCreator;
import com.garmin.health.ServiceLocator;
import com.garmin.health.sdk.R;
import com.garmin.android.gncs.persistence.NotificationAction;
import com.garmin.android.gncs.persistence.NotificationStore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class PhoneCallListener extends CallStateTracker
{
    /**
     * Guards against registering twice. It is set only after listen succeeds and cleared only
     * after unregistering succeeds.
     */
    private boolean registered = false;

    /**
     * Last transition recorded by the callbacks below, always one of the CallState constants. It
     * starts at IDLE and, after a missed call, stays MISSED_CALL until the next state-change
     * callback.
     */
    @CallState
    private int state = CallState.IDLE;
    /**
     * Runs the delayed ringing and missed-call work on the thread's looper, one second after the
     * callback and off the caller's thread.
     */
    private Handler handler;
    private HandlerThread thread;
    /**
     * Last value reported by the voicemail indicator callback; false until the first report
     * arrives.
     */
    private boolean voicemailShown;

    protected PhoneCallListener()
    {
        super();

        voicemailShown = false;

        // Create a background handler to run the delayed posting of the
        // incoming call notification
        thread = new HandlerThread("Smart Notifications - PhoneCallListener");
        // getLooper returns null for a thread that has not been started, so start must come first.
        // Each instance starts its own thread.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private void setState(@CallState int newState)
    {
        Logger2.debug("Updating phone state from " + getStateName(state) + " to " + getStateName(newState));
        state = newState;
    }

    @Override
    protected void onCallAnswered(final String number, long callStartTime)
    {
        // Reached when CallStateTracker sees OFFHOOK right after RINGING. The stored incoming-call
        // entry is looked up by the cache key built from id 0, an empty string and the
        // incoming-call package name, the same key that onMissedCall and
        // onVoicemailIndicatorChanged use.
        setState(CallState.INCOMING_ANSWERED);

        // Remove any incoming call notifications, since the call was answered
        NotificationInfo incomingCallNotification = ServiceLocator.get(NotificationStore.class).getByKey(NotificationInfo.makeCacheKey(0, "", "com.garmin.gncs.phone.incoming"));

        if (null != incomingCallNotification)
        {
            // The removal record copies the stored entry's id and cacheKey so that dismiss refers
            // to that saved entry. Its other fields repeat the values the legacy ringing path
            // posts with.
            NotificationInfo removalNotification = new NotificationInfo();
            removalNotification.id = incomingCallNotification.id; // Set the notification id, to delete anything we might have saved so far
            removalNotification.cacheKey = incomingCallNotification.cacheKey;
            removalNotification.notificationId = 0;
            removalNotification.category = NotificationCategory.INCOMING_CALL;
            removalNotification.packageName = "com.garmin.gncs.phone.incoming";
            removalNotification.postTime = System.currentTimeMillis();
            removalNotification.eventTime = 0;

            ServiceLocator.get(GncsNotificationManager.class).dismiss(removalNotification);
        }
    }

    @Override
    protected void onCallRinging(final String number, long callStartTime)
    {
        // Reached on each transition into RINGING. The number is whatever TelephonyManager passed,
        // or null when updateCallState caused the change.
        setState(CallState.INCOMING_STARTED);

        // Deferred 1000 ms to the handler thread. After the delay the store is checked for
        // INCOMING_CALL entries already saved, and this code builds its own notification only when
        // there are none.
        handler .postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Existing entries: each one gets the caller number as key, gets bit 1 set in
                // rawFlags, and gains a reply action with id 95 if it has an action list without a
                // reply action. Entries whose children list is null are updated without any action
                // being added.
                if (ServiceLocator.get(NotificationStore.class).countByType(NotificationCategory.INCOMING_CALL) > 0)
                {
                    for (NotificationInfo info : ServiceLocator.get(NotificationStore.class).listByType(NotificationCategory.INCOMING_CALL))
                    {
                        info.key = number;
                        info.rawFlags |= 1;

                        boolean haveReplyButton = false;

                        if (null != info.children)
                        {
                            for (NotificationAction action : info.children)
                            {
                                if (action.isReply)
                                {
                                    haveReplyButton = true;
                                    break;
                                }
                            }

                            if (!haveReplyButton)
                            {
                                    // Uses the context stored by startListening. The action is
                                    // flagged as a reply (true), so a later pass over the same
                                    // entry finds it and does not add a second one.
                                    NotificationAction replyAction = new NotificationAction(95, context.getString(R.string.reply_call), true, NotificationAction.ActionStyle.NEUTRAL);
                                    info.children.add(replyAction);
                            }
                        }

                        ServiceLocator.get(NotificationStore.class).update(info);
                    }

                    Logger2.debug("Already have an incoming call notification, so not using legacy handling");
                }
                else
                {
                    Logger2.debug("Using legacy incoming call handling");

                    // Legacy branch: builds the incoming-call notification here, using the contact
                    // name resolved for the number as its title.
                    NotificationInfo notification = new NotificationInfo();

                    notification.notificationId = 0;
                    notification.category = NotificationCategory.INCOMING_CALL;
                    notification.packageName = "com.garmin.gncs.phone.incoming";
                    notification.title = ServiceLocator.get(ContactResolver.class).getContactName(context, number);
                    notification.subtitle = "";
                    notification.text = context.getString(R.string.incoming_call);
                    notification.postTime = System.currentTimeMillis();
                    notification.eventTime = 0;

                    // Up to KitKat the notification gets the decline summary, large icon id 0 and
                    // a decline action only. Later versions also get the accept text and both icon
                    // ids, plus accept, decline and reply actions, in that order.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
                    {
                        notification.summary = context.getString(R.string.decline_call);
                        notification.largeIconId = 0;
                    }
                    else
                    {
                        notification.summary = context.getString(R.string.decline_call);
                        notification.bigText = context.getString(R.string.accept_call);
                        notification.largeIconId = 1;
                        notification.smallIconId = 0;
                    }

                    // rawFlags starts at 1 and gains bit 2 below, so the posted value is 3.
                    notification.rawFlags = 1;
                    notification.key = number;

                    notification.children = new ArrayList<NotificationAction>();

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                    {
                        notification.children.add(new NotificationAction(96, context.getString(R.string.accept_call), false, NotificationAction.ActionStyle.POSITIVE));
                    }

                    notification.children.add(new NotificationAction(97, context.getString(R.string.decline_call), false, NotificationAction.ActionStyle.NEGATIVE));

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT )
                    {
                        notification.children.add(new NotificationAction(95, context.getString(R.string.reply_call), true, NotificationAction.ActionStyle.NEUTRAL));
                    }

                    notification.rawFlags |= 2;

                    ServiceLocator.get(GncsNotificationManager.class).postNotification(notification, null);
                }

            }
        }, 1000); // Wait for 1 second
    }

    @Override
    protected void onOutgoingCallStarted(String number, long callStartTime)
    {
        setState(CallState.OUTGOING_STARTED);
    }

    public boolean isVoicemailShown()
    {
       return voicemailShown;
    }

    @Override protected void onMissedCall(String number, long startCallTime)
    {
        // Reached when IDLE follows RINGING. The incoming-call entry is dismissed first, as in
        // onCallAnswered, but with the clear-missed-call text as its summary.
        setState(CallState.MISSED_CALL);

        NotificationInfo removalNotification = new NotificationInfo();
        removalNotification.cacheKey = NotificationInfo.makeCacheKey(0, "", "com.garmin.gncs.phone.incoming");

        NotificationInfo incomingCallNotification = ServiceLocator.get(NotificationStore.class).getByKey(removalNotification.cacheKey);

        if (null != incomingCallNotification)
        {
            removalNotification.id = incomingCallNotification != null ? incomingCallNotification.id : -1;
            removalNotification.notificationId = 0;
            removalNotification.category = NotificationCategory.INCOMING_CALL;
            removalNotification.packageName = "com.garmin.gncs.phone.incoming";
            removalNotification.postTime = System.currentTimeMillis();
            removalNotification.eventTime = 0;
            removalNotification.summary = context.getString(R.string.clear_missed_call);

            ServiceLocator.get(GncsNotificationManager.class).dismiss(removalNotification);
        }

        // After KitKat with a nonzero config version, only the dismissal above happens. The
        // missed-call aggregation below runs only on KitKat or earlier, or when the version is 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && GncsConfig.getInstance().getVersion() != 0)
        {
            return;
        }

        // After one second on the handler thread, either folds this call into the stored
        // missed-call entry or creates a new entry.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                NotificationInfo cacheCriteria = new NotificationInfo();
                // This key passes null as its second argument, where the incoming-call and
                // voicemail keys pass an empty string. A lookup finds the entry only if this key
                // matches the one it was stored under.
                cacheCriteria.cacheKey = NotificationInfo.makeCacheKey(0, null, "com.garmin.gncs.phone.missed");

                NotificationInfo notificationInfo = ServiceLocator.get(NotificationStore.class).getByKey(cacheCriteria.cacheKey);

                if (null != notificationInfo)
                {
                    // Example: the first missed call from caller A stores subtitle "A", text "T1"
                    // and number 1. A call from caller B first turns the text into "A T1". Then
                    // number becomes 2, the subtitle shows the count, and the text becomes "B
                    // T2\r\nA T1", newest line first. Later calls only prepend a line, because
                    // number is then above 1.
                    if (notificationInfo.number == 1)
                    {
                        notificationInfo.text = String.format("%s %s", notificationInfo.subtitle, notificationInfo.text);
                    }

                    notificationInfo.number++;
                    notificationInfo.title = context.getString(R.string.missed_calls);
                    notificationInfo.subtitle = context.getString(R.string.missed_calls_fmt, notificationInfo.number);
                    notificationInfo.text = String.format("%s\r\n%s", String.format("%s %s", ServiceLocator.get(ContactResolver.class).getContactName(context, number), DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME)), notificationInfo.text);
                    notificationInfo.postTime = System.currentTimeMillis();

                    ServiceLocator.get(GncsNotificationManager.class).postNotification(notificationInfo, null);
                }
                else
                {
                    // A new entry holds count 1, the caller name as subtitle and the time as text,
                    // which is the shape the merge branch above expects when the next missed call
                    // arrives.
                    notificationInfo = new FilterableNotification(context, number);

                    notificationInfo.notificationId = 1;
                    notificationInfo.category = NotificationCategory.MISSED_CALL;
                    notificationInfo.packageName = "com.garmin.gncs.phone.missed";
                    notificationInfo.title = context.getString(R.string.missed_call);
                    notificationInfo.subtitle = ServiceLocator.get(ContactResolver.class).getContactName(context, number);
                    notificationInfo.text = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
                    notificationInfo.postTime = System.currentTimeMillis();
                    notificationInfo.eventTime = 0;
                    notificationInfo.summary = context.getString(R.string.clear_missed_call);
                    notificationInfo.number = 1;
                    notificationInfo.rawFlags = 1;
                    notificationInfo.key = number;

                    ServiceLocator.get(GncsNotificationManager.class).postNotification(notificationInfo, null);
                }
            }
        }, 1000); // Wait for 1 second
    }

    @Override
    protected void onOutgoingCallEnded(String number, long startCallTime, long endCallTime)
    {
        // Both end-of-call callbacks reset state to IDLE. An IDLE that follows ringing goes to
        // onMissedCall instead, which leaves the state at MISSED_CALL.
        setState(CallState.IDLE);
    }

    @CallState
    public int getState()
    {
        return state;
    }

    /**
     * Pushes the current telephony state through onCallStateChanged with a null number.
     * CallStateTracker ignores a state equal to its last one, so callbacks fire only when the
     * tracked state is out of date, and any callback triggered here receives a null number.
     */
    public void updateCallState(Context context) { onCallStateChanged(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState(), null); }

    public synchronized void startListening(Context context)
    {
        if (!registered)
        {
            // The context is stored before listen is tried, so it stays set even if registration
            // fails. registered then stays false, so a later call tries again.
            this.context = context;
            // The two flags route call-state changes to onCallStateChanged and message-waiting
            // changes to onMessageWaitingIndicatorChanged in CallStateTracker.
            try
            {
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, LISTEN_CALL_STATE | LISTEN_MESSAGE_WAITING_INDICATOR);
                registered = true;
            }
            catch (SecurityException e)
            {
                Logger2.error("Security exception enabling phone listener ", e);
            }
        }
    }

    @Override
    protected void onCallEnded(String number, long startCallTime, long endCallTime)
    {
        // Reached when IDLE follows an answered incoming call.
        setState(CallState.IDLE);
    }

    @Override
    protected void onVoicemailIndicatorChanged(boolean newValue)
    {
        Logger2.debug("Voicemail indicator changes to " + (newValue ? "showing" : "not showing" ));

        // Any stored incoming-call entry is dismissed here too, with the same key and fields as in
        // onMissedCall.
        NotificationInfo removalNotification = new NotificationInfo();
        removalNotification.cacheKey = NotificationInfo.makeCacheKey(0, "", "com.garmin.gncs.phone.incoming");

        NotificationInfo incomingCallNotification = ServiceLocator.get(NotificationStore.class).getByKey(removalNotification.cacheKey);

        if (null != incomingCallNotification)
        {
            removalNotification.id = incomingCallNotification != null ? incomingCallNotification.id : -1;
            removalNotification.notificationId = 0;
            removalNotification.category = NotificationCategory.INCOMING_CALL;
            removalNotification.packageName = "com.garmin.gncs.phone.incoming";
            removalNotification.postTime = System.currentTimeMillis();
            removalNotification.eventTime = 0;
            removalNotification.summary = context.getString(R.string.clear_missed_call);

            ServiceLocator.get(GncsNotificationManager.class).dismiss(removalNotification);
        }

        // Recorded before the version check, so isVoicemailShown follows the indicator on every
        // platform version.
        voicemailShown = newValue;

        // Only the legacy handling posts a voicemail notification from the indicator
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && GncsConfig.getInstance().getVersion() != 0)
        {
            return;
        }

        // The record reuses the id and cacheKey of a stored voicemail entry when one exists, so
        // that both post and dismiss refer to that entry. With no stored entry, id is -1 and
        // cacheKey is null.
        NotificationInfo notificationInfo = new NotificationInfo();

        NotificationInfo cacheCriteria = new NotificationInfo();
        cacheCriteria.cacheKey = NotificationInfo.makeCacheKey(0, "", "com.garmin.gncs.voicemail");

        NotificationInfo oldNotificationInfo = ServiceLocator.get(NotificationStore.class).getByKey(cacheCriteria.cacheKey);

        notificationInfo.id = (null != oldNotificationInfo) ? oldNotificationInfo.id : -1;
        notificationInfo.cacheKey = (null != oldNotificationInfo) ? oldNotificationInfo.cacheKey : null;
        notificationInfo.notificationId = 0;
        notificationInfo.category = NotificationCategory.VOICEMAIL;
        notificationInfo.packageName = "com.garmin.gncs.voicemail";
        notificationInfo.title = context.getString(R.string.new_voicemail);
        notificationInfo.subtitle = "";
        notificationInfo.text = "";
        notificationInfo.postTime = System.currentTimeMillis();
        notificationInfo.eventTime = 0;

        // A visible indicator posts the voicemail notification; a hidden one dismisses the same
        // record.
        if (newValue)
        {
           ServiceLocator.get(GncsNotificationManager.class).postNotification(notificationInfo, null);
        }
        else
        {
            ServiceLocator.get(GncsNotificationManager.class).dismiss(notificationInfo);
        }
    }

    /**
     * Counts call-log rows that are missed calls still marked new; only the row count is used, not
     * the sort order. Any exception, including a SecurityException when the call log can't be read
     * or a failed getCount on a null cursor, makes it return -1, so callers must treat -1 as
     * unknown and not as zero.
     */
    public static int getNewMissedCallCount(Context context)
    {
        Cursor cursor = null;
        try
        {
            cursor = context.getContentResolver().query(Uri.parse("content://call_log/calls"), null, CallLog.Calls.TYPE + "=" + CallLog.Calls.MISSED_TYPE + " AND " + CallLog.Calls.NEW + " = 1", null, CallLog.Calls.DEFAULT_SORT_ORDER);
            return cursor.getCount();
        }
        catch (Exception e)
        {
            return -1;
        }
        finally
        {
            // The count is read before finally runs, so closing the cursor here does not change
            // the returned value.
            if (null != cursor && cursor.isClosed() == false)
            {
                cursor.close();
            }
        }
    }

    public boolean isListening()
    {
        return registered;
    }

    public synchronized void stopListening(Context context)
    {
        // Unregisters with LISTEN_NONE. registered is cleared only when that call succeeds, and
        // the stored context is kept.
        if (registered)
        {
            try
            {
                ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, LISTEN_NONE);
                registered = false;
            }
            catch (SecurityException e)
            {
                Logger2.error("Security exception disabling phone listener ", e);
            }
        }
    }

    /**
     * Used only for the log line in setState. Any value outside the five constants is logged as
     * IDLE through the default branch.
     */
    private String getStateName(@CallState int state)
    {
        switch (state)
        {
            case CallState.IDLE:
            default:
                return "IDLE";

            case CallState.INCOMING_STARTED:
                return "INCOMING_STARTED";

            case CallState.INCOMING_ANSWERED:
                return "INCOMING_ANSWERED";

            case CallState.OUTGOING_STARTED:
                return "OUTGOING_STARTED";

            case CallState.MISSED_CALL:
                return "MISSED_CALL";
        }
    }

    /**
     * Source-retention marker whose members are implicitly static final int constants. Placing it
     * on fields, parameters and getState documents which ints are expected; nothing checks it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallState
    {
        int IDLE = 0;
        int INCOMING_STARTED = 1;
        int INCOMING_ANSWERED = 2;
        int OUTGOING_STARTED = 3;
        int MISSED_CALL = 4;
    }

    /**
     * Binds PhoneCallListener to a creator that calls the protected constructor. Each instance it
     * creates starts its own handler thread.
     */
    public static class PhoneCallListenerRegistrar extends ComponentModule
    {
        @Override
        public void configure()
        {
            bind(PhoneCallListener.class, new InstanceCreator<PhoneCallListener>()
                {
                    @Override
                    public PhoneCallListener create()
                    {
                        return new PhoneCallListener();
                    }
                });
        }
    }
}
