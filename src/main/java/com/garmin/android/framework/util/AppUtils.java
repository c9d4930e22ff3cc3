package com.garmin.android.framework.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Utility class to store methods to open and look for apps (typically some of social media Apps)
 *
 */
public class AppUtils {

    /**
     * Enum to store Strings of package names.
     *
     */
    public enum SocialApp {
        GARMIN_CONNECT_MOBILE("Garmin Connect Mobile", "com.com.garmin.android.apps.connectmobile"),
        GARMIN_GOLF("Garmin Golf", "com.com.garmin.android.apps.golf"),
        FACEBOOK("Facebook", "com.facebook.katana"),
        TWITTER("Twitter", "com.twitter.android"),
        STRAVA("Strava", "com.strava");

        /**
         * Displayed name of the app
         */
        private String displayName;

        /**
         * Package name of the app
         */
        private String packageName;

        /**
         * Creates an entry with the app's display name and package name.
         */
        SocialApp(String displayName, String packageName) {
            this.displayName = displayName;
            this.packageName = packageName;
        }

        /**
         * @return display name of the app
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * @return package String of the enum object
         */
        public String getPackageName() {
            return packageName;
        }
    }

    /**
     * Opens the store page of the app
     *
     * @param AppEnum
     * @param context
     */
    public static void openAppPage(SocialApp AppEnum, Context context) {
        if (AppEnum == null) {
            throw new IllegalArgumentException("AppEnum is null");
        }

        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        // The market scheme opens a store app. When no activity handles it, the web address is
        // tried instead, and a second ActivityNotFoundException propagates.
        String uri = "market://details?id=" + AppEnum.getPackageName();
        String canonicalUrl = "https://play.google.com/store/apps/details?id=" + AppEnum.getPackageName();;

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException ex) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(canonicalUrl)));
        }
    }

    private static final String INSTALLATION_FILE = "INSTALLATION";
    private static String cachedInstallationId = null;
    /**
     * Synchronized so the first call creates and reads the file only once per process; later calls
     * return the cached value.
     */
    public synchronized static String getInstallationId(Context context) {
        if (cachedInstallationId == null) {
            File installationFile = new File(context.getFilesDir(), INSTALLATION_FILE);
            try {
                // The file is written only when missing, so the same id is returned on every
                // launch until the app's files are removed.
                if (!installationFile.exists())
                    writeInstallationId(installationFile);
                cachedInstallationId = readFile(installationFile);

            } catch (Exception e) {
                // Any I/O failure is rethrown unchecked.
                throw new RuntimeException(e);
            }

        }

        return cachedInstallationId;
    }

    private static void writeInstallationId(File installationFile) throws IOException {
        FileOutputStream out = new FileOutputStream(installationFile);
        // A random UUID string of hex digits and hyphens; written and read with the default
        // charset on both sides.
        String id = UUID.randomUUID().toString();
        try {
            out.write(id.getBytes());
            out.close();
        } catch (IOException e) {
            installationFile.delete();
            try {
                out.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }
    private static String readFile(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        // The buffer is sized to the whole file, so the entire contents become the id.
        byte[] bytes = new byte[(int)f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    /**
     * Looks if the app is installed or not.
     *
     * @param AppEnum
     * @param context
     * @return true if installed, otherwise false
     */
    public static boolean isAppInstalled(SocialApp AppEnum, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Any lookup failure other than NameNotFoundException propagates; that one alone means
            // "not installed".
            pm.getApplicationInfo(AppEnum.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }


}
