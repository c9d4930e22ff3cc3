package com.garmin.health;

// Stand-in for the watch SDK type IConnectionListener, which the tree lacks (watch transport, see README): members as its callers use them.
// The client's connection listener binder, as the service receives it (IConnectionStateListener).
public interface IConnectionListener extends IConnectionStateListener {

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements IConnectionListener {
        public static final String DESCRIPTOR = "com.garmin.health.IConnectionStateListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation held in this process, or null (no remote proxies here). */
        public static IConnectionListener asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IConnectionListener ? (IConnectionListener) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
