package com.garmin.health;

// Stand-in for the watch SDK type IFutureProxy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IFutureProxy extends android.os.IInterface {
    /** Reports to the callback when the task ends; a timeout of 0 waits without limit. */
    void runTask(ITaskCallback callback, int timeoutSeconds) throws android.os.RemoteException;

    boolean cancel(boolean interrupt) throws android.os.RemoteException;

    boolean isCancelled() throws android.os.RemoteException;

    boolean isDone() throws android.os.RemoteException;

    // The name the client side calls it by.
    default void awaitResult(ITaskCallback callback, int timeoutSeconds) throws android.os.RemoteException {
        runTask(callback, timeoutSeconds);
    }

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements IFutureProxy {
        public static final String DESCRIPTOR = "com.garmin.health.IFutureProxy";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation held in this process, or null (no remote proxies here). */
        public static IFutureProxy asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFutureProxy ? (IFutureProxy) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
