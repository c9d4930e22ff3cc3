package com.garmin.android.deviceinterface;

import android.os.Parcel;

import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.health.FitSession;

// Stand-in for the watch SDK type RemoteDeviceProfile, which the tree lacks (watch transport, see README): members as its callers use them.
// The profile a connected device reports: its address (the display name), serial number as unit id, product id and state.
public class RemoteDeviceProfile extends DeviceProfile {
    private final long uptime;
    private final int state;
    private final String firmwareVersion;
    private final String serialNumber;
    private final int retryCount;
    private final transient FitSession session;
    private final String versionString;
    private final boolean syncing;
    private final int batteryLevel;

    public RemoteDeviceProfile(long uptime, int state, String firmwareVersion, String serialNumber, int retryCount,
                          String displayName, int productId, FitSession session, String versionString, boolean syncing,
                          int batteryLevel) {
        super(parseUnitId(serialNumber), productId, 0, null, displayName, displayName, 0, null, null, false);
        this.uptime = uptime;
        this.state = state;
        this.firmwareVersion = firmwareVersion;
        this.serialNumber = serialNumber;
        this.retryCount = retryCount;
        this.session = session;
        this.versionString = versionString;
        this.syncing = syncing;
        this.batteryLevel = batteryLevel;
    }

    private static long parseUnitId(String serialNumber) {
        try {
            return serialNumber == null ? 0L : Long.parseLong(serialNumber.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public long getUptime() {
        return uptime;
    }

    public int getState() {
        return state;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public FitSession getSession() {
        return session;
    }

    public String getVersionString() {
        return versionString;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }
}
