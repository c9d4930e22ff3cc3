// Stand-in for the watch SDK's initialiser (not in the vendored tree): validates the licence for this app with the tree's LicenseValidator and refuses on any failure.
package com.garmin.health;

import android.content.Context;

public class GarminHealthInitializer implements GarminHealthDelegate {

    public GarminHealthInitializer(Context context, String base64Licence) {
        if (base64Licence == null || base64Licence.isEmpty()) {
            throw new GarminHealthInitializationException("No licence");
        }
        int result = LicenseValidator.getInstance().validateLicense(base64Licence, context.getPackageName());
        if (result != LicenseValidator.RESULT_SUCCESS) {
            throw new GarminHealthInitializationException("Licence refused: " + result);
        }
    }

    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    // What AbstractGarminHealth asks of the delegate it loads.
    @Override
    public DeviceManager createDeviceManager(Context context) {
        return createDeviceManager();
    }

    @Override
    public NotificationManager createNotificationManager(Context context) {
        return new NotificationManager(com.garmin.health.notification.NotificationManagerImpl.create(context));
    }
}
