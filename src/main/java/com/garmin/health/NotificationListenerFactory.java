package com.garmin.health;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.GncsNotificationManager;
import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.util.Logger2;

import java.util.List;

/**
 * Class that is responsible for generating Notification listeners
 */
public class NotificationListenerFactory {

    // MemberVariables
    private Context context;
    private FlagGenerator generator;

    public interface FlagGenerator {
        /**
         * Generate the flags from the gncs notification info and flags
         *
         * @param context    the context
         * @param info       Notification info to use to generate the correct flags
         * @param forceFlags Whether or not the flags should be forced to not show
         *                   a badge (and thus a non important notification)
         * @return flag integer
         */
        int generateFlags(Context context, NotificationInfo info, boolean forceFlags);
    }

    /**
     * Constructor
     *
     * @param context application context
     */
    public NotificationListenerFactory(Context context) {
        this.context = context;
        generator = new DefaultFlagGenerator();
    }

    /**
     * Set the generator
     *
     * @param generator flag generator use
     */
    public NotificationListenerFactory setGenerator(FlagGenerator generator) {
        // Null is ignored and the current generator kept. Returns this for chaining.
        if (generator != null) {
            this.generator = generator;
        }
        return this;
    }

    /**
     * Creates a listen for the GNCS system
     *
     * @return the Notification listener implementation
     */
    public com.garmin.android.gncs.NotificationListener createListener() {
        // The listener keeps the generator current at creation, so a later setGenerator does not
        // affect listeners already created.
        return new NotificationListener(context, generator);
    }

    /**
     * This class is to list on the GNCS notifications
     */
    private class NotificationListener extends com.garmin.android.gncs.NotificationListener {
        private FlagGenerator flagGenerator;
        /**
         * Null until a quick search notification is posted or updated; afterwards holds only the
         * latest one.
         */
        private NotificationInfo quickSearchNotification = null;

        /**
         * Constructor
         *
         * @param context Context
         */
        public NotificationListener(Context context, FlagGenerator flagGenerator) {
            super(context);
            this.flagGenerator = flagGenerator;
        }

        @Override
        public void onNotificationPosted(long id) {
            GncsNotificationManager notificationManager = ServiceLocator.get(GncsNotificationManager.class);
            // getById returns null when the manager no longer has the id, and then nothing is
            // sent.
            NotificationInfo info = notificationManager.getById(id);
            if (info != null) {
                Logger2.log("Posting notification for package: " + info.packageName);

                // Flags are computed before quickSearchNotification is updated below, so a
                // notification is compared with the previous one and not with itself.
                NotificationSourceMessage message = new NotificationSourceMessage(
                        BufferedMessage.EventId.NotificationAdded,
                        this.computeFlags(info),
                        CategoryMapper.toCategory(info.category),
                        ServiceLocator.get(NotificationStore.class).countEventsByType(info.category),
                        id,
                        info.rawFlags);

                Logger2.log("Sending new notification source message for package " + info.packageName);
                ServiceLocator.get(AncsMessageManager.class).enqueue(message);
                
                String log = "onNotificationPosted - Sending new notification source message for package " + info.packageName + " as ";
                // Bit 2 is the one the default generator sets for an important notification.
                if ((message.getFlags() & 2) == 2) {
                    log += "important";
                } else {
                    log += "silent";
                }
                
                Logger2.log(log);
                
                // Remember the latest quick search notification so computeFlags can detect a repeat of it.
                if (info.packageName.equals("com.google.android.googlequicksearchbox")) {
                    quickSearchNotification = info;
                }

            }
        }

        @Override
        public void onNotificationUpdated(long id) {
            GncsNotificationManager notificationManager = ServiceLocator.get(GncsNotificationManager.class);
            NotificationInfo info = notificationManager.getById(id);
            if (info != null) {
                Logger2.log("Updating notification for package: " + info.packageName);
                NotificationSourceMessage message = new NotificationSourceMessage(
                        BufferedMessage.EventId.NotificationModified,
                        this.computeFlags(info),
                        CategoryMapper.toCategory(info.category),
                        ServiceLocator.get(NotificationStore.class).countEventsByType(info.category),
                        id,
                        info.rawFlags);
                Logger2.log("Sending updated notification source message for package " + info.packageName);
                ServiceLocator.get(AncsMessageManager.class).enqueue(message);

                String log = "onNotificationPosted - Sending new notification source message for package " + info.packageName + " as ";
                if ((message.getFlags() & 2) == 2) {
                    log += "important";
                } else {
                    log += "silent";
                }

                Logger2.log(log);

                // Remember the latest quick search notification so computeFlags can detect a repeat of it.
                if (info.packageName.equals("com.google.android.googlequicksearchbox")) {
                    quickSearchNotification = info;
                }
            }
        }

