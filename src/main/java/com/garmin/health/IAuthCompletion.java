/*
 * Binder interface that carries one call, setPasskey(int), between processes. asInterface returns
 * the local stub when the binder lives in this process and otherwise wraps it in a proxy. The
 * proxy writes the interface token and the int into a Parcel and transacts with
 * TRANSACTION_setPasskey. The stub's onTransact checks the token, reads the int in the same order
 * and calls its own setPasskey. When the remote end does not handle the transaction, the proxy
 * falls back to a process-wide default implementation; NoOpAuthCompletion accepts the call and
 * ignores it.
 */
package com.garmin.health;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAuthCompletion extends IInterface {
    void setPasskey(int code) throws RemoteException;

    abstract class AuthCompletionStub extends Binder implements IAuthCompletion {

        /**
         * Written as the interface token and checked on receipt. Both ends must use this exact
         * string.
         */
        private static final String DESCRIPTOR = "com.garmin.health.IAuthCompletion";

        /**
         * Construct the stub and attach it to the interface.
         */
        public AuthCompletionStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this stub in the same
            // process, so asInterface hands back the object itself instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAuthCompletion interface, generating a proxy if needed.
         */
        public static IAuthCompletion asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy around nothing.
            if (obj == null) {
                return null;
            }
            // A same-process binder returns its local object directly, so calls skip Parcel
            // marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAuthCompletion) {
                return (IAuthCompletion) iin;
            }
            return new AuthCompletionProxy(obj);
        }

        /**
         * Proxy and stub must agree on this code; FIRST_CALL_TRANSACTION is the lowest code
         * reserved for user calls.
         */
        static final int TRANSACTION_setPasskey = IBinder.FIRST_CALL_TRANSACTION;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the same token that both ends
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setPasskey:
                    // enforceInterface throws SecurityException if the token differs, and the
                    // reads must follow the proxy's write order: token, then one int.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    setPasskey(_arg0);
                    // Writes the success marker that the proxy's reply.readException expects.
                    reply.writeNoException();
                    return true;
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static boolean setDefaultImpl(IAuthCompletion impl) {
            // Only the first non-null implementation is kept.
            if (AuthCompletionStub.AuthCompletionProxy.defaultImpl == null && impl != null) {
                // The static field lives on the proxy class, so every proxy in the process shares
                // this one fallback.
                AuthCompletionStub.AuthCompletionProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IAuthCompletion getDefaultImpl() {
            return AuthCompletionStub.AuthCompletionProxy.defaultImpl;
        }

        /**
         * Interface implementation in Proxy.
         */
        private static class AuthCompletionProxy implements IAuthCompletion {

            private IBinder remote;

            /**
             * Used only when remote.transact returns false; set it through setDefaultImpl.
             */
            public static IAuthCompletion defaultImpl;

            AuthCompletionProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setPasskey(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // Flags 0 makes this a two-way call that blocks until the remote reply is
                    // filled.
                    boolean _status = remote.transact(TRANSACTION_setPasskey, data, reply, 0);
                    // A false status means the remote did not handle the code, so the call goes to
                    // the default implementation if one is set; with none, readException runs on
                    // the empty reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPasskey(code);
                        return;
                    }
                    // Rethrows any exception the remote stub wrote into the reply.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * asBinder returns null, so this object cannot travel through a Binder, and setPasskey
     * discards the code; it fits callers that need a non-null IAuthCompletion.
     */
    class NoOpAuthCompletion implements IAuthCompletion {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setPasskey(int i) throws RemoteException {
            // Do nothing
        }
    }
}
