/*
 * Maps app package names to notification categories in one static table shared by every instance,
 * and converts per-app settings to and from JSON. The table starts from a built-in list.
 * setNotificationType and loadDynamicTypes can add to it, and replaceNotificationTypes can replace
 * it outright. getNotificationType, getPackageNamesForType and createApplicationInfo read it.
 * getInstance picks one of two concrete subclasses from the configured version, and the static
 * loadPackageOverrides does its work through that instance. serializeApplications and
 * deserializeApplications are a pair: the category is stored as its enum ordinal, so both sides
 * need the same enum order.
 */
package com.garmin.health;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garmin.android.gncs.AppInfo;
import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationInfo.NotificationCategory;
import com.garmin.android.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An abstract class to manage the list of applications that can trigger GNCS notifications.
 */
public abstract class GncsApplicationManager {

    public static final String PREFS_NAME = "gncs";
    protected static final String LAST_UPGRADE_KEY = "lastUpgrade";
    public static final String LAST_NOTIFIED_KEY = "lastNotified";

    public static final String CONNECT_MOBILE_PACKAGE = "com.garmin.android.apps.connectmobile";

    /**
     * Package name to category, held as one map for the whole process, so a change made through
     * any method is seen by every instance and by both subclasses. Unknown packages are absent
     * here rather than mapped to OTHER.
     */
    protected static final Map<String, NotificationCategory> notificationTypes;
    /**
     * Only replaceNotificationTypes sets this to true; loadDynamicTypes merges entries without
     * touching it.
     */
    protected static boolean dynamicTypesLoaded = false;

    static {
        // Built-in defaults. The five keys also tested by isGncsNotificationPackage stand for
        // phone, voicemail, SMS and calendar events rather than installed apps. A key put twice
        // keeps a single entry holding the last value.
        notificationTypes = new HashMap<>();
        notificationTypes.put("com.garmin.gncs.phone.incoming", NotificationCategory.INCOMING_CALL);
        notificationTypes.put("com.garmin.gncs.phone.missed", NotificationCategory.MISSED_CALL);
        notificationTypes.put("com.garmin.gncs.voicemail", NotificationCategory.VOICEMAIL);
        notificationTypes.put("com.garmin.gncs.sms", NotificationCategory.SMS);
        notificationTypes.put("com.garmin.gncs.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.google.android.email", NotificationCategory.EMAIL);
        notificationTypes.put("com.google.android.gm", NotificationCategory.EMAIL);
        notificationTypes.put("com.yahoo.mobile.client.android.mail", NotificationCategory.EMAIL);
        notificationTypes.put("com.fsck.k9", NotificationCategory.EMAIL);
        notificationTypes.put("com.outlook.Z7", NotificationCategory.EMAIL);
        notificationTypes.put("org.kman.AquaMail", NotificationCategory.EMAIL);
        notificationTypes.put("com.maildroid", NotificationCategory.EMAIL);
        notificationTypes.put("com.android.email", NotificationCategory.EMAIL);
        notificationTypes.put("com.samsung.android.email.provider", NotificationCategory.EMAIL);
        notificationTypes.put("com.microsoft.office.outlook", NotificationCategory.EMAIL);
        notificationTypes.put("com.google.android.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.android.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.samsung.android.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.htc.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.asus.calendar", NotificationCategory.SCHEDULE);
        notificationTypes.put("com.google.android.apps.plus", NotificationCategory.SOCIAL);
        notificationTypes.put("com.google.android.apps.fireball", NotificationCategory.SOCIAL);
        notificationTypes.put("com.facebook.katana", NotificationCategory.SOCIAL);
        notificationTypes.put("com.facebook.orca", NotificationCategory.SOCIAL);
        notificationTypes.put("com.twitter.android", NotificationCategory.SOCIAL);
        notificationTypes.put("com.whatsapp", NotificationCategory.SOCIAL);
        notificationTypes.put("com.linkedin.android", NotificationCategory.SOCIAL);
        notificationTypes.put("jp.naver.line.android", NotificationCategory.SOCIAL);
        notificationTypes.put("com.tencent.mm", NotificationCategory.SOCIAL);
        notificationTypes.put("com.tencent.mobileqq", NotificationCategory.SOCIAL);
        notificationTypes.put("com.immomo.momo", NotificationCategory.SOCIAL);
        notificationTypes.put("com.xiaomi.channel", NotificationCategory.SOCIAL);
        notificationTypes.put("com.jb.gosms", NotificationCategory.SMS);
        notificationTypes.put("de.shapeservices.impluslite", NotificationCategory.SMS);
        notificationTypes.put("de.shapeservices.implus", NotificationCategory.SMS);
        notificationTypes.put("com.google.android.talk", NotificationCategory.SMS);
        notificationTypes.put("com.google.android.apps.babel", NotificationCategory.SMS);
        notificationTypes.put("com.android.mms", NotificationCategory.SMS);
        notificationTypes.put("com.samsung.android.messaging", NotificationCategory.SMS);
        notificationTypes.put("com.google.android.apps.messaging", NotificationCategory.SMS);
        notificationTypes.put("com.p1.chompsms", NotificationCategory.SMS);
        notificationTypes.put("com.android.mms.services", NotificationCategory.SMS);
        notificationTypes.put("com.android.mms", NotificationCategory.SMS);
        notificationTypes.put("com.garmin.android.apps.connectmobile", NotificationCategory.HEALTH_AND_FITNESS);
        notificationTypes.put("com.google.android.apps.magazines", NotificationCategory.NEWS);
        notificationTypes.put("com.samsung.vvm", NotificationCategory.VOICEMAIL);
        notificationTypes.put("com.ubercab", NotificationCategory.OTHER);
        notificationTypes.put("me.lyft.android", NotificationCategory.OTHER);
        notificationTypes.put("com.google.android.googlequicksearchbox", NotificationCategory.OTHER);
        notificationTypes.put("com.samsung.android.incallui", NotificationCategory.INCOMING_CALL);
        notificationTypes.put("com.android.incallui", NotificationCategory.INCOMING_CALL);
        notificationTypes.put("com.samsung.vvm", NotificationCategory.VOICEMAIL);
    }

