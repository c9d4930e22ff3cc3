package com.garmin.health;

// Stand-in for the watch SDK type DefaultPairingHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// The server side of pairing when the app supplies none: there is no server, so each request reports
// a null result and gives no task, as the interface's own defaults do.
public class DefaultPairingHandler implements ServerDelegate {
    @Override
    public CancelableTask uploadPairingData(long unitId, int productNumber, byte[] deviceXmlBytes,
            ServerDelegate.Callback<RegistrationResponse> callback) {
        callback.onSuccess(null);
        return null;
    }

    @Override
    public RequestHandle fetchSettingsWithFlag(long unitId, boolean updateVersion,
            ServerDelegate.Callback<DeviceSettingsResult> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
        return null;
    }
}
