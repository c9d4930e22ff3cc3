package com.garmin.android.gncs;

// Stand-in for the watch SDK type ContactResolver, which the tree lacks (watch transport, see README): members as its callers use them.
public class ContactResolver {
    private volatile boolean enabled = true;
    private volatile int icon;

    public boolean isEnabled() {
        return enabled;
    }

    /** The resource id of the icon handed to GNCS. */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** The label of an installed package, else the package name. */
    public String resolve(android.content.Context context, String packageName) {
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (Exception e) {
            return packageName;
        }
    }

    public String getDisplayName(android.content.Context context, String packageName) {
        return resolve(context, packageName);
    }

    public String resolveName(android.content.Context context, String packageName) {
        return resolve(context, packageName);
    }

    /** Asks for the contact permission the resolver needs; the stand-in has nothing to ask. */
    public void resolveName(android.content.Context context) {
    }

    /** The name of the contact with this phone number, else the number. */
    public String getContactName(android.content.Context context, String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        android.net.Uri uri = android.net.Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, android.net.Uri.encode(number));
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{android.provider.ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // no contacts access
        }
        return number;
    }

    public static boolean isFiltered(NotificationInfo info) {
        return false;
    }

    public static boolean isPackageAllowed(android.content.Context context, String packageName) {
        return true;
    }

    public static boolean requiresCompatMapper(android.content.Context context, String packageName) {
        return false;
    }

    public static void logNotification(android.service.notification.StatusBarNotification notification, NotificationInfo info, String what) {
        android.util.Log.d("GNCS", what + ": " + (info != null ? info.packageName : null));
    }

    /** Binds ContactResolver in the ServiceLocator. */
    public static class ContactResolverProvider extends com.garmin.health.ComponentModule {
        @Override
        public void configure() {
            bind(ContactResolver.class, new com.garmin.health.InstanceCreator<ContactResolver>() {
                @Override
                public ContactResolver create() {
                    return new ContactResolver();
                }
            });
        }
    }
}