    /**
     * Only subclasses construct this; callers reach an instance through getInstance.
     */
    protected GncsApplicationManager() {
    }

    /**
     * Sets the {@code NotificationCategory} for a given package name
     *
     * @param packageName the package name of the app you want notification types for
     * @param type        the notification type
     */
    public static void setNotificationType(String packageName, NotificationCategory type) {
        // Adds or overwrites one mapping, so a later call for the same package wins, including
        // over the built-in defaults.
        notificationTypes.put(packageName, type);
    }

    /**
     * Returns the singleton instance corresponding to the appropriate implementation (synced or
     * legacy)
     *
     * @return the singleton instance variable for GncsApplicationManager
     */
    public static GncsApplicationManager getInstance() {
        // Any nonzero version selects the synced implementation; only version 0 selects the legacy
        // registry. The instance is looked up through ServiceLocator on each call rather than
        // cached here.
        if (GncsConfig.getInstance().getVersion() != 0) {
            return ServiceLocator.get(SyncedGncsApplicationManager.class);
        } else {
            return ServiceLocator.get(LegacyNotificationRegistry.class);
        }
    }

    /**
     * Loads dynamic package names for GNCS notification types from the format ([{"packageName",
     * "notificationType"},{...}...). If this call fails, the GNCS notification types will be
     * left as is.
     *
     * @param jsonArray the JSON array text
     */
    public static void loadDynamicTypes(String jsonArray) {
        try {
            // A malformed array, or an element lacking either key, throws and ends the whole load;
            // mappings already applied from earlier elements stay. Example:
            // [{"packageName":"a.b","notificationType":"SMS"}] maps a.b to SMS.
            JSONArray array = new JSONArray(jsonArray);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String packageName = jsonObject.getString("packageName");
                String type = jsonObject.getString("notificationType");
                try {
                    // valueOf needs the exact constant name, so "sms" or an unknown name throws
                    // and only that element is skipped.
                    NotificationCategory notificationType = NotificationCategory.valueOf(type);
                    setNotificationType(packageName, notificationType);
                    Logger2.log("Adding package " + packageName + " with type " + type);
                } catch (Exception e) {
                    //We have no default, so allow this particular app to fail
                }
            }
        } catch (Exception e) {
            Logger2.log("Error loading dynamic GNCS notification types.   You should check the " +
                    "remote config.");
        }
    }

    /**
     * Checks to see if the given package name is a notification package that GNCS sends (SMS, calls
     * etc.)
     *
     * @param packageName to test
     * @return true if it's a GNCS notification package false otherwise
     */
    public boolean isGncsNotificationPackage(final String packageName) {
        // Exact, case-sensitive matches against the five built-in event keys; a null packageName
        // throws NullPointerException.
        return packageName.equals("com.garmin.gncs.phone.incoming")
                || packageName.equals("com.garmin.gncs.phone.missed")
                || packageName.equals("com.garmin.gncs.voicemail")
                || packageName.equals("com.garmin.gncs.sms")
                || packageName.equals("com.garmin.gncs.calendar");
    }

    /**
     * Unlike loadDynamicTypes, this drops every mapping, built-in defaults included, before
     * copying. A null argument leaves the table empty, so getNotificationType then answers OTHER
     * for every package.
     */
    public static void replaceNotificationTypes(final Map<String, NotificationCategory> otherTypes) {
        notificationTypes.clear();
        if (otherTypes != null) {
            for (String packageName : otherTypes.keySet()) {
                notificationTypes.put(packageName, otherTypes.get(packageName));
            }
        }
        dynamicTypesLoaded = true;
    }

    /**
     * Writes one JSON object per non-null entry with the keys packageName, type (the category's
     * ordinal) and enabled (taken from info.systemApp). Element order follows the map's iteration
     * order. The result is the input format of deserializeApplications.
     */
    public static String serializeApplications(Map<String, AppInfo> applications) {
        JSONArray array = new JSONArray();

        for (String packageName : applications.keySet()) {
            AppInfo info = applications.get(packageName);
            if (info == null) {
                Logger2.log("Found null GNCS" +
                        "ApplicationInfo object for package " + packageName + " while " +
                        "attempting to save.");
                continue;
            }

            JSONObject object = new JSONObject();

            try {
                object.put("packageName", packageName);
                // A missing category is saved as OTHER, so it reads back as OTHER rather than
                // null.
                final NotificationCategory type = info.category != null ?
                        info.category : NotificationCategory.OTHER;
                object.put("type", type.ordinal());
                object.put("enabled", info.systemApp);
            } catch (JSONException e) {
                // Static strings should not throw a JSONException
            }

            array.put(object);
        }
        return array.toString();
    }

    /**
     * Scans the shared table for keys mapped to exactly this category. Any key starting with the
     * tested prefix is left out, which drops the built-in event keys and CONNECT_MOBILE_PACKAGE.
     * The result follows HashMap iteration, so its order is unspecified.
     */
    public static List<String> getPackageNamesForType(NotificationCategory type) {
        List<String> applications = new ArrayList<>();
        for (String packageName : notificationTypes.keySet()) {
            if (!packageName.startsWith("com.garmin")) {
                NotificationCategory appType = notificationTypes.get(packageName);
                if (appType == type) {
                    applications.add(packageName);
                }
            }
        }
        return applications;
    }

    /**
     * Concatenates the subclass's per-type results in the order of types; a type listed twice
     * yields its apps twice.
     */
    public List<AppInfo> getApplicationsForTypes(List<NotificationCategory> types) {
        List<AppInfo> applications = new ArrayList<>();
        for (NotificationCategory type : types) {
            applications.addAll(getApplicationsByType(type));
        }
        return applications;
    }

    /**
     * Returns an AppInfo marked enabled, or null when the app is not offered.
     */
    protected AppInfo createApplicationInfo(Context context, final String packageName, PackageManager pm) {
        // The built-in event keys are not real packages, so they skip the installed-app check and
        // are always returned.
        if (isGncsNotificationPackage(packageName)) {
            return new AppInfo(packageName,
                    ServiceLocator.get(ContactResolver.class).resolve(context, packageName),
                    notificationTypes.get(packageName), true);
        }

        try {
            // Called only for its NameNotFoundException: an app that is not installed gives null.
            pm.getPackageInfo(packageName, 0);

            // Unlike getNotificationType, an unmapped package gets a null category here.
            NotificationCategory type = notificationTypes.get(packageName);

            // Applies only to installed apps mapped to SMS; the built-in sms event key has already
            // been returned above and is unaffected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                    type == NotificationCategory.SMS) {
                // SMS apps are not listed from KitKat on
                return null;
            } else {
                return new AppInfo(packageName, ServiceLocator.get(ContactResolver.class)
                        .resolve(context, packageName), type, true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Rebuilds the map written by serializeApplications, resolving each name again through
     * ContactResolver. A JSONException stops parsing, and the entries read so far are returned, so
     * a corrupt string yields a partial or empty map rather than an error. A later duplicate
     * packageName replaces the earlier one.
     */
    public Map<String, AppInfo> deserializeApplications(Context context, String serial) {
        Map<String, AppInfo> applications = new HashMap<>();

        try {
            JSONArray array = new JSONArray(serial);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String packageName = object.getString("packageName");
                int type = object.getInt("type");
                // The stored number indexes values() directly, so it must have been written with
                // the same enum order.
                NotificationCategory appType = NotificationCategory.values()[type];
                boolean enabled = object.getBoolean("enabled");

                final ContactResolver contactResolver = ServiceLocator.get(ContactResolver.class);
                applications.put(packageName,
                        new AppInfo(packageName, contactResolver.resolve(context, packageName),
                                appType, enabled));
            }
        } catch (JSONException e) {
        }
        return applications;
    }

    public abstract boolean isTypeEnabled(NotificationCategory type);

    /**
     * Falls back to OTHER for unmapped packages; null comes back only when a package was
     * explicitly mapped to null.
     */
    public NotificationCategory getNotificationType(String packageName) {
        if (notificationTypes.containsKey(packageName)) {
            return notificationTypes.get(packageName);
        } else {
            return NotificationCategory.OTHER;
        }
    }

    /**
     * Loads package names to enable or disable in the format ([{"packageName",
     * "enable (boolean)"},{...}...).
     *
     * @param context
     *            the context passed on to the implementation
     * @param jsonArray
     *            the JSON array text
     */
    public static void loadPackageOverrides(Context context, String jsonArray) {
        // Each element goes to setPackageEnabled on the current instance. A failure there skips
        // only that element, while bad JSON stops the loop before saveOverrides is called, leaving
        // changes from earlier elements applied.
        try {
            JSONArray array = new JSONArray(jsonArray);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String packageName = jsonObject.getString("packageName");
                boolean enabled = jsonObject.getBoolean("enabled");
                try {
                    getInstance().setPackageEnabled(context, packageName, enabled);
                    Logger2.log("Setting package " + packageName + " as enabled " + enabled);
                } catch (Exception e) {
                    //We have no default, so allow this particular app to fail
                }
            }
            // Runs once after every element has been applied, not once per element.
            getInstance().saveOverrides(context);
        } catch (Exception e) {
            Logger2.log("Error loading dynamic GNCS package overrides.   You should check the remote config.");
        }
    }

    /**
     * Gets the time that the last GNCS notification occurred
     *
     * @param context
     * @return the last time of notify
     */
    public abstract long getLastNotifiedTime(Context context);

    /**
     * Sets the time that the last GNCS occurred
     *
     * @param context
     * @param time
     */
    public abstract void setLastNotifiedTime(Context context, long time);

    public abstract NotificationInfo.NotificationCategory resolveNotificationType(Context context,
            final String packageName, final String tickerText);

    public abstract List<String> getOverriddenPackages();

    public abstract boolean isPackageInstalled(final String packageName);

    public abstract boolean isPackageAvailable(final String packageName);

    public abstract void setPackageEnabled(Context context, final String packageName,
            final boolean enabled);

    public abstract void saveOverrides(Context context);

    public abstract void clearOverrides(Context context);

    public abstract void resetDefaults(Context context);

    public abstract boolean hasCapability(NotificationInfo info);

    public abstract List<AppInfo> getApplicationsByType(NotificationCategory type);

    public abstract void removeApplication(Context context, AppInfo info);

    public abstract void updateApplication(Context context, AppInfo info);

    public abstract void storeApplication(AppInfo info);

}
