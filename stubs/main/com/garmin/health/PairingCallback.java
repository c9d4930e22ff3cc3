// Stand-in for the watch SDK's pairing callback (not in the vendored tree): the callbacks the tree's PostingPairingCallback relays.
package com.garmin.health;

public interface PairingCallback {
    void authRequested(AuthCompletion completion);

    void authFailed(AuthRetryCompletion completion);

    void authTimeout();

    void pairingSucceeded(Device device);

    void pairingFailed(PairingFailedException exception);
}
