package com.garmin.android.gncs;

// Stand-in for the watch SDK type PermissionHelper, which the tree lacks (watch transport, see README): members as its callers use them.
public class PermissionHelper {
    /** The runtime permissions the notification and call forwarding use. */
    private static final String[] PERMISSIONS = {
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_CALL_LOG,
            android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.ANSWER_PHONE_CALLS,
            android.Manifest.permission.SEND_SMS,
    };

    public static java.util.ArrayList<String> getMissingPermissions(android.content.Context context) {
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Broadcast action asking the host app to request the missing permissions. */
    public static String getPermissionRequestAction(android.content.Context context) {
        return context.getPackageName() + ".gncs.ACTION_REQUEST_PERMISSIONS";
    }
}
