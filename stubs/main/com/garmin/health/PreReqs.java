/*
 * Settings reads Bluetooth, permission and location state anew on each call and starts system
 * prompts from the given activity, which gets their results under the passed requestCode.
 */
package com.garmin.health;

// Stand-in for the watch SDK type PreReqs, which the tree lacks (watch transport, see README): members as its callers use them.
public class PreReqs {
    /** The host's Bluetooth and location state, and the prompts that ask the user to change it. */
    public static Settings settings = new Settings();

    public static class Settings {
        @SuppressWarnings("deprecation")
        public boolean isBluetoothEnabled() {
            android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        }

        public boolean hasLocationPermission(android.app.Activity activity) {
            return androidx.core.content.ContextCompat.checkSelfPermission(activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }

        public boolean isLocationEnabled(android.app.Activity activity) {
            android.location.LocationManager manager =
                    (android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
            return manager != null && manager.isLocationEnabled();
        }

        @SuppressWarnings("deprecation")
        public void enableBluetooth(android.app.Activity activity, int requestCode) {
            activity.startActivityForResult(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        }

        public void showBluetoothDialog(android.app.Activity activity, String title, String message, String button, int requestCode) {
            new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(button, (dialog, which) -> enableBluetooth(activity, requestCode)).show();
        }

        public void showPermissionDialog(android.app.Activity activity, int requestCode, String title, String message) {
            Runnable request = () -> androidx.core.app.ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            // With no title and no message the permission is asked for at once; otherwise only the
            // dialog's OK button asks for it.
            if (title == null && message == null) {
                request.run();
            } else {
                new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> request.run()).show();
            }
        }

        public void showLocationDialog(android.app.Activity activity, String message, String positive, String negative, int requestCode) {
            new android.app.AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(positive, (dialog, which) -> activity.startActivityForResult(
                            new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode))
                    .setNegativeButton(negative, null).show();
        }
    }
}
