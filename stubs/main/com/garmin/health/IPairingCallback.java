package com.garmin.health;

// Stand-in for the watch SDK type IPairingCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// The client's pairing callback binder, as the service calls it.
public interface IPairingCallback extends android.os.IInterface {
    void authRequested(IAuthCompletion completion) throws android.os.RemoteException;

    void authFailed(IAuthRetryCompletion completion) throws android.os.RemoteException;

    void authTimeout() throws android.os.RemoteException;

    void pairingFailed(PairingFailedException e) throws android.os.RemoteException;

    void pairingSucceeded(IDeviceProxy device) throws android.os.RemoteException;
}