        @Override
        public void onNotificationRemoved(NotificationInfo info) {
            if (info != null) {
                Logger2.log("Removing notification for package " + info.packageName);
                // Removal always sends flags 1 (silent) without asking the generator. The id comes
                // from info because this callback gets no id.
                NotificationSourceMessage message = new NotificationSourceMessage(
                        BufferedMessage.EventId.NotificationRemoved,
                        1,
                        CategoryMapper.toCategory(info.category),
                        ServiceLocator.get(NotificationStore.class).countEventsByType(info.category),
                        info.id,
                        info.rawFlags);
                Logger2.log("Sending removed notification source");
                ServiceLocator.get(AncsMessageManager.class).enqueue(message);
            }
        }

        /**
         * Only decides whether silence is forced: a repeat of the last quick search notification,
         * or a negative count. The generator decides the final flag bits.
         */
        private int computeFlags(NotificationInfo info) {

            boolean forceFlags = false;

            // A repeat of the remembered quick search notification is forced silent.
            if (quickSearchNotification != null
                    && info.packageName.equals("com.google.android.googlequicksearchbox")) {
                if (quickSearchNotification.isSameAsWithinTime(info, false)) {
                    forceFlags = true;
                }
            }

            if (info.count < 0) {
                forceFlags = true;
            }

            return flagGenerator.generateFlags(context, info, forceFlags);
        }
    }

    private class DefaultFlagGenerator implements FlagGenerator {
        @Override
        public int generateFlags(Context context, NotificationInfo info, boolean forceSilent) {

            Logger2.log("Log generated by ANCSNotificationFlagGenerator.generateFlagsFromGNCSNotificationInfo()" + ":" + "Using DEFAULT flag generator ");

            // Update types with bit 1 or bit 4 set are always silent
            if (((info.updateType & 1) != 0) ||
                    ((info.updateType & 4) != 0)) {
                forceSilent = true;
            }

            // The foreground scan runs only for packages ContactResolver does not allow, when not
            // already silent, and not for this app's own package. Those three cases skip it.
            if (!ContactResolver.isPackageAllowed(context, info.packageName)
                    && !forceSilent
                    && !TextUtils.equals(info.packageName, context.getPackageName())) {

                // Notifications of an app running in the foreground are made silent.
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
                // getRunningAppProcesses may return null or an empty list; both skip the scan.
                if ((apps != null) && (apps.size() > 0)) {
                    for (ActivityManager.RunningAppProcessInfo app : apps) {
                        for (String pkg : app.pkgList) {
                            if (pkg.equalsIgnoreCase(info.packageName) && (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                                Logger2.log("Application in foreground.   Forcing notification to be silent.");
                                forceSilent = true;
                                break;
                            }
                        }
                        // The inner break only leaves the package loop; this one ends the process
                        // loop as well.
                        if (forceSilent) {
                            break;
                        }
                    }
                }
            }

            // 1 marks a silent notification, 2 an important one
            int flags = 1;
            if (forceSilent) {
                Logger2.log("Setting notification event as silent, because force silent flag is true");
            } else {
                flags = 2;
            }

            // Set the flags to indicate if BigText and Summary should be included in the message.
            if ((info.bigText != null) && (info.bigText.isEmpty() == false)) {
                // Worked example: important with big text and summary gives 2 | 8 | 0x10 = 26;
                // silent with only a summary gives 1 | 0x10 = 17.
                flags |= 8;
            }

            if ((info.summary != null) && (info.summary.isEmpty() == false)) {
                flags |= 0x10;
            }

            Logger2.log("Event Flags : " + flags);

            return flags;
        }
    }
}
