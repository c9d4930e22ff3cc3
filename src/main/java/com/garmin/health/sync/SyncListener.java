/*
 * Defines a callback interface for sync start, progress, result and finish, delivered over Binder
 * IPC, along with its stub and proxy. A caller gets a SyncListener from
 * SyncListenerStub.asInterface: the local object when it lives in the same process, otherwise a
 * SyncListenerProxy. Each proxy call writes the interface token and its arguments into a Parcel,
 * sends them with a numbered transaction and waits for the reply, rethrowing any exception the
 * remote side wrote. On the receiving side, onTransact checks the token, reads the arguments in
 * the same order and calls the concrete listener. A default implementation registered through
 * setDefaultImpl takes any call the remote side does not handle.
 */
package com.garmin.health.sync;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.garmin.health.CommandResult;
import com.garmin.health.IDeviceProxy;

/**
 * Every method may cross a process boundary, so each can throw RemoteException.
 */
public interface SyncListener extends IInterface {
    long getIdentifier() throws RemoteException;

    void onFinish(IDeviceProxy iDeviceProxy) throws RemoteException;

    void onProgress(IDeviceProxy iDeviceProxy, int i) throws RemoteException;

    void onResult(IDeviceProxy iDeviceProxy, CommandResult commandResult) throws RemoteException;

    void onStart(IDeviceProxy iDeviceProxy) throws RemoteException;

    /**
     * No-op listener: each callback does nothing, getIdentifier gives 0 and asBinder gives null,
     * so passing it through writeStrongBinder sends a null binder.
     */
    public static class EmptySyncListener implements SyncListener {
        @Override // com.garmin.health.sync.SyncListener
        public void onFinish(IDeviceProxy iDeviceProxy) throws RemoteException {
        }

        @Override // com.garmin.health.sync.SyncListener
        public void onProgress(IDeviceProxy iDeviceProxy, int i) throws RemoteException {
        }

        @Override // com.garmin.health.sync.SyncListener
        public void onResult(IDeviceProxy iDeviceProxy, CommandResult commandResult) throws RemoteException {
        }

        @Override // com.garmin.health.sync.SyncListener
        public void onStart(IDeviceProxy iDeviceProxy) throws RemoteException {
        }

        @Override // com.garmin.health.sync.SyncListener
        public long getIdentifier() throws RemoteException {
            return 0L;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class SyncListenerStub extends Binder implements SyncListener {
        /**
         * Transaction codes. onTransact switches on the literal values and the proxy passes the
         * same literals, so changing a code means changing both places.
         */
        static final int TRANSACTION_getIdentifier = 5;
        static final int TRANSACTION_onFinish = 2;
        static final int TRANSACTION_onProgress = 4;
        static final int TRANSACTION_onResult = 3;
        static final int TRANSACTION_onStart = 1;
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * receipt. Both ends must use this exact string.
         */
        private static final String DESCRIPTOR = "com.garmin.health.sync.ISyncListener";

        public SyncListenerStub() {
            // Registers this object as the local implementation for DESCRIPTOR, so asInterface in
            // the same process returns it directly instead of wrapping it in a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, returns the binder's own local SyncListener when
         * queryLocalInterface finds one, and otherwise returns a new proxy that turns calls into
         * transactions on the binder.
         */
        public static SyncListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SyncListener)) {
                return new SyncListenerProxy(iBinder);
            }
            return (SyncListener) queryLocalInterface;
        }

        /**
         * Only the first non-null listener is kept; a later call or a null argument returns false
         * and changes nothing. Proxies call it only when transact returns false.
         */
        public static boolean setDefaultImpl(SyncListener syncListener) {
            if (SyncListenerProxy.sDefaultImpl == null && syncListener != null) {
                SyncListenerProxy.sDefaultImpl = syncListener;
                return true;
            }
            return false;
        }

        public static SyncListener getDefaultImpl() {
            return SyncListenerProxy.sDefaultImpl;
        }

