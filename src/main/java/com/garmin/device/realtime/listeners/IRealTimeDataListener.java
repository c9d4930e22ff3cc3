/*
 * Defines a binder IPC contract for a listener that receives real-time data updates for a device
 * and reports a numeric identifier. Stub turns incoming transactions into calls on a local
 * implementation, while Proxy packs calls into parcels and sends them to a remote binder.
 * asInterface picks between the two, and Default is a no-op implementation. An implementation
 * registered with setDefaultImpl is called instead when a transaction is not handled.
 */
package com.garmin.device.realtime.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;

public interface IRealTimeDataListener extends IInterface {
    long getIdentifier() throws RemoteException;

    void onDataUpdate(String macAddress, RealTimeDataType realTimeDataType, RealTimeResult realTimeResult) throws RemoteException;

    public static class Default implements IRealTimeDataListener {
        public IBinder asBinder() {
            return null;
        }

        public void onDataUpdate(String deviceId, RealTimeDataType type, RealTimeResult value) throws RemoteException {
        }

        public long getIdentifier() throws RemoteException {
            return 0;
        }
    }

    public static abstract class Stub extends Binder implements IRealTimeDataListener {
        private static final String DESCRIPTOR = "com.garmin.device.realtime.listeners.IRealTimeDataListener";
        /**
         * These codes must match the literal 1 and 2 passed to transact in Proxy and the branches
         * in onTransact.
         */
        static final int TRANSACTION_getIdentifier = 2;
        static final int TRANSACTION_onDataUpdate = 1;

        private static class Proxy implements IRealTimeDataListener {
            public static IRealTimeDataListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void onDataUpdate(String deviceId, RealTimeDataType type, RealTimeResult value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(deviceId);
                    // Each nullable parcelable is preceded by an int flag, 1 for present and 0 for
                    // null; onTransact reads the flag before calling CREATOR, so the write order
                    // must match the read order exactly.
                    if (type != null) {
                        _data.writeInt(1);
                        type.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (value != null) {
                        _data.writeInt(1);
                        value.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 1 is FLAG_ONEWAY, so the call is asynchronous with no reply parcel and
                    // remote exceptions are not reported. The default implementation is used only
                    // when transact returns false.
                    if (!this.mRemote.transact(1, _data, null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDataUpdate(deviceId, type, value);
                    }
                } finally {
                    _data.recycle();
                }
            }

            public long getIdentifier() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // This is a synchronous call (flags 0) so that a reply with the long result
                    // can be read back.
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIdentifier();
                    }
                    // readException rethrows any exception the remote side wrote before the long
                    // is read.
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    // Both parcels are recycled here, including on the early return through the
                    // default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRealTimeDataListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process, queryLocalInterface returns the Stub itself, so calls skip
            // marshalling; across processes the binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IRealTimeDataListener)) {
                return (IRealTimeDataListener) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 dispatches to onDataUpdate, code 2 to getIdentifier, INTERFACE_TRANSACTION
         * replies with the descriptor, and other codes go to Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // enforceInterface checks the token the Proxy wrote with writeInterfaceToken
                // before any arguments are read.
                data.enforceInterface(DESCRIPTOR);
                long _result = getIdentifier();
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            RealTimeDataType _arg1 = null;
            if (data.readInt() != 0) {
                _arg1 = RealTimeDataType.CREATOR.createFromParcel(data);
            }
            RealTimeResult _arg2 = null;
            if (data.readInt() != 0) {
                _arg2 = RealTimeResult.CREATOR.createFromParcel(data);
            }
            // No reply is written because the caller sends this transaction as one-way.
            onDataUpdate(_arg0, _arg1, _arg2);
            return true;
        }

        public static boolean setDefaultImpl(IRealTimeDataListener impl) {
            // Only the first non-null implementation is stored; later calls return false and never
            // replace it.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IRealTimeDataListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
