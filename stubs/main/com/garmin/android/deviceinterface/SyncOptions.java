package com.garmin.android.deviceinterface;

import android.os.RemoteException;

// Stand-in for the watch SDK type SyncOptions, which the tree lacks (watch transport, see README): members as its callers use them.
// The client's callback for one device probe: a profile, an error, or done; GdiService reports under the onDeviceFound/onIncompatible/onFailure names.
public interface SyncOptions {
    void onDeviceProfile(RemoteDeviceProfile profile);

    void onError(String reason);

    void onComplete();

    default void onDeviceFound(RemoteDeviceProfile profile) throws RemoteException {
        onDeviceProfile(profile);
    }

    /** No supported service: the probe ends with no profile. */
    default void onIncompatible() throws RemoteException {
        onComplete();
    }

    default void onFailure(String reason) throws RemoteException {
        onError(reason);
    }
}
