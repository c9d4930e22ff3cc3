package com.garmin.health;

// Stand-in for the watch SDK type ClientHandle, which the tree lacks (watch transport, see README): members as its callers use them.
// The client's paired-state listener binder, as the service receives it (IPairedStateListener).
public interface ClientHandle extends IPairedStateListener {

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements ClientHandle {
        public static final String DESCRIPTOR = "com.garmin.health.IPairedStateListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation held in this process, or null (no remote proxies here). */
        public static ClientHandle asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ClientHandle ? (ClientHandle) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
