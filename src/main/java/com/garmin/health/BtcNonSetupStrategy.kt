/*
 * Handles reconnection of an already known device and the handling of its device XML.
 * onReconnectStart logs the start, launches a product-specific activity when one is mapped, saves
 * the device, requests a fresh XML read when the cached XML is older than the device firmware, and
 * then sends sync ready. When XML bytes arrive through onDeviceXmlReceived, onGarminDeviceXmlRead
 * stores them through the database delegate and then checkForFirmwareUpdate. That step may upload
 * the bytes through the server delegate and hand the server's answer to the handshake delegate.
 * setDelegate must be called before any XML reaches that step, because mNonSetupDelegate is
 * lateinit.
 */
package com.garmin.health

import android.content.Context
import com.garmin.device.pairing.devices.DeviceInfoDTO

class BtcNonSetupStrategy : PairingHandler(TAG) {

    /**
     * Uploads only when the delegate approves this unit id. The result comes back asynchronously
     * through the callback, not as a return value.
     */
    private fun checkForFirmwareUpdate(device: DeviceInfoDTO, xmlBytes: ByteArray) {
        // If missing required info: skip this process.
        if (xmlBytes.isEmpty()) {
            logger.error("checkForFirmwareUpdate: missing required device information (${device.getUnitId()}), aborting")
            return
        }

        logger.debug("checkForFirmwareUpdate(" + device.getUnitId() + ")")

        // If setDelegate was never called, reading the lateinit field here throws
        // UninitializedPropertyAccessException.
        if (mNonSetupDelegate.shouldCheckFirmware(device.getUnitId())) {
            PairingInitializer.getServerDelegate().uploadDeviceXml(device, xmlBytes, object : ServerDelegate.Callback<String?> {
                override fun onFailure(e: Throwable) {
                    // A PairingException is logged by its failure enum name and any other
                    // Throwable by its message. Failures are only logged and are not reported to
                    // the delegate.
                    if (e is PairingException) {
                        val pairingFailure = e.getPairingFailure()
                        logger.error("checkForFirmwareUpdate: onFail: [${pairingFailure.name}]")
                    } else {
                        logger.error("checkForFirmwareUpdate: onFail: [" + e.message + "]")
                    }
                }

                override fun onSuccess(result: String?) {
                    // The server's result string, which may be null, goes to the delegate together
                    // with the original device and bytes.
                    mNonSetupDelegate.onDeviceXmlRead(device, xmlBytes, result)
                    logger.debug("checkForFirmwareUpdate: onSucceed")
                }
            })
        } else {
            logger.debug("checkForFirmwareUpdate skipped")
        }
    }

    private fun logReconnectComplete(device: DeviceInfoDTO) {
        // A connection type equal to 2 gets the BTC wording, and any other value is logged as dual
        // pairing BLE.
        if (device.getConnectionType() == 2) {
            logger.info("***** BTC RECONNECT COMPLETE ***** ${device.getMacAddress()}")
        } else {
            logger.info("***** DUAL PAIRING BLE RECONNECT COMPLETE ***** ${device.getMacAddress()}")
        }
    }

    public override fun setDelegate(deviceType: GarminDeviceType, delegate: HandshakeDelegate) {
        mNonSetupDelegate = delegate
    }

    public override fun onReconnectStart(context: Context, device: DeviceInfoDTO) {
        if (device.getConnectionType() == 2) {
            logger.info("***** BTC RECONNECT START ***** ${device.getMacAddress()}")
        } else {
            logger.info("***** DUAL PAIRING BLE RECONNECT START ***** ${device.getMacAddress()}")
        }
        // Steps run in this order: launch, save, XML check, sync ready, and then the completion
        // log.
        launchProductHandler(device)
        saveDeviceToLocalDb(device)
        // With no cached XML the let block is skipped, so a read is requested only when cached XML
        // exists and reports an older firmware than the device.
        PairingInitializer.getDatabaseDelegate().getDeviceXml(device.getUnitId())?.let {
            if (FirmwareVersionChecker.isFirmwareNewer(device.getSoftwareVersion(), it, device.getUnitId())) {
                logger.debug("Device firmware version is greater than the cached XML firmware version... requesting device XML download.")
                readGarminDeviceXml(device.getMacAddress())
            }
        }
        logger.info("Sending milestone SYNC_READY (GFDI #5030 option 8) to remote device")
        // Sync ready is sent whether or not an XML read was requested just above, without waiting
        // for that read.
        PairingInitializer.getAdapter().sendSyncReady(device)
        logReconnectComplete(device)
    }

    private fun saveGarminDeviceXml(unitId: Long, xmlBytes: ByteArray) {
        logger.debug("saveGarminDeviceXml")
        PairingInitializer.getDatabaseDelegate().saveDeviceXml(unitId, xmlBytes)
    }

    private fun readGarminDeviceXml(deviceSerialHex: String) {
        logger.debug("readGarminDeviceXml($deviceSerialHex)")
        PairingInitializer.getAdapter().readDeviceXml(deviceSerialHex)
    }

    public override fun onDeviceXmlReceived(context: Context, device: DeviceInfoDTO, deviceXMLBytes: ByteArray) {
        onGarminDeviceXmlRead(device, deviceXMLBytes, null)
    }

    public override fun loadDeviceXml(context: Context, device: DeviceInfoDTO) {
        onGarminDeviceXmlRead(device, null, null)
    }

    private fun onGarminDeviceXmlRead(device: DeviceInfoDTO, xmlBytes: ByteArray?, errorMessage: String?) {
        // Null or empty bytes stop processing before anything is saved or uploaded. Both callers
        // pass a null errorMessage, so the log shows "null".
        if (xmlBytes == null || xmlBytes.isEmpty()) {
            logger.error("onGarminDeviceXmlRead(" + device.getUnitId() + ") failure: " + errorMessage)
            return
        }

        logger.info("onGarminDeviceXmlRead(" + device.getUnitId() + ")")
        // The XML is saved before the firmware check, so the cached copy is updated even when the
        // upload is skipped or fails.
        saveGarminDeviceXml(device.getUnitId(), xmlBytes)
        checkForFirmwareUpdate(device, xmlBytes)
    }

    private fun launchProductHandler(device: DeviceInfoDTO?) {
        // A null device or a product number of 0 or less skips the launch. The lookup key is the
        // number as a decimal string, so 1234 looks up "1234". A missing entry or activity class
        // launches nothing.
        device?.takeIf { it.getProductNumber() > 0 }?.let {
            GarminDeviceType.getByProductNumber()[it.getProductNumber().toString()]?.getActivityClass()?.let { activityClass ->
                DeviceActivityLauncher(it, activityClass).launch()
            }
        }
    }

    companion object BtcNonSetupStrategyCompanion {
        private const val TAG = "PAIR#BtcNonSetupStrategy"
    }

    /**
     * Assigned only by setDelegate, which ignores its deviceType argument.
     */
    private lateinit var mNonSetupDelegate: HandshakeDelegate
}
