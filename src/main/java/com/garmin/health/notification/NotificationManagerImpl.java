/*
 * Posts Android notifications for devices on one app channel and records each posted id under the
 * device's address, so that every notification for an address can be cancelled at once. The
 * constructor registers the channel before any notification can be posted. The create factory
 * picks the small icon from app meta-data and, when the GNCS service is in use, also enables GNCS
 * for the app package, retrying every 5 seconds while that fails. The id counter and the
 * address-to-ids map are static, so all instances share them. Every result comes back as an
 * already-completed future.
 */
package com.garmin.health.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garmin.android.gncs.ContactResolver;
import com.garmin.health.AbstractGarminHealth;
import com.garmin.health.Device;
import com.garmin.health.GarminHealthServiceBase;
import com.garmin.health.ServiceLocator;
import com.garmin.health.GncsApplicationManager;
import com.garmin.health.sdk.R;
import com.garmin.internal.util.ExecutorHolder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationManagerImpl implements NotificationManagerDelegate {

    /**
     * Used both when registering the channel and in every builder, so the two must keep naming the
     * same channel.
     */
    private static final String CHANNEL_ID = "com.garmin.health.sdk";
    private final int smallIconRes;
    private final Context appContext;

    private final NotificationManagerCompat notificationManager;

    /**
     * Static so ids stay unique across instances: the first notification gets 100, the next 101,
     * and so on.
     */
    private static final AtomicInteger nextNotificationId = new AtomicInteger(100);

    /**
     * Filled by trackNotificationId and only read by clearNotifications, which cancels ids but
     * never removes them from the set.
     */
    private static final ConcurrentHashMap<String, CopyOnWriteArraySet<Integer>> notificationIdsByAddress = new ConcurrentHashMap<>();


    public NotificationManagerImpl(Context context, int smallIconRes) {
        this.smallIconRes = smallIconRes;
        // The application context is kept so the manager does not hold on to a shorter-lived
        // context the caller passed in.
        this.appContext = context.getApplicationContext();
        this.notificationManager = NotificationManagerCompat.from(appContext);

        // On API 26 and above a notification needs its channel to exist, so the channel is created
        // here, before createNotification can run.
        createChannel();
    }

    public static NotificationManagerImpl create(Context context) {
        // Reads the integer meta-data "foreground_notification_icon", with R.drawable.health_logo
        // passed as the default.
        int iconRes = GarminHealthServiceBase.getMetaInt(
                context, "foreground_notification_icon", R.drawable.health_logo
        );

        NotificationManagerImpl sdkNotificationManager = new NotificationManagerImpl(context, iconRes);
        if (AbstractGarminHealth.isUsingGncsService(context)) {
            // The same icon resource is also handed to GNCS as the contact icon.
            enableGncsNotifications(context, iconRes);
        }

        return sdkNotificationManager;
    }

    /**
     * Enable GNCS Notifications (when using the Health service)
     *
     * @param context     The Application context
     * @param contactIcon The resource id of the icon handed to GNCS
     */
    public static void enableGncsNotifications(Context context, int contactIcon) {
        // Any exception from either call schedules a new attempt after 5 seconds, and that attempt
        // calls back into this method, so retries keep going every 5 seconds until both calls
        // succeed.
        try {
            GncsApplicationManager.getInstance().setPackageEnabled(context, context.getPackageName(), true);
            ServiceLocator.get(ContactResolver.class).setIcon(contactIcon);
        } catch (Exception e) {
            // retry later, e.g. while services are not yet available
            ExecutorHolder.getScheduledExecutor()
                    .schedule(() -> retryEnableGncsNotifications(context, contactIcon), 5, TimeUnit.SECONDS);
        }
    }

    @Override
    public ListenableFuture<Boolean> clearNotification(long notificationId) {
        try {
            // The cast narrows long to int; ids made by createNotification start as ints, so for
            // example 100L maps back to 100.
            notificationManager.cancel((int) notificationId);
        } catch (Exception e) {
            // Failures are reported as a false result rather than thrown.
            return Futures.immediateFuture(false);
        }


        return Futures.immediateFuture(true);
    }

    @Override
    public void clearNotifications(String address) {
        // An address with no tracked ids does nothing.
        if (notificationIdsByAddress.containsKey(address) && notificationIdsByAddress.get(address) != null) {
            var notificationIds = notificationIdsByAddress.get(address);
            if (notificationIds != null) {
                for (var notificationId : notificationIds) {
                    // Each Integer widens to long here, and the returned future is ignored. The
                    // loop walks a copy-on-write snapshot, so ids added during the loop are not
                    // cancelled.
                    clearNotification(notificationId);
                }
            }
        }
    }

    @Override
    public ListenableFuture<NotificationResult> createNotification(Device device, String title, String body, String statusBarMessage) {
        // The id is taken before the try, so a failed post still returns a result carrying an id,
        // even though that id was never posted or tracked.
        int notificationId = nextNotificationId.getAndIncrement();

        try {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                    .setSmallIcon(this.smallIconRes)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true);

            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            // Tracking runs after notify, so an id is recorded only once notify has returned
            // without throwing.
            trackNotificationId(device.address(), notificationId);

        } catch (Exception e) {
            return Futures.immediateFuture(new NotificationResult(notificationId, false));
        }

        return Futures.immediateFuture(new NotificationResult(notificationId, true));
    }

    private static void retryEnableGncsNotifications(Context ctx, int contactIcon) {
        enableGncsNotifications(ctx, contactIcon);
    }

    private void trackNotificationId(String address, int notificationId) {
        // putIfAbsent, not computeIfAbsent: the latter needs API 24, above the manifest's minSdk 21.
        notificationIdsByAddress.putIfAbsent(address, new CopyOnWriteArraySet<>());
        // putIfAbsent leaves exactly one set per address. If two threads race, the losing thread's
        // new set is dropped, and both add to the stored set.
        notificationIdsByAddress.get(address).add(notificationId);
    }

    private void createChannel() {
        // Notification channels exist only from API 26 (O) on; older versions ignore the channel
        // id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            "Garmin Health SDK Notifications",
                            NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notification for Garmin Health SDK Partners");
            NotificationManager nm = appContext.getSystemService(NotificationManager.class);
            // If the system service is unavailable, no channel is created.
            if (nm != null) {
                nm.createNotificationChannel(channel);
            }
        }
    }
}
