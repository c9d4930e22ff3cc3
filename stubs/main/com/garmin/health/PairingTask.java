package com.garmin.health;

import com.garmin.device.pairing.devices.DeviceInfo;

// Stand-in for the watch SDK type PairingTask, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing session the pairing manager starts for one scanned device: the session's own steps, with its outcomes
// passed on to the pairing callback it was given.
public class PairingTask extends DevicePairingSession {
    public PairingTask(DeviceInfo device, PairingCallback callback, android.content.Context context, boolean retryAllowed) {
        super(device, callback, context, retryAllowed);
    }

    @Override
    public void authRequested(AuthCompletion completion) {
        callback.authRequested(completion);
    }

    @Override
    public void authFailed(AuthRetryCompletion completion) {
        callback.authFailed(completion);
    }

    @Override
    public void authTimeout() {
        callback.authTimeout();
    }

    @Override
    public void pairingSucceeded(Device device) {
        callback.pairingSucceeded(device);
    }

    @Override
    public void pairingFailed(PairingFailedException exception) {
        callback.pairingFailed(exception);
    }
}
