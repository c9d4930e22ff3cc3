/*
 * Keeps per-package notification settings as AppInfo entries in an in-memory map, saved as one
 * serialized string under "notifications" in the "gncs" SharedPreferences. resetDefaults loads
 * that map. With nothing saved, it builds entries from the notificationTypes table and saves them;
 * otherwise it deserializes the stored string and runs upgradeSettings. upgradeSettings drops
 * extra SMS apps on KitKat and later, may add a calendar package and records the app's version
 * code. updateApplication and removeApplication change the map, save it at once and broadcast an
 * enabled or disabled intent for the package.
 */
package com.garmin.health;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.garmin.android.gncs.AppInfo;
import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationInfo.NotificationCategory;

/**
 * Legacy applications manager
 */
@Deprecated
public class LegacyNotificationRegistry extends GncsApplicationManager {

    /**
     * Preference key under which saveOverrides writes, and resetDefaults reads, the serialized
     * map.
     */
    protected static final String PREFS_KEY_NOTIFICATIONS = "notifications";

    /**
     * Keyed by package name, the same value as each AppInfo's key; resetDefaults replaces the
     * whole map when saved settings exist.
     */
    protected Map<String, AppInfo> packageSettings = new HashMap<String, AppInfo>();

    /**Constructor*/
    protected LegacyNotificationRegistry(){}

