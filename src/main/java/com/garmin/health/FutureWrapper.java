/*
 * Defines a three-call remote handle to a future, cancel, isCancelled and isDone, carried over
 * Android Binder. Stub is the receiving side: a subclass implements the three calls, and
 * onTransact unpacks each incoming Parcel, runs the matching call and writes a boolean reply.
 * asInterface gives callers either the local Stub object or a Proxy that packs each call into a
 * Parcel, transacts it under a numbered code and reads the reply back. NoOpFutureWrapper answers
 * false to every call and has no binder.
 */
package com.garmin.health;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FutureWrapper extends IInterface {
    boolean cancel(boolean mayInterruptIfRunning) throws RemoteException;

    boolean isCancelled() throws RemoteException;

    boolean isDone() throws RemoteException;

    public static abstract class Stub extends Binder implements FutureWrapper {
        /**
         * Both ends depend on this string: Proxy writes it as the interface token, onTransact
         * enforces it, and asInterface uses it to find a local object.
         */
        private static final String DESCRIPTOR = "com.garmin.health.IFutureWrapper";
        /**
         * These codes must stay equal to the literals 1, 2 and 3 that Proxy and onTransact use.
         */
        static final int TRANSACTION_cancel = 1;
        static final int TRANSACTION_isCancelled = 2;
        static final int TRANSACTION_isDone = 3;

        private static class Proxy implements FutureWrapper {
            /**
             * Process-wide fallback for every Proxy when the remote side does not handle a
             * transaction; it is set once through Stub.setDefaultImpl.
             */
            public static FutureWrapper sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) throws RemoteException {
                // Both parcels come from the platform pool and are recycled in the finally block,
                // whether the call returns, falls back or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = true;
                    // The boolean travels as an int, 1 or 0, which onTransact turns back with
                    // readInt() != 0.
                    data.writeInt(mayInterruptIfRunning ? 1 : 0);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only with a default implementation set, is the call redirected to it.
                    // Otherwise readException rethrows any exception the remote wrote, then the
                    // int reply is read, 0 meaning false.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() == 0) {
                            result = false;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().cancel(mayInterruptIfRunning);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCancelled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = false;
                    // Same pattern as cancel, but the result starts false and becomes true for any
                    // nonzero reply.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().isCancelled();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDone() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = false;
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().isDone();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and Stub share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the binder's own FutureWrapper when it is local, and
         * otherwise a new Proxy, so in-process callers skip Parcel marshalling.
         */
        public static FutureWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof FutureWrapper)) {
                return new Proxy(binder);
            }
            return (FutureWrapper) localInterface;
        }

        public static FutureWrapper getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is cancel, 2 is isCancelled and 3 is isDone. IBinder.INTERFACE_TRANSACTION
            // is the platform's interface-descriptor query, answered with DESCRIPTOR.
            if (code != 1) {
                boolean result = false;
                if (code == 2) {
                    // enforceInterface checks that the caller wrote the same token before any data
                    // is read; on a mismatch the platform throws instead of running the call.
                    data.enforceInterface(DESCRIPTOR);
                    boolean isCancelled = isCancelled();
                    // writeNoException must come before the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(isCancelled ? 1 : 0);
                    return true;
                } else if (code == 3) {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isDone = isDone();
                    reply.writeNoException();
                    if (isDone) {
                        result = true;
                    }
                    reply.writeInt(result ? 1 : 0);
                    return true;
                } else if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Reads the mayInterruptIfRunning flag that Proxy wrote as an int.
                boolean cancel = cancel(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(cancel ? 1 : 0);
                return true;
            }
        }

        public static boolean setDefaultImpl(FutureWrapper futureWrapper) {
            // The default can be set only once and never to null; later calls return false and
            // leave the first one in place.
            if (Proxy.sDefaultImpl != null || futureWrapper == null) {
                return false;
            }
            Proxy.sDefaultImpl = futureWrapper;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    public static class NoOpFutureWrapper implements FutureWrapper {
        @Override // com.garmin.health.FutureWrapper
        public boolean cancel(boolean mayInterruptIfRunning) throws RemoteException {
            return false;
        }

        @Override // com.garmin.health.FutureWrapper
        public boolean isCancelled() throws RemoteException {
            return false;
        }

        @Override // com.garmin.health.FutureWrapper
        public boolean isDone() throws RemoteException {
            return false;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
