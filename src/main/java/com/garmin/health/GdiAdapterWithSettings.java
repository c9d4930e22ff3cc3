/*
 * Adapts the Gdi service to AbstractGdiAdapter with a SettingsProvider. Before a unit id is set or
 * a device is deleted, it asks the provider for that device's settings when the device manager
 * already knows the address, then defers to the base class. It reports no device as supported.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.GdiService;
import com.garmin.android.deviceinterface.RemoteDeviceService;
import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.health.settings.DeviceSettings;

public class GdiAdapterWithSettings extends AbstractGdiAdapter {

    public interface SettingsProvider {
        DeviceSettings getSettings(String deviceBD);
    }

    private final SettingsProvider listener;

    public GdiAdapterWithSettings(SettingsProvider listener) {
        this.listener = listener;
    }

    @Override
    public RemoteDeviceService getDeviceManager() {
        return GdiService.getInstance().getRemoteService();
    }

    @Override
    public void setUnitId(String bdAddress, long unitId) {
        // The provider is consulted only for known addresses; the base call runs in every case.
        if (AbstractDeviceManager.getDeviceManager().getDevice(bdAddress) != null) {
            listener.getSettings(bdAddress);
        }
        super.setUnitId(bdAddress, unitId);
    }

    @Override
    public void deleteDevice(String bdAddress) {
        if (AbstractDeviceManager.getDeviceManager().getDevice(bdAddress) != null) {
            listener.getSettings(bdAddress);
        }
        super.deleteDevice(bdAddress);
    }

    @Override
    public String getPackageVersion(Context context) {
        // Yields the app package name plus ".permission.RECEIVE_BROADCASTS", for example
        // com.example.app.permission.RECEIVE_BROADCASTS.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        return sb + ".permission.RECEIVE_BROADCASTS";
    }

    @Override
    public boolean isDeviceSupported(DeviceInfoDTO currentDevice) {
        return false;
    }
}
