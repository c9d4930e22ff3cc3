/*
 * Defines a three-call binder interface for reading notification data across processes, with a
 * stub for a service to subclass and a proxy for clients. asInterface chooses the path: a stub in
 * the same process is returned as itself, and any other binder is wrapped in the proxy. The proxy
 * writes the descriptor token and arguments into a Parcel, calls transact with a fixed code, and
 * reads the reply in the order onTransact writes it. NullRemoteService answers every call with an
 * empty value.
 */
package com.garmin.android.gncs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface
{
    boolean isEnabled() throws RemoteException;

    NotificationInfo getNotification(long id) throws RemoteException;

    int getCount() throws RemoteException;

    abstract class RemoteServiceStub extends Binder implements RemoteService
    {
        /**
         * The proxy writes this string as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must use the same value.
         */
        private static final String DESCRIPTOR = "com.garmin.android.gncs.IGNCSRemoteService";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION. Caller and service must agree on each
         * one, so renumbering breaks any peer that uses the old numbers.
         */
        static final int TRANSACTION_isEnabled = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getNotification = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getCount = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /** Construct the stub and attach it to the interface. */
        public RemoteServiceStub()
        {
            // attachInterface makes queryLocalInterface return this object, which lets asInterface
            // skip the proxy within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.garmin.android.gncs.IGNCSRemoteService interface,
         * generating a proxy if needed.
         */
        public static RemoteService asInterface(IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A null result, or an object of another type, means the binder is not a local stub,
            // so calls go through the proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof RemoteService)))
            {
                return ((RemoteService) iin);
            }

            return new RemoteServiceProxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * A proxy interface to the remote method call to interact with the IPC backend of Android.
         */
        private static class RemoteServiceProxy implements RemoteService
        {
            private IBinder remote;

            RemoteServiceProxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public boolean isEnabled() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;

                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // If transact returns false and a default implementation has been set, that
                    // implementation answers the call locally. Otherwise the reply is read, even
                    // after a false result.
                    if (!remote.transact(TRANSACTION_isEnabled, _data, _reply, 0) &&
                        RemoteServiceStub.getDefaultImpl() != null)
                    {
                        return RemoteServiceStub.getDefaultImpl().isEnabled();
                    }
                    // Rethrows an exception that the service side wrote, before any result is
                    // read.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally
                {
                    // Both parcels are recycled here, including after the early return and after
                    // exceptions.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public NotificationInfo getNotification(long id) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                NotificationInfo _result;

                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(id);
                    if (!remote.transact(TRANSACTION_getNotification, _data, _reply, 0) &&
                        RemoteServiceStub.getDefaultImpl() != null)
                    {
                        return RemoteServiceStub.getDefaultImpl().getNotification(id);
                    }
                    _reply.readException();

                    // The reply holds an int presence flag ahead of the object: 0 means null, and
                    // nonzero means a NotificationInfo follows, matching the 1 or 0 written in
                    // onTransact.
                    if (0 != _reply.readInt())
                    {
                        _result = NotificationInfo.CREATOR.createFromParcel(_reply);
                    }
                    else
                    {
                        _result = null;
                    }
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getCount() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;

                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!remote.transact(TRANSACTION_getCount, _data, _reply, 0) &&
                        RemoteServiceStub.getDefaultImpl() != null)
                    {
                        return RemoteServiceStub.getDefaultImpl().getCount();
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Shared by all proxies; only setDefaultImpl and getDefaultImpl use it.
             */
            public static RemoteService defaultImpl;
        }

        /**
         * Returns true only when it stores impl. A second call, or a null impl, leaves the field
         * unchanged and returns false.
         */
        public static boolean setDefaultImpl(RemoteService impl)
        {
            // Only the first non-null implementation is kept
            if (RemoteServiceProxy.defaultImpl == null && impl != null)
            {
                RemoteServiceProxy.defaultImpl = impl;
                return true;
            }

            return false;
        }

        public static RemoteService getDefaultImpl()
        {
            return RemoteServiceProxy.defaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
            case INTERFACE_TRANSACTION:
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_isEnabled:
            {
                // The token is checked before any argument is read. The reply carries the
                // no-exception marker, then the boolean as an int, 1 or 0.
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isEnabled();
                reply.writeNoException();
                reply.writeInt((_result ? 1 : 0));
                return true;
            }
            case TRANSACTION_getNotification:
            {
                data.enforceInterface(DESCRIPTOR);
                NotificationInfo _result = this.getNotification(data.readLong());
                reply.writeNoException();
                if ((_result != null))
                {
                    reply.writeInt(1);
                    // The layout written here must match what NotificationInfo.CREATOR reads in
                    // the proxy.
                    _result.writeToParcel(reply, 1);
                }
                else
                {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getCount:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getCount();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Implements every call with a fixed answer: no notification, count 0, disabled and no binder.
     */
    class NullRemoteService implements RemoteService
    {
        @Override
        public NotificationInfo getNotification(long id) throws RemoteException
        {
            return null;
        }

        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public int getCount() throws RemoteException
        {
            return 0;
        }

        @Override
        public boolean isEnabled() throws RemoteException
        {
            return false;
        }
    }
}
