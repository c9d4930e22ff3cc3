/*
 * Base for pairing handlers that finish a device handshake. initialize stores the device type's
 * sync configuration and a HandshakeDelegate, onHandshakeComplete requests sync, and subclasses
 * use the helpers to save devices and check for software updates. The device store is fetched from
 * PairingInitializer at construction. The adapter and server delegate are fetched from
 * PairingInitializer on each use.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.device.pairing.devices.DeviceInfoDTO;

import org.slf4j.Logger;

public abstract class PairingHandler implements NonSetupHandshakeCompleteStrategy {
    protected ProductSyncConfig handshakeOptions;
    protected final DeviceDatabaseDelegate deviceStore;
    protected final Logger logger;
    protected HandshakeDelegate listener;
    protected Context context = null;
    private final String tag;

    protected PairingHandler(String appTag) {
        this.tag = "PAIR#" + appTag;
        this.deviceStore = PairingInitializer.getDatabaseDelegate();
        this.logger = AppLoggerFactory.getNamedLogger(this.tag);
    }

    protected void requestSync(DeviceInfoDTO deviceInfo) {
        // handshakeOptions is set only in initialize, so initialize must run before this method. A
        // syncSupport of 3 skips sync entirely.
        if (this.handshakeOptions.syncSupport == 3) {
            this.logger.debug("requestSync: skipping, device doesn't support sync");
        } else {
            this.logger.debug("requestSync: send syncReady to complete handshake");
            // If the adapter already reports the handshake as complete, syncReady is sent now;
            // otherwise the adapter queues it.
            if (PairingInitializer.getAdapter().isHandshakeComplete(deviceInfo)) {
                PairingInitializer.getAdapter().sendSyncReady(deviceInfo);
            } else {
                PairingInitializer.getAdapter().queueSyncReady(deviceInfo);
            }
        }

    }

    protected void saveDeviceToLocalDb(DeviceInfoDTO deviceInfo) {
        this.logger.debug("saveDeviceToLocalDB:" + deviceInfo.getDeviceFullName());
        // Only the device info is passed; the other six store arguments are null.
        this.deviceStore.saveDevice(deviceInfo, null, null, null, null, null, null);
    }

    protected void checkForSoftwareUpdate(DeviceInfoDTO deviceInfo, byte[] xmlBytes) {
        this.logger.debug("checkForDeviceSoftwareUpdate");
        // Null or empty XML stops here, so downloadSoftwareUpdate is reached from this path only
        // with at least one byte.
        if (xmlBytes == null || xmlBytes.length == 0) {
            this.logger.error("checkForDeviceSoftwareUpdate: deviceXMLBytes read from database is either null or zero length, aborting");
            return;
        }

        this.downloadSoftwareUpdate(deviceInfo, xmlBytes);
    }

    protected void downloadSoftwareUpdate(final DeviceInfoDTO deviceInfo, final byte[] xmlBytes) {
        // Without a delegate from initialize nothing happens. The delegate also decides, by unit
        // id, whether to check at all.
        if (this.listener != null) {
            if (xmlBytes.length == 0) {
                this.logger.error("missing required device information (" + deviceInfo.getUnitId() + "), aborting");
            } else if (this.listener.shouldCheckForUpdate(deviceInfo.getUnitId())) {
                // The XML is uploaded first. It is saved to the store and reported with the
                // server's result only in onSuccess, and onFailure is empty, so a failed upload
                // changes neither the store nor the delegate.
                PairingInitializer.getServerDelegate().uploadDeviceXml(deviceInfo, xmlBytes, new ServerDelegate.Callback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        PairingHandler.this.deviceStore.saveDeviceXml(deviceInfo.getUnitId(), xmlBytes);
                        PairingHandler.this.listener.onSoftwareUpdateResult(deviceInfo, xmlBytes, result);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
            }

        }
    }

    @Override
    public void initialize(GarminDeviceType deviceType, HandshakeDelegate listener) {
        ProductSyncConfig handshakeOptions = deviceType.handshakeOptions;
        // A device type without handshake options is rejected before any field changes, so an
        // earlier configuration stays in place.
        if (handshakeOptions == null) {
            throw new IllegalArgumentException("Cannot initialize with device type that doesn't have handshake options");
        } else {
            this.handshakeOptions = handshakeOptions;
            this.listener = listener;
        }
    }

    @Override
    public void onHandshakeComplete(Context context, DeviceInfoDTO deviceInfo) {
        // The context is not used; completion only requests sync.
        this.requestSync(deviceInfo);
    }

    // The device manager's steps reach the strategy's own hooks.
    @Override
    public void processHandshake(Context context, DeviceInfoDTO deviceInfo) {
        onReconnectStart(context, deviceInfo);
    }

    @Override
    public void processXml(Context context, DeviceInfoDTO deviceInfo, byte[] xml) {
        onDeviceXmlReceived(context, deviceInfo, xml);
    }

    @Override
    public void processXmlStatus(Context context, DeviceInfoDTO deviceInfo) {
        loadDeviceXml(context, deviceInfo);
    }
}