    protected void saveUpgradeVersion(Context context, int version){
        SharedPreferences prefs = context.getSharedPreferences("gncs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("lastUpgrade", version);
        // commit writes synchronously, so the version is on disk before upgradeSettings returns.
        prefsEdit.commit();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPackageAvailable(String packageName) {
        // True for any stored entry, including the built-in com.garmin.gncs pseudo-packages,
        // whether or not an app is installed.
        return packageSettings.containsKey(packageName);
    }

    /** {@inheritDoc} */
    @Override
    public void clearOverrides(Context context) {
    }

    /** {@inheritDoc} */
    @Override
    public void resetDefaults(Context context) {


        // MODE_MULTI_PROCESS makes the platform reload the file if another process changed it.
        SharedPreferences prefs = context.getSharedPreferences("gncs", Context.MODE_MULTI_PROCESS);

        String allSettings = prefs.getString(PREFS_KEY_NOTIFICATIONS, null);

        if (allSettings == null) {
            // No saved string means first use, so defaults are built and saved instead of
            // upgraded.
            initDefaultPackages(context);
        } else {
            packageSettings = deserializeApplications(context, allSettings);
            upgradeSettings(context);
        }
    }

    /** {@inheritDoc}  */
    @Override
    public boolean isPackageInstalled(String packageName) {
        if (packageSettings.containsKey(packageName)) {
            // Answers with the stored entry's systemApp flag, the same flag updateApplication uses
            // to pick the enabled or disabled broadcast.
            return packageSettings.get(packageName).systemApp;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void setPackageEnabled(Context context, String packageName, boolean enabled) {
    }

    protected int getUpgradeVersion(Context context){
        SharedPreferences prefs = context.getSharedPreferences("gncs", Context.MODE_PRIVATE);
        // Returns 0 when no upgrade was ever recorded, so the first upgradeSettings run tries to
        // add the calendar package.
        return prefs.getInt("lastUpgrade", 0);
    }

    protected void initDefaultPackages(Context context) {
        PackageManager packageManager = context.getPackageManager();

        // Packages for which createApplicationInfo returns null (not installed, or SMS on KitKat
        // and later) get no entry.
        for (String packageName : notificationTypes.keySet()) {
            AppInfo appInfo = createApplicationInfo(context, packageName, packageManager);
            if (appInfo != null) {
                packageSettings.put(packageName,appInfo);
            }
        }
        // Saved even when no entry was added, so the next resetDefaults takes the upgrade path.
        saveOverrides(context);
    }

    protected void upgradeSettings(Context context){


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remove SMS applications other than the built-in SMS entry
            List<String> packagesToRemove = new ArrayList<>();
            // Keys are collected first and removed in a second loop, because removing from the map
            // while iterating its values would throw ConcurrentModificationException.
            for (AppInfo appInfo : packageSettings.values()) {
                if ((appInfo.category == NotificationCategory.SMS)
                        && !appInfo.key.equals("com.garmin.gncs.sms")) {
                    packagesToRemove.add(appInfo.key);
                }
            }
            for (String toRemove : packagesToRemove) {
                packageSettings.remove(toRemove);
            }
            if (packagesToRemove.size() > 0){
                saveOverrides(context);
            }
        }

        int version = 0;
        try {
            // Stays 0 if this app's own package info cannot be found.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        int lastUpgrade = getUpgradeVersion(context);

        // Add additional default packages
        if (lastUpgrade < 2259) {
            // Runs while the stored version is below 2259. Since the current versionCode is saved
            // at the end, an app with versionCode 2300 adds the calendar entry once and skips this
            // block on later runs; a saved 0 makes it run again.
            PackageManager packageManager = context.getPackageManager();

            if (packageManager != null) {
                String packageName = "com.samsung.android.calendar";
                AppInfo appInfo = createApplicationInfo(context, packageName, packageManager);
                if (appInfo != null) {
                    packageSettings.put(packageName, appInfo);
                    // Saved only when the package is installed; the entry replaces any existing
                    // one with the same key.
                    saveOverrides(context);
                }
            }
        }

        saveUpgradeVersion(context, version);
    }

    /** {@inheritDoc} */
    @Override
    public List<AppInfo> getApplicationsByType(NotificationCategory category) {
        List<AppInfo> mapping = new ArrayList<AppInfo>();
        for (AppInfo info : packageSettings.values()) {
            // Built-in pseudo-packages are excluded, and the result is sorted by AppInfo's natural
            // order.
            if (info.category == category && !isGncsNotificationPackage(info.key)) {
                mapping.add(info);
            }
        }
        Collections.sort(mapping);
        return mapping;
    }

    /** {@inheritDoc} */
    @Override
    public void saveOverrides(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("gncs", Context.MODE_MULTI_PROCESS);

        SharedPreferences.Editor prefsEdit = prefs.edit();
        // The whole map is serialized each time, replacing the previously stored string.
        String allSettings = GncsApplicationManager.serializeApplications(packageSettings);
        prefsEdit.putString(PREFS_KEY_NOTIFICATIONS, allSettings);
        prefsEdit.commit();
    }

    /** {@inheritDoc} */
    @Override
    public void storeApplication(AppInfo appInfo) {
    }

    /** {@inheritDoc} */
    @Override
    public long getLastNotifiedTime(Context context) {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void setLastNotifiedTime(Context context, long time) {
    }



    /** {@inheritDoc} */
    @Override
    protected AppInfo createApplicationInfo(Context context, String packageName, PackageManager packageManager) {
        if (isGncsNotificationPackage(packageName)) {
            // Built-in pseudo-packages are not real apps, so they skip the PackageManager check
            // and are always created.
            return new AppInfo(packageName, ServiceLocator.get(ContactResolver.class).getDisplayName(context, packageName), notificationTypes.get(packageName), true);
        }

        try {
            // Only checks that the package exists; NameNotFoundException for a missing package
            // ends in the null return below.
            packageManager.getPackageInfo(packageName, 0);

            NotificationCategory type = notificationTypes.get(packageName);

            // Ignore SMS applications on Kitkat and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && type == NotificationCategory.SMS) {
                // Matches upgradeSettings, which removes stored SMS apps on the same platform
                // versions.
                return null;
            }

            return new AppInfo(packageName, ServiceLocator.get(ContactResolver.class).getDisplayName(context, packageName), type, true);

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isGncsNotificationPackage(String packageName) {
        // Exact match against five fixed names; packageName must not be null, because equals is
        // called on it.
        return packageName.equals("com.garmin.gncs.phone.incoming")
                || packageName.equals("com.garmin.gncs.phone.missed")
                || packageName.equals("com.garmin.gncs.voicemail")
                || packageName.equals("com.garmin.gncs.sms")
                || packageName.equals("com.garmin.gncs.calendar");
    }

    /** {@inheritDoc} */
    @Override
    public void updateApplication(Context context, AppInfo item) {
        // Overwrites any existing entry with the same key before saving.
        packageSettings.put(item.key, item);
        saveOverrides(context);

        // systemApp chooses the broadcast: true sends the enabled action and false the disabled
        // one, each with the package name as an extra.
        if (item.systemApp) {
            Intent intent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED");
            intent.putExtra("packageName", item.key);
            context.sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
            intent.putExtra("packageName", item.key);
            context.sendBroadcast(intent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isTypeEnabled(NotificationCategory type) {
        for (AppInfo appInfo : packageSettings.values()) {
            // True as soon as one stored app outside the built-in set has this category; an empty
            // map gives false.
            if (appInfo.category == type && !isGncsNotificationPackage(appInfo.key)) {
                return true;
            }
        }

        return false;
    }

    /**{@inheritDoc}*/
    @Override
    public NotificationCategory getNotificationType(String packageName) {
        if (notificationTypes.containsKey(packageName)) {
            // Uses the static type table, not the stored settings; unknown packages map to OTHER.
            return notificationTypes.get(packageName);
        }
        return NotificationCategory.OTHER;
    }

    /** {@inheritDoc} */
    @Override
    public List<String> getOverriddenPackages() {
        List<String> packages = new ArrayList<String>();
        for (AppInfo appInfo : packageSettings.values()) {
            packages.add(appInfo.key);
        }
        return packages;
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasCapability(NotificationInfo info) {
        return isPackageInstalled(info.packageName);
    }

    /** {@inheritDoc} */
    @Override
    public NotificationCategory resolveNotificationType(Context context,
                                                        String packageName, String tag) {

        if (!packageSettings.containsKey(packageName)) {
            return NotificationCategory.OTHER;
        } else {
            // Reads the stored entry's category, so a package absent from the settings is OTHER
            // even if notificationTypes lists it.
            return packageSettings.get(packageName).category;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void removeApplication(Context context, AppInfo item) {
        packageSettings.remove(item.key);
        saveOverrides(context);
        Intent intent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
        intent.putExtra("packageName", item.key);
        context.sendBroadcast(intent);
    }

    /** {@inheritDoc} */
    @Override
    public List<AppInfo> getApplicationsForTypes(List<NotificationCategory> categories) {
        List<AppInfo> applications = new ArrayList<AppInfo>();
        for (NotificationCategory category : categories) {
            // Concatenates each category's sorted list in the order given; repeating a category
            // repeats its apps.
            applications.addAll(getApplicationsByType(category));
        }
        return applications;
    }

    /**Factory for the Default {@link LegacyNotificationRegistry}*/
    public static class Factory extends ServiceModule {

        @Override
        public void configure() {
            bind(LegacyNotificationRegistry.class, new InstanceProvider<LegacyNotificationRegistry>(){

                @Override
                public LegacyNotificationRegistry create() {
                    return new LegacyNotificationRegistry();
                }
            });
        }
    }

}
