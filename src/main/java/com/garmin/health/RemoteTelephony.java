/*
 * Defines three call controls (isActive, endCall, answerRingingCall) as a Binder interface. Stub
 * turns an incoming transaction code into a call on its own implementation, and asInterface
 * returns either the local object or a Proxy that turns each call into a transaction on a remote
 * binder. When a transaction returns false, the Proxy calls the default implementation set once
 * through setDefaultImpl, if one is set. NoOpTelephony answers every call without doing anything.
 */
package com.garmin.health;

import android.os.IInterface;

/**
 * Binder interface for the telephony service.
 */
public interface RemoteTelephony extends IInterface {

    abstract class Stub extends android.os.Binder implements RemoteTelephony {
        /**
         * Interface token written by each Proxy call and checked by onTransact; both sides must
         * use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        /**
         * Codes are numbered upward from FIRST_CALL_TRANSACTION, and Proxy and onTransact must
         * agree on them.
         */
        static final int TRANSACTION_isActive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_endCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_answerRingingCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static RemoteTelephony asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder in this process that registered the descriptor is returned directly, so
            // calls skip parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof RemoteTelephony))) {
                return ((RemoteTelephony) iin);
            }
            // Any other binder is wrapped, so each call becomes a transaction.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isActive: {
                    // enforceInterface rejects parcels whose interface token does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isActive();
                    reply.writeNoException();
                    // The boolean travels as an int: 1 for true, 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_endCall: {
                    data.enforceInterface(DESCRIPTOR);
                    this.endCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_answerRingingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    this.answerRingingCall();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements RemoteTelephony {
            private android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isActive() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_isActive, _data, _reply, 0);
                    // A false status falls back to the default implementation when one is set;
                    // otherwise the reply is read as usual.
                    if (((!_status) && (getDefaultImpl() != null))) {
                        return getDefaultImpl().isActive();
                    }
                    // Rethrows an exception the remote side wrote into the reply.
                    _reply.readException();
                    // Any nonzero int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    // Both parcels were taken from the pool by obtain and are returned even when
                    // the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void endCall() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_endCall, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().endCall();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void answerRingingCall() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_answerRingingCall, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        getDefaultImpl().answerRingingCall();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by all proxies; setDefaultImpl only ever sets it once.
             */
            public static RemoteTelephony sDefaultImpl;
        }

        public static RemoteTelephony getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Returns true only when no default was set and impl is not null; later calls leave the
         * first default in place and return false.
         */
        public static boolean setDefaultImpl(RemoteTelephony impl) {
            if ((Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    boolean isActive() throws android.os.RemoteException;
    void endCall() throws android.os.RemoteException;
    void answerRingingCall() throws android.os.RemoteException;

    /**
     * No-op implementation.
     */
    class NoOpTelephony implements RemoteTelephony {
        @Override
        public boolean isActive() throws android.os.RemoteException {
            // Always reports inactive; the call methods below do nothing.
            return false;
        }

        @Override
        public void endCall() throws android.os.RemoteException {

        }

        @Override
        public void answerRingingCall() throws android.os.RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            // No binder backs this object, so callers get null.
            return null;
        }
    }
}
