package com.garmin.health;

// Stand-in for the watch SDK type IDeviceProxy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IDeviceProxy extends android.os.IInterface {

    /** The local side of the device proxy binder. */
    abstract class DeviceProxyStub extends android.os.Binder implements IDeviceProxy {
        public static final String DESCRIPTOR = "com.garmin.health.IDeviceProxy";

        public DeviceProxyStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The proxy held in this process, or null (no remote proxies here). */
        public static IDeviceProxy asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDeviceProxy ? (IDeviceProxy) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
