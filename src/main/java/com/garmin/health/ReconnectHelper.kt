package com.garmin.health

import com.garmin.android.deviceinterface.RemoteDeviceProfile
import com.garmin.device.pairing.devices.DeviceInfoDTO
import org.slf4j.LoggerFactory

/**
 * Helper class for all re-connections.
 */
object ReconnectHelper {

    private val log = LoggerFactory.getLogger("PAIR#ReconnectHelper")

    /**
     * Handles device connected event and delegates it to appropriate strategy for reconnection.
     * @param profile the [RemoteDeviceProfile] instance of the just-connected device.
     * @param initLibraryFunc code to call, if the library is not yet initialized.
     * @param handshakeDelegate the delegate handed to the created strategy.
     */
    @JvmStatic
    fun handleDeviceConnected(
        profile: RemoteDeviceProfile,
        initLibraryFunc: () -> Unit,
        handshakeDelegate: HandshakeDelegate
    ) {
        // In case of accidentally calling this method before the library is initialized
        if (!PairingInitializer.isInitialized()) {
            // Runs before PairingInitializer.dataCallback is read below.
            initLibraryFunc.invoke()
        }
        val deviceStatus = DeviceInfoDTO(profile)
        // The map is keyed by the product number as a decimal string. An unknown product gives
        // null, and no strategy runs.
        val garminDeviceType = GarminDeviceType.productNumberMap[deviceStatus.productNumber.toString()]

        // While the user is pairing, connect events are left to the pairing flow and no strategy
        // is created.
        if (PairingInitializer.dataCallback.isInPairingFlow) {
            log.warn("handleDeviceConnected: user is in pairing flow, nonSetup strategy will NOT be called.")
        } else if (garminDeviceType != null) {
            // A null strategy class name is not checked here. The !! inside createStrategy throws,
            // that throw is caught and logged there, and the resulting null skips
            // onDeviceConnected.
            val nonSetupHandshakeCompleteStrategy = createStrategy(garminDeviceType, handshakeDelegate)
            // If user is not in pairing flow, delegate further work to nonSetup strategy.
            nonSetupHandshakeCompleteStrategy?.onDeviceConnected(PairingInitializer.dataCallback.pairingState, deviceStatus)
        }
    }

    /**
     * Handles device disconnected event.
     * @param profile the [RemoteDeviceProfile] instance of the just-disconnected device.
     * @param initLibraryFunc code to call, if the library is not yet initialized.
     * @return true if the Intent should be broadcasted.
     */
    @JvmStatic
    fun handleDeviceDisconnected(profile: RemoteDeviceProfile, initLibraryFunc: () -> Unit): Boolean {
        if (!PairingInitializer.isInitialized()) {
            initLibraryFunc.invoke()
        }
        val remoteDeviceId: Long = profile.getUnitId()
        // A negative unit ID returns false, so no Intent is broadcast.
        if (remoteDeviceId < 0) {
            log.error("handleDeviceDisconnected: invalid remote device ID, so I can't update the 'is_connected' database column to false!")
            return false
        }
        // If the adapter still holds a profile for this MAC, the device counts as connected and
        // the disconnect broadcast is suppressed.
        if (PairingInitializer.getAdapter().getProfile(profile.getMacAddress()) != null) {
            log.warn("handleDeviceDisconnected: Device [$remoteDeviceId] is connected. Ignoring unexpected broadcast")
            return false
        }
        // Reached only with a non-negative ID and no profile registered for the MAC.
        return true
    }

    /**
     * Handles completed handshake, and delegates it to appropriate strategy for reconnection.
     * @param profile the [RemoteDeviceProfile] instance of the just-connected device.
     * @param deviceXmlBytes the bytes of the device xml file, or null.
     * @param initLibraryFunc code to call, if the library is not yet initialized.
     * @param handshakeDelegate the delegate handed to the created strategy.
     */
    @JvmStatic
    fun handleXmlRead(
        profile: RemoteDeviceProfile,
        deviceXmlBytes: ByteArray?,
        initLibraryFunc: () -> Unit,
        handshakeDelegate: HandshakeDelegate,
    ) {
        // In case of accidentally calling this method before the library is initialized.
        if (!PairingInitializer.isInitialized()) {
            initLibraryFunc.invoke()
        }
        // Returns before the profile is read, so no validation is logged while pairing.
        if (PairingInitializer.dataCallback.isInPairingFlow) {
            log.warn("handleXmlRead: user is in pairing flow, nonSetup strategy will NOT be called.")
            return
        }
        val unitId: Long = profile.getUnitId()
        val productNumber: Int = profile.getProductNumber()
        val name: String = profile.getDeviceName() ?: ""
        val modelName: String = profile.getDeviceModelName() ?: ""
        // With name "A" and an empty model, "A " trims to "A". Both empty gives "". Control
        // characters at either end are trimmed as well as spaces.
        val deviceName = "$name $modelName".trim { it <= ' ' }
        val hasDeviceXml = deviceXmlBytes != null
        log.debug("handleXmlRead($hasDeviceXml): $deviceName")
        // Only -1 is rejected here. Other negative IDs pass.
        if (unitId == -1L) {
            log.error("handleXmlRead($hasDeviceXml): unitID is -1, aborting...", null as Throwable?)
            return
        }
        if (productNumber == -1) {
            log.error("handleXmlRead($hasDeviceXml): productNbr is -1, aborting...", null as Throwable?)
            return
        }
        val deviceType: GarminDeviceType? = GarminDeviceType.productNumberMap[productNumber.toString()]
        if (deviceType == null) {
            log.error("handleXmlRead($hasDeviceXml): GarminDeviceType does not contain an entry for product number [$productNumber], aborting...", null as Throwable?)
            return
        }
        // Checked before createStrategy, so its !! cannot throw on this path.
        if (deviceType.nonSetupStrategyClassName == null) {
            log.warn("handleXmlRead($hasDeviceXml): $deviceType 'nonSetupFlowHandshakeCompletedStrategyClassName' is null. This is only a warning, as it may be null on purpose, aborting...")
            return
        }
        val deviceStatus = DeviceInfoDTO(profile)
        val createdStrategy = createStrategy(deviceType, handshakeDelegate)
        // The overload is chosen by whether XML bytes are present.
        if (deviceXmlBytes != null) {
            createdStrategy?.handshakeComplete(PairingInitializer.dataCallback.pairingState, deviceStatus, deviceXmlBytes)
        } else {
            createdStrategy?.handshakeComplete(PairingInitializer.dataCallback.pairingState, deviceStatus)
        }
    }

    private fun createStrategy(deviceType: GarminDeviceType, handshakeDelegate: HandshakeDelegate): NonSetupHandshakeCompleteStrategy? =
        try {
            val strategyClass = deviceType.nonSetupStrategyClassName!!
            // The class needs a public no-arg constructor. A wrong type fails the cast and is
            // caught below. Each call builds a new instance.
            val createdStrategy = Class.forName(strategyClass).newInstance() as NonSetupHandshakeCompleteStrategy
            // The strategy is initialized before it is handed back.
            createdStrategy.initialize(deviceType, handshakeDelegate)
            createdStrategy
        } catch (e: Exception) {
            log.error("Failed to createStrategy for $deviceType", e)
            null
        }
}
