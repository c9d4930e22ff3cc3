/*
 * Host helper (not the app): Robolectric gives each test a new Application and new Bluetooth
 * adapter, but keeps the static fields of one run, so the app's process-wide BLE singletons would
 * still hold the previous test's adapter. forget() clears them, as a new process would; call it
 * before the app builds its BLE objects again (BandFacade.init).
 */
package com.dorbelix.stub.band;

import java.lang.reflect.Field;

public final class BleProcess {
    private BleProcess() {
    }

    public static void forget() {
        clear("com.dorbelix.ble.AppBleScanner", "appBleScanner");
        clear("com.dorbelix.ble.AppNewBleHelper", "appNewBleHelper");
    }

    private static void clear(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
