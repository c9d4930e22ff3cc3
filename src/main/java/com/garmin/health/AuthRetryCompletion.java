/*
 * Defines a one-method callback that carries a yes/no retry answer, either within a process or
 * across processes through Binder. Stub is the receiving side: it unpacks the boolean from a
 * transaction and calls the subclass's shouldRetry. Proxy is the sending side: it writes the
 * descriptor and the boolean into a parcel and transacts on the remote binder. asInterface picks
 * between the local object and a Proxy. A process-wide default implementation, set once, handles
 * calls whose transaction the remote side reports as not handled.
 */
package com.garmin.health;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthRetryCompletion extends IInterface, android.os.Parcelable {
    void shouldRetry(boolean retry) throws RemoteException;

    // The pairing callbacks also hand a local completion on by parcel (its id); one that is no binder has none.
    default IBinder asBinder() { return null; }
    default int describeContents() { return 0; }
    default void writeToParcel(Parcel dest, int flags) { }

    abstract class Stub extends Binder implements AuthRetryCompletion {
        /**
         * The only custom transaction code; Proxy sends it and onTransact matches on it, so both
         * sides must use the same value.
         */
        static final int TRANSACTION_shouldRetry = IBinder.FIRST_CALL_TRANSACTION;

        private static final String DESCRIPTOR = "com.garmin.health.IAuthRetryCompletion";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * (so calls skip parceling), and otherwise a Proxy wrapping the remote binder.
         */
        public static AuthRetryCompletion asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInt = binder.queryLocalInterface(DESCRIPTOR);
            if (iInt != null && iInt instanceof AuthRetryCompletion)
                return (AuthRetryCompletion) iInt;
            else
                return new AuthRetryCompletion.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_shouldRetry:
                    // Rejects a parcel whose interface token differs from the descriptor Proxy
                    // writes first.
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int means true, matching the 1 or 0 that Proxy writes.
                    boolean shouldRetry = data.readInt() != 0;
                    shouldRetry(shouldRetry);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Only the first non-null implementation is kept; later calls and null arguments return
         * false. The field is static, so every Proxy shares the choice.
         */
        public static boolean setDefaultImpl(AuthRetryCompletion impl) {
            if (Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
            }
            return false;
        }

        public static AuthRetryCompletion getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements AuthRetryCompletion {
            public static AuthRetryCompletion sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return AuthRetryCompletion.Stub.DESCRIPTOR;
            }

            @Override
            public void shouldRetry(boolean retry) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(retry ? 1 : 0);
                    // The default implementation runs only when transact returns false and one has
                    // been set; otherwise readException rethrows any exception the remote side
                    // wrote.
                    boolean status = this.mRemote.transact(TRANSACTION_shouldRetry, data, reply, 0)
                            || getDefaultImpl() == null;
                    if (!status) {
                        getDefaultImpl().shouldRetry(retry);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels came from Parcel.obtain and are returned to the pool even when
                    // the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * shouldRetry does nothing and asBinder has no binder.
     */
    class DefaultImpl implements AuthRetryCompletion {
        public IBinder asBinder() {
            return null;
        }

        public void shouldRetry(boolean retry) throws RemoteException {
        }
    }
}
