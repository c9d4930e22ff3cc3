package com.garmin.health;

// Stand-in for the watch SDK type IResultCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IResultCallback extends android.os.IInterface {
    void onResult(ParcelableResult result) throws android.os.RemoteException;

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements IResultCallback {
        public static final String DESCRIPTOR = "com.garmin.health.IResultCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation held in this process, or null (no remote proxies here). */
        public static IResultCallback asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IResultCallback ? (IResultCallback) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
