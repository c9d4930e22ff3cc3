package com.garmin.health;

// Stand-in for the watch SDK type ConnectivityMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT connectivity message: which links and services this phone offers the device. Its FIT profile (number, fields)
// is not in the tree, so each setting is kept as set.
public class ConnectivityMessage extends FilterRequest {
    private Switch bluetoothEnabled;
    private Switch bluetoothLeEnabled;
    private Switch antEnabled;
    private Switch liveTrackEnabled;
    private Switch weatherConditionsEnabled;
    private Switch weatherAlertsEnabled;
    private Switch autoUploadEnabled;
    private Switch courseDownloadEnabled;
    private Switch workoutDownloadEnabled;
    private Switch gpsEphemerisDownloadEnabled;
    private Switch liveTrackAutoStartEnabled;

    public ConnectivityMessage() {
        super((FilterRequest) null);
        name = "connectivity";
    }

    public void setBluetoothEnabled(Switch value) { bluetoothEnabled = value; }
    public void setBluetoothLeEnabled(Switch value) { bluetoothLeEnabled = value; }
    public void setAntEnabled(Switch value) { antEnabled = value; }
    public void setLiveTrackEnabled(Switch value) { liveTrackEnabled = value; }
    public void setWeatherConditionsEnabled(Switch value) { weatherConditionsEnabled = value; }
    public void setWeatherAlertsEnabled(Switch value) { weatherAlertsEnabled = value; }
    public void setAutoUploadEnabled(Switch value) { autoUploadEnabled = value; }
    public void setCourseDownloadEnabled(Switch value) { courseDownloadEnabled = value; }
    public void setWorkoutDownloadEnabled(Switch value) { workoutDownloadEnabled = value; }
    public void setGpsEphemerisDownloadEnabled(Switch value) { gpsEphemerisDownloadEnabled = value; }
    public void setLiveTrackAutoStartEnabled(Switch value) { liveTrackAutoStartEnabled = value; }
}
