package com.garmin.health;

// Stand-in for the watch SDK type ITaskCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ITaskCallback extends android.os.IInterface {
    void onSuccess() throws android.os.RemoteException;

    void onFailure(CommandResult result) throws android.os.RemoteException;

    // The names the service side calls them by.
    default void onComplete() throws android.os.RemoteException {
        onSuccess();
    }

    default void onError(CommandResult result) throws android.os.RemoteException {
        onFailure(result);
    }

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements ITaskCallback {
        public static final String DESCRIPTOR = "com.garmin.health.ITaskCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation held in this process, or null (no remote proxies here). */
        public static ITaskCallback asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITaskCallback ? (ITaskCallback) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
