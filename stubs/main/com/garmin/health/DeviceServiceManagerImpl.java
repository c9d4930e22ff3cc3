package com.garmin.health;

// Stand-in for the watch SDK type DeviceServiceManagerImpl, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceServiceManagerImpl {

    /** The paired-state callback the device service manager registers with the service. */
    public static class PairedStateCallbackImpl extends DeviceServiceManager.PairedStateCallback {
        public PairedStateCallbackImpl(DevicePairedStateListener listener) {
            super(listener);
        }
    }
}