        /**
         * Runs for incoming calls. Each case must read Parcel fields in exactly the order the
         * matching proxy method wrote them, or the arguments will be misread.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query and is answered below with
            // the token alone.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        onStart(IDeviceProxy.DeviceProxyStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onFinish(IDeviceProxy.DeviceProxyStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // A leading int marks whether a CommandResult follows: nonzero means one
                        // was written, and zero means the caller passed null.
                        onResult(IDeviceProxy.DeviceProxyStub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? CommandResult.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        onProgress(IDeviceProxy.DeviceProxyStub.asInterface(data.readStrongBinder()), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        // getIdentifier is the only call with a return value. It is written after
                        // writeNoException so that the proxy's readException and then readLong
                        // line up.
                        long identifier = getIdentifier();
                        reply.writeNoException();
                        reply.writeLong(identifier);
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side implementation: holds the remote binder and turns each call into a
         * transaction with flags 0, so the caller blocks until the reply arrives.
         */
        private static class SyncListenerProxy implements SyncListener {
            /**
             * Shared by every proxy and set at most once, through SyncListenerStub.setDefaultImpl.
             */
            public static SyncListener sDefaultImpl;
            private IBinder mRemote;

            public String getInterfaceDescriptor() {
                return SyncListenerStub.DESCRIPTOR;
            }

            SyncListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.garmin.health.sync.SyncListener
            public void onStart(IDeviceProxy iDeviceProxy) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SyncListenerStub.DESCRIPTOR);
                    // A null device proxy is sent as a null binder, and the stub's asInterface
                    // turns it back into null.
                    obtain.writeStrongBinder(iDeviceProxy != null ? iDeviceProxy.asBinder() : null);
                    // A false result from transact means the remote side did not handle the code.
                    // Only then, and only when a default implementation exists, is the call
                    // redirected to it; otherwise readException rethrows any exception the remote
                    // side wrote.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || SyncListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        SyncListenerStub.getDefaultImpl().onStart(iDeviceProxy);
                    }
                } finally {
                    // Both parcels come from the pool and go back to it even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.garmin.health.sync.SyncListener
            public void onFinish(IDeviceProxy iDeviceProxy) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SyncListenerStub.DESCRIPTOR);
                    obtain.writeStrongBinder(iDeviceProxy != null ? iDeviceProxy.asBinder() : null);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || SyncListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        SyncListenerStub.getDefaultImpl().onFinish(iDeviceProxy);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.garmin.health.sync.SyncListener
            public void onResult(IDeviceProxy iDeviceProxy, CommandResult commandResult) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SyncListenerStub.DESCRIPTOR);
                    obtain.writeStrongBinder(iDeviceProxy != null ? iDeviceProxy.asBinder() : null);
                    // Mirrors stub case 3: writes 1 followed by the CommandResult's own fields, or
                    // 0 for null.
                    if (commandResult != null) {
                        obtain.writeInt(1);
                        commandResult.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Same fallback rule as onStart: the default implementation is used only when
                    // transact returns false.
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || SyncListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        SyncListenerStub.getDefaultImpl().onResult(iDeviceProxy, commandResult);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.garmin.health.sync.SyncListener
            public void onProgress(IDeviceProxy iDeviceProxy, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SyncListenerStub.DESCRIPTOR);
                    obtain.writeStrongBinder(iDeviceProxy != null ? iDeviceProxy.asBinder() : null);
                    // The progress value is written after the binder, matching the stub's read
                    // order.
                    obtain.writeInt(i);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || SyncListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        SyncListenerStub.getDefaultImpl().onProgress(iDeviceProxy, i);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.garmin.health.sync.SyncListener
            public long getIdentifier() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SyncListenerStub.DESCRIPTOR);
                    // The test is inverted from the other methods because this one returns early.
                    // The default implementation's identifier is used only when the remote side
                    // did not handle the call.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && SyncListenerStub.getDefaultImpl() != null) {
                        return SyncListenerStub.getDefaultImpl().getIdentifier();
                    }
                    obtain2.readException();
                    // readLong is valid only after readException has confirmed that no exception
                    // was written, matching the stub, which writes the identifier after
                    // writeNoException.
                    return obtain2.readLong();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
