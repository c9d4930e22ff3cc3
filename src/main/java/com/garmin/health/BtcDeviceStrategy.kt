/*
 * Pairs one Bluetooth Classic device, and for dual-Bluetooth devices also its BLE link, as a state
 * machine whose shared fields are mostly changed under `lock`. finish() moves the strategy to
 * RUNNING, registers the broadcast receiver and starts bonding with a handshake timer. Bond-state
 * and handshake broadcasts then drive it on: the device info is saved locally, the device XML is
 * downloaded, the device is registered with the server delegate, and completePairing sends
 * milestones and opens the final connections. Every failure path ends in setupFailed and success
 * in setupComplete. Both leave RUNNING and call cleanupSession, so only the first terminal event
 * reaches the listeners.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Base64
import ch.qos.logback.classic.Logger
import com.garmin.android.deviceinterface.DataListener as PairingMilestone
import com.garmin.device.datatypes.DeviceProfile
import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.PairingDevice
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The `background` flag is true only through createForDevice. It makes a successful registration
 * also call backgroundListener.onRegistered, and it forces the downloader's last constructor
 * argument to false.
 */
class BtcDeviceStrategy(
    private val appContext: Context,
    private val background: Boolean = false
) : CancellableTask<DeviceEventListener> {
    /**
     * Receives every connection-state change from notifyState and the broadcasts the XML
     * downloader passes on; it is set together with setupListener by setSetupListenerValue.
     */
    private var listener: DeviceEventHandler? = null
    /**
     * Holds the same object as `listener` only when that object also implements
     * DeviceEventListener, and is null otherwise. While it is null, no receivers are registered or
     * unregistered and the device-ready callback goes to backgroundListener.
     */
    private var setupListener: DeviceEventListener? = null
    /**
     * Stays NOT_STARTED until finish(). cancel, setupFailed and setupComplete act only while it is
     * RUNNING, and each of them moves it away from RUNNING, so repeated terminal events are
     * ignored.
     */
    private var state: StrategyState = StrategyState.NOT_STARTED
    /**
     * True when setPairingDevice received the same address as the previous device; it allows one
     * automatic bond retry after a failed bond.
     */
    private var retry = false
    /**
     * The Classic device being paired. It is replaced with the broadcast's instance on each
     * bond-state change for the same address.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Passed to every connect call; onHandshakeComplete replaces it with the profile looked up by
     * the reported product number.
     */
    private var productProfile: GarminDeviceType? = null
    /**
     * Filled by the database lookup on a Classic handshake, then passed to savePairedDevice and to
     * the pairing listeners.
     */
    private var deviceDto: PairingDevice? = null
    /**
     * Info from the handshake that ends the connection phase: the BLE link of a dual device, or
     * the only device otherwise.
     */
    private var primaryDeviceInfo: DeviceInfoDTO? = null
    /**
     * The Classic side of a dual-Bluetooth device, kept while the strategy connects to its BLE
     * link.
     */
    private var secondaryDeviceInfo: DeviceInfoDTO? = null
    /**
     * Set only when a BLE device info is saved. Its keys are uploaded by updateBtConnectionInfo
     * and passed to connectLink.
     */
    private var bleAuth: PairingData? = null
    private val messenger: GdiAdapter = PairingInitializer.getAdapter()
    /**
     * Counts automatic bond retries and is capped at one; together with bondRemovalPending it is
     * cleared by resetBondState on start and on BONDED.
     */
    private var bondRetryCount = 0
    private var bondRemovalPending = false
    /**
     * Fallback receiver of registration and device-ready events when no setupListener is present.
     */
    private val backgroundListener: BackgroundPairingCallback? = PairingInitializer.getLegacyCallbacks()
    private var xmlDownloader: GarminDeviceXmlDownloader? = null
    /**
     * Non-null while a server registration request is outstanding. cleanupSession cancels it and
     * clears it, and isRegistrationIdle reports whether it is null.
     */
    private var registrationTask: CancelableTask? = null
    private var bondRemovalTimer: Timer? = null
    private var handshakeTimer: Timer? = null
    /**
     * Written only from outside through setConnectionEstablished. It decides whether
     * completePairing uploads the connection info.
     */
    private var connectionEstablished = false
    /**
     * Counts BLE link connection attempts for the current dual device; handleBleLink allows two,
     * and a Classic handshake reporting a dual link resets it to 0.
     */
    private var bleConnectionAttempts = 0
    private var bleLinkAddress: String? = null
    /**
     * True once a Classic handshake completes. A DISCONNECTED broadcast fails pairing only while
     * it is true. It is cleared when the Classic link fails or times out, and finish() asks for
     * bond removal only while it is false.
     */
    private var classicConnection = false
    private var receiversRegistered = false
    /**
     * Zero-length array used only as a monitor for the synchronized blocks.
     */
    private val lock = ByteArray(0)

    /**
     * Broadcast receiver used to process messages relevant to the device being paired.
     */
    private val receiver = object : BroadcastReceiver() {
        // Runs for every action registered in registerBroadcastReceivers, both the pairing actions
        // and the bond-state changes.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            // Bond-state changes are not filtered here; handleBondStateChange drops those for
            // other devices.
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                BroadcastUtils.logBroadcast(LOGGER, action, intent.extras)

                @Suppress("DEPRECATION")
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // Both states default to -1 when the extra is missing, which falls into the
                // logging `else` branch of handleBondStateChange.
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                val prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)

                handleBondStateChange(device, bondState, prevState)
            } else if (PairingIntents.ACTION_BAD_BLUETOOTH == action) {
                BroadcastUtils.logBroadcast(LOGGER, action, intent.extras)

                setupFailed(PairingFailure.BAD_BLUETOOTH)
            } else {
                // The remaining actions count only if the intent matches the current unit id or
                // one of the Classic and BLE link addresses.
                if (BroadcastUtils.matchesAnyDevice(intent, unitIdValue, collectAddresses())) {
                    if (action == PairingIntents.ACTION_DOWNLOAD_RESULT ||
                        action == PairingIntents.ACTION_DOWNLOAD_RESPONSE ||
                        action == PairingIntents.ACTION_DOWNLOAD_STATUS
                    ) {
                        // Download intents go to the downloader first. If it consumes one, the
                        // broadcast is neither logged nor handled further.
                        synchronized(lock) {
                            if (xmlDownloader != null && xmlDownloader!!.completeDownload(intent)) {
                                return
                            }
                        }
                    }
                    BroadcastUtils.logBroadcast(LOGGER, action, intent.extras)

                    if (action == PairingIntents.ACTION_HANDSHAKE_COMPLETE) {
                        // A handshake broadcast without a device profile is ignored.
                        val profile: DeviceProfile = intent.getParcelableExtra(PairingIntents.EXTRA_DEVICE_PROFILE) ?: return
                        onHandshakeComplete(DeviceInfoDTO(profile))
                    } else if (action == PairingIntents.ACTION_CONNECTION_FAILED || action == PairingIntents.ACTION_CONNECTION_TIMED_OUT) {
                        val reason: PairingFailure = if (PairingIntents.ACTION_CONNECTION_TIMED_OUT == action) {
                            PairingFailure.CONNECTION_TIMED_OUT
                        } else {
                            PairingFailure.CONNECTION_FAILURE
                        }
                        // The intent is passed on so handleHandshakeFailure can tell whether the
                        // Classic device or the BLE link failed.
                        handleHandshakeFailure(reason, intent)
                    } else if (action == PairingIntents.ACTION_DISCONNECTED && classicConnection) {
                        setupFailed(PairingFailure.DISCONNECTION)
                    }
                }
            }
        }
    }

    private enum class StrategyState {
        NOT_STARTED,
        RUNNING,
        COMPLETED,
        CANCELLED
    }

    /**
     * Returns the Classic device address and the BLE link address when each is non-empty. For
     * example, it returns both for a dual device during its BLE connection, and an empty set
     * before setPairingDevice.
     */
    private fun collectAddresses(): Collection<String> {
        val addresses = HashSet<String>()
        if (!TextUtils.isEmpty(bluetoothDevice?.address)) {
            addresses.add(bluetoothDevice!!.address)
        }
        if (!TextUtils.isEmpty(bleLinkAddress)) {
            addresses.add(bleLinkAddress!!)
        }
        return addresses.filterNotNull()
    }

    /**
     * Starts the post-handshake phase once the last expected handshake has arrived: it saves the
     * info locally, then downloads the device XML.
     */
    private fun onHandshakeFullyComplete() {
        LOGGER.info("onHandshakeFullyComplete")
        val primaryInfo = primaryDeviceInfo
        // Without primary info, for example when only the Classic half of a dual device ever
        // answered, pairing fails. The remote device is told first only when a secondary MAC is
        // known.
        if (primaryInfo == null) {
            if (!TextUtils.isEmpty(secondaryDeviceInfo?.macAddress)) {
                sendPairingFailure(ConnectionFailureCode.CONNECTING_FAILURE)
            }
            setupFailed(PairingFailure.DEVICE_INFO_OBJ_NULL)
            return
        }

        notifyState(ConnectionFailureCode.CONNECTING_SUCCESS)
        sendPairingStart()
        // The primary info is saved before the secondary info, so a BLE primary's auth keys are
        // already in bleAuth by the time completePairing uses them.
        saveDeviceToLocalDb(primaryInfo)
        secondaryDeviceInfo?.let { saveDeviceToLocalDb(it) }
        // The XML is requested from the Classic MAC of a dual device, and from the only device
        // otherwise. For example, a Classic info with MAC A plus a BLE info with MAC B yields A.
        val responseMac: String = secondaryDeviceInfo?.macAddress ?: primaryInfo.macAddress
        startXmlDownload(responseMac)
    }

    /**
     * Removes an existing Classic bond through the reflective removeBond call and bonds again at
     * once. LE-only devices are skipped. bondRemovalPending makes the BOND_NONE that follows count
     * for one automatic retry, and any exception is only logged.
     */
    private fun removeBond() {
        try {
            synchronized(lock) {
                cancelBondRemovalTimer()
                val device = bluetoothDevice
                if (device != null && device.type != BluetoothDevice.DEVICE_TYPE_LE) {
                    LOGGER.debug("removeBond")

                    val method = device.javaClass.getMethod("removeBond")
                    method.invoke(device)
                    bondRemovalPending = true

                    device.createBond()
                }
            }
        } catch (e: Exception) {
            LOGGER.error("Failed to remove bond", e)
        }
    }

    /**
     * Clears both bond-retry fields so that a fresh pairing or a new bond allows its own single
     * retry again.
     */
    private fun resetBondState() {
        synchronized(lock) {
            bondRemovalPending = false
            bondRetryCount = 0
        }
    }

    /**
     * Does nothing when no MAC is known yet.
     */
    private fun sendUserCancelled() {
        val address = currentMac
        if (address != null) {
            messenger.notify(PairingMilestone.FINISHED_WITH_FAILURE, address, PairingFailure.ABORTED, "User Cancelled Pairing")
        }
    }

    /**
     * The analytics event is sent only together with the success milestone, so both are skipped
     * when no MAC is known.
     */
    private fun sendPairingComplete() {
        val macAddress = currentMac
        if (macAddress != null) {
            LOGGER.info("sendPairingComplete: Sending milestone PAIR_COMPLETE (GFDI #5030 option 4) to remote device")
            messenger.notify(PairingMilestone.FINISHED_WITH_SUCCESS, macAddress, null)

            PairingAnalytics.send(
                PairingInitializer.getDataCallback().context,
                unitIdValue,
                primaryDeviceInfo?.productNumber
            )
        }
    }

    private fun sendPairingStart() {
        val macAddress = currentMac
        if (macAddress != null) {
            LOGGER.info("Sending milestone PAIR_START (GFDI #5030 option 3) to remote device")
            messenger.notify(PairingMilestone.STARTED, macAddress, null)
        }
    }

    /**
     * Any previous timer is cancelled first, so at most one removal is pending. The removal runs
     * BOND_REMOVAL_DELAY_SECONDS × 1000 ms later, for example 7 × 1000 = 7000 ms.
     */
    private fun startBondRemovalDelayTimer() {
        cancelBondRemovalTimer()
        synchronized(lock) {
            if (bondRemovalTimer == null) {
                LOGGER.debug("startBondRemovalDelayTimer")

                bondRemovalTimer = Timer()
                bondRemovalTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        removeBond()
                    }
                }, BOND_REMOVAL_DELAY_SECONDS * 1000L)
            }
        }
    }

    /**
     * Cancel the active pairing operation.
     */
    override fun cancel(mayInterruptIfRunning: Boolean) {
        var newState = ConnectionFailureCode.INVALID
        synchronized(lock) {
            if (state != StrategyState.RUNNING || isDeviceStored) {
                return
            }

            // CANCELLED must be set before cleanupSession, because cleanupSession asks the server
            // to unregister an in-flight registration only in that state.
            state = StrategyState.CANCELLED
            LOGGER.warn("***** BTC PAIRING CANCELLED *****")

            cleanupSession()
            deleteDeviceFromDb()
            sendUserCancelled()

            disconnectDevices()
        }
        // The listener is notified outside the lock.
        notifyState(newState)
    }

    /**
     * Idempotent: the call is a no-op when no removal is scheduled.
     */
    private fun cancelBondRemovalTimer() {
        synchronized(lock) {
            if (bondRemovalTimer != null) {
                LOGGER.debug("cancelBondRemovalTimer")

                bondRemovalTimer?.cancel()
                bondRemovalTimer = null
            }
        }
    }

    /**
     * Idempotent. It is also called from the timer's own run(), which clears the field before the
     * failure is reported.
     */
    private fun cancelHandshakeTimer() {
        synchronized(lock) {
            if (handshakeTimer != null) {
                LOGGER.debug("cancelHandshakeTimer")

                handshakeTimer?.cancel()
                handshakeTimer = null
            }
        }
    }

    /**
     * Uploads the capability flags Base64-encoded with flag 0. The three BLE key values are also
     * sent only when the info is BLE and bleAuth is known, and are null otherwise. The outcome is
     * only logged and never affects pairing.
     */
    private fun updateBtConnectionInfo(deviceInfoDTO: DeviceInfoDTO) {

        val flags = deviceInfoDTO.configuration.capabilityFlags
        val ble = deviceInfoDTO.connectionType == CONNECTION_TYPE_BLE

        LOGGER.debug("updateBtConnectionInfo(" + deviceInfoDTO.macAddress + ")")
        PairingInitializer.getServerDelegate().uploadPairingState(
            deviceInfoDTO.unitId,
            deviceInfoDTO.macAddress,
            String(Base64.encode(flags, 0)),
            ble,
            if (ble && bleAuth != null) String(Base64.encode(bleAuth!!.diversifier, 0)) else null,
            if (ble && bleAuth != null) String(Base64.encode(bleAuth!!.randomNumber, 0)) else null,
            if (ble && bleAuth != null) String(Base64.encode(bleAuth!!.longTermKey, 0)) else null,
            object : ServerDelegate.Callback<Any> {
                override fun onSuccess(result: Any?) {
                    LOGGER.debug("updateBtConnectionInfo(" + deviceInfoDTO.macAddress + ") succeeded")
                }

                override fun onFailure(throwable: Throwable) {
                    LOGGER.warn("updateBtConnectionInfo(" + deviceInfoDTO.macAddress + ") failed", throwable)
                }
            })
    }

    /**
     * Stops the timers, the XML download, the broadcast receivers and any pending registration.
     */
    private fun cleanupSession() {
        synchronized(lock) {
            cancelBondRemovalTimer()
            cancelHandshakeTimer()
            xmlDownloader?.stop()
            xmlDownloader = null
            disconnectStrategy(appContext)
            registrationTask?.cancel()
            // Only a cancelled pairing with a registration already started asks the server to
            // unregister the unit.
            if (registrationTask != null && state == StrategyState.CANCELLED) {
                LOGGER.debug("Cancelled after starting register call. Calling GC to remove device.")
                PairingInitializer.getServerDelegate().unregisterDevice(unitIdValue, null)
            }
            registrationTask = null
        }
    }

    /**
     * Primary info is checked first, then secondary; null infos are skipped inside checkAuth.
     */
    private fun checkAuthForDevices() {
        checkAuth(primaryDeviceInfo)
        checkAuth(secondaryDeviceInfo)
    }

    /**
     * Removes the primary device, or the secondary when no primary is known. Nothing is removed
     * when neither is set.
     */
    private fun deleteDeviceFromDb() {
        LOGGER.debug("deleteDeviceFromDB")
        (primaryDeviceInfo ?: secondaryDeviceInfo)?.let {
            PairingInitializer.getDatabaseDelegate().removeDevice(appContext, it.unitId, it.productNumber.toString(), null)
        }
    }

    /**
     * Drops the Classic link and, if one was tried, the BLE link, both under the current unit id.
     */
    private fun disconnectDevices() {
        val localBluetoothDevice = bluetoothDevice
        if (localBluetoothDevice != null) {
            LOGGER.warn("disconnect(" + localBluetoothDevice.address + ")")
            messenger.disconnect(unitIdValue, localBluetoothDevice.address, true)
        }

        val linkAddress = bleLinkAddress
        if (linkAddress != null) {
            LOGGER.warn("disconnect($linkAddress)")
            messenger.disconnect(unitIdValue, linkAddress, true)
        }
    }

    /**
     * Queries the database on every read. Once the unit is stored as paired, cancel and
     * setupFailed stop acting.
     */
    private val isDeviceStored: Boolean
        get() {
            return PairingInitializer.getDatabaseDelegate().isDevicePaired(unitIdValue)
        }

    /**
     * Prefers the primary MAC, then the BLE link, then the secondary MAC, then the device address.
     * For example, a dual device after its BLE handshake yields the BLE MAC, while before any
     * handshake it yields the Classic device address.
     */
    private val currentMac: String?
        get() {
            return primaryDeviceInfo?.macAddress
                ?: bleLinkAddress
                ?: secondaryDeviceInfo?.macAddress
                ?: bluetoothDevice?.address
        }

    /**
     * Gives -1 until a handshake has supplied device info.
     */
    private val unitIdValue: Long
        get() {
            val info = (primaryDeviceInfo ?: secondaryDeviceInfo)
            return info?.unitId ?: -1
        }

    /**
     * @return Whether the BTC connection has been established.
     */
    fun isConnectionEstablished(): Boolean {
        return connectionEstablished
    }

    fun setConnectionEstablished(connectionEstablished: Boolean) {
        this.connectionEstablished = connectionEstablished
    }

    /**
     * @return whether no device registration request is pending.
     */
    fun isRegistrationIdle(): Boolean {
        synchronized(lock) { return registrationTask == null }
    }

    /**
     * Reports AUTHENTICATING and arms the handshake timeout, which fails at once when the address
     * is empty. It then optionally schedules removal of an existing bond, asks the adapter to
     * connect, and requests a bond. A bond already in place is removed only when shouldRemoveBond
     * is true.
     */
    private fun startDeviceBonding(shouldRemoveBond: Boolean) {
        notifyState(ConnectionFailureCode.AUTHENTICATING)
        val localBluetoothDevice = bluetoothDevice
        startHandshakeTimer(localBluetoothDevice?.address)
        LOGGER.info("startDeviceBonding: ${localBluetoothDevice?.address} shouldRemoveBond: $shouldRemoveBond")

        if (shouldRemoveBond && bluetoothDevice?.bondState == BluetoothDevice.BOND_BONDED) {
            startBondRemovalDelayTimer()
        }
        bluetoothDevice?.address?.let { address ->
            messenger.connect(address, productProfile)
        }

        bluetoothDevice?.createBond()
    }

    private fun notifyState(newState: ConnectionFailureCode?) {
        listener?.onConnectionStateChanged(newState)
    }

    /**
     * Start a pairing operation that was previously cancelled.
     */
    @Throws(IllegalAccessException::class)
    override fun process(callback: DeviceEventListener) {
        setSetupListenerValue(callback)

        synchronized(lock) {
            if (state != StrategyState.CANCELLED) {
                return
            }
        }
        val localDevice = bluetoothDevice
        if (localDevice != null) {
            LOGGER.debug("onActivityStart: Resuming interrupted pairing process for ${localDevice.address}")
            finish()
        }
    }

    /**
     * The safe cast leaves setupListener null for handlers that only implement DeviceEventHandler.
     */
    private fun setSetupListenerValue(callback: DeviceEventHandler) {
        listener = callback
        setupListener = callback as? DeviceEventListener
    }

    @Throws(IllegalAccessException::class)
    override fun finish() {
        if (bluetoothDevice == null) {
            throw IllegalAccessException("Attempting to start BTC without providing BluetoothDevice")
        }
        synchronized(lock) {
            state = StrategyState.RUNNING

            notifyState(ConnectionFailureCode.INVALID)
            resetBondState()
            registerBroadcastReceivers(appContext)
        }

        LOGGER.info("***** BTC PAIRING START ***** ${bluetoothDevice?.name}/${bluetoothDevice?.address} isRetry $retry")
        // Bond removal is requested only while no Classic handshake has completed yet.
        startDeviceBonding(classicConnection.not())
    }

    /**
     * Cancels both timers, since a handshake arrived, and updates the profile from the product
     * number. A Classic handshake triggers the device lookup. Then either a BLE link handshake is
     * awaited, or the connection phase ends.
     */
    fun onHandshakeComplete(deviceInfoDTO: DeviceInfoDTO) {
        LOGGER.info("onHandshakeComplete(${deviceInfoDTO.unitId}, ${deviceInfoDTO.macAddress})")

        cancelBondRemovalTimer()
        cancelHandshakeTimer()

        GarminDeviceType.BY_PRODUCT_NUMBER[deviceInfoDTO.productNumber.toString()]?.let { udt ->
            if (productProfile != udt) {
                productProfile = udt
            }
        }
        if (deviceInfoDTO.connectionType == CONNECTION_TYPE_CLASSIC) {
            classicConnection = true
            lookupDeviceAndNotify(deviceInfoDTO)
        }
        // For example, a Classic info flagged dual with a non-empty link MAC goes this way. The
        // later BLE handshake reports a BLE connection type and lands in the `else` branch as
        // primary info.
        if (deviceInfoDTO.isDualBluetoothConnection && deviceInfoDTO.connectionType != CONNECTION_TYPE_BLE && !TextUtils.isEmpty(deviceInfoDTO.dualPairingMacAddress)) {
            // Dual Bluetooth device: keep this info and connect to its BLE link next
            secondaryDeviceInfo = deviceInfoDTO
            messenger.syncReady(deviceInfoDTO)
            bleConnectionAttempts = 0
            // The non-empty check in the condition ensures the link MAC is non-null here.
            handleBleLink(deviceInfoDTO.dualPairingMacAddress!!, null)
        } else {
            primaryDeviceInfo = deviceInfoDTO
            onHandshakeFullyComplete()
        }
    }

    /**
     * Only BLE infos carry auth keys, fetched from the adapter and kept in bleAuth. Classic infos
     * are saved with null keys.
     */
    private fun saveDeviceToLocalDb(deviceInfoDTO: DeviceInfoDTO) {
        LOGGER.debug("saveDeviceToLocalDB(" + deviceInfoDTO.macAddress + ")")
        var localBleAuth: PairingData? = null
        if (deviceInfoDTO.connectionType == CONNECTION_TYPE_BLE) {
            localBleAuth = retrieveGarminBleAuth(deviceInfoDTO.macAddress)
            bleAuth = localBleAuth
        }

        PairingInitializer.getDatabaseDelegate().savePairedDevice(
            deviceInfoDTO,
            deviceDto?.primaryKey,
            deviceDto,
            null,
            localBleAuth?.diversifier,
            localBleAuth?.randomNumber,
            localBleAuth?.longTermKey
        )
    }

    /**
     * Method for acquiring information specific to GATT connected devices
     */
    private fun retrieveGarminBleAuth(bleMacAddress: String?): PairingData? {
        require(!TextUtils.isEmpty(bleMacAddress)) { "retrieveGarminBleAuth: BLE MAC address is empty!" }
        LOGGER.debug("retrieveGarminBleAuth($bleMacAddress)")

        messenger.getBleAuth(bleMacAddress)?.let { auth ->
            if (auth.diversifier != null &&
                auth.randomNumber != null &&
                auth.longTermKey != null
            ) {
                LOGGER.debug("retrieveGarminBleAuth: Garmin auth exists")
                return auth
            }
            LOGGER.debug("retrieveGarminBleAuth: Garmin auth does not exist")
        }
        ?: LOGGER.warn("retrieveGarminBleAuth: Garmin BLE Auth information is not saved for $bleMacAddress")
        return null
    }

    /**
     * Missing or empty XML is handled as a network failure without a server call. The returned
     * task is stored under `lock` so cleanupSession can cancel it.
     */
    private fun registerDevice(deviceInfoDTO: DeviceInfoDTO, deviceXml: ByteArray?) {
        LOGGER.debug("registerDevice(" + deviceInfoDTO.unitId + ")")
        if (deviceXml == null || deviceXml.isEmpty()) {
            LOGGER.error("registerDevice: Tried to register device without device XML")
            notifyState(ConnectionFailureCode.REGISTERING_DEVICE_FAILURE)
            handleNetworkFailure(deviceInfoDTO)
            return
        }

        notifyState(ConnectionFailureCode.REGISTERING_DEVICE)
        synchronized(lock) {
            val registerTaskApi = PairingInitializer.getServerDelegate().registerDevice(
                deviceInfoDTO.unitId,
                deviceInfoDTO.productNumber,
                deviceXml,
                object : ServerDelegate.Callback<RegistrationResponse> {
                // Completes pairing before setupComplete. completePairing still runs while the
                // strategy is RUNNING, and setupComplete then leaves RUNNING.
                override fun onSuccess(registrationResponse: RegistrationResponse?) {
                    LOGGER.info("registerDevice: onSucceed")
                    notifyState(ConnectionFailureCode.REGISTERING_DEVICE_SUCCESS)
                    val profile: GarminDeviceType? = GarminDeviceType.BY_PRODUCT_NUMBER[deviceInfoDTO.productNumber.toString()]
                    completePairing(deviceInfoDTO, deviceXml, profile)
                    if (background) {
                        backgroundListener?.onRegistered(deviceInfoDTO)
                    }
                    // Asks the listener to remove the bond only when the profile's setup type is
                    // 2.
                    setupComplete(profile?.authDetails?.setupType == 2)
                }

                override fun onFailure(throwable: Throwable) {
                    if (throwable is PairingException) {
                        val failure: PairingFailure = throwable.pairingFailure
                        LOGGER.error("registerDevice: onFail: [${failure.name}]")
                    } else {
                        LOGGER.error("registerDevice: onFail: [${throwable.message}]")
                    }
                    notifyState(ConnectionFailureCode.REGISTERING_DEVICE_FAILURE)
                    handleNetworkFailure(deviceInfoDTO)
                }
            }
            )
            registrationTask = registerTaskApi
        }
    }

    /**
     * The remote device is told of the failure only when the info has a MAC; the setup fails as
     * NETWORK either way.
     */
    private fun handleNetworkFailure(deviceInfoDTO: DeviceInfoDTO?) {
        if (!TextUtils.isEmpty(deviceInfoDTO?.macAddress)) {
            sendPairingFailure(ConnectionFailureCode.REGISTERING_DEVICE_FAILURE)
        }
        setupFailed(PairingFailure.NETWORK)
    }

    /**
     * Acts only from RUNNING, so a success arriving after a cancel or failure is only logged. The
     * listeners are called outside the lock.
     */
    private fun setupComplete(shouldRemoveBond: Boolean) {
        synchronized(lock) {
            if (state != StrategyState.RUNNING) {
                LOGGER.warn("setupComplete when strategy is $state")
                return
            }
            state = StrategyState.COMPLETED
            cleanupSession()
        }

        LOGGER.info("***** BTC PAIRING SUCCESS ***** ${unitIdValue}/${bluetoothDevice?.address}${if (!TextUtils.isEmpty(bleLinkAddress)) "/$bleLinkAddress" else ""}")
        PairingInitializer.getPairingListener()?.onPairingComplete(deviceDto, primaryDeviceInfo, null)

        setupListener?.onPairingSuccess(shouldRemoveBond)
    }

    /**
     * Mirrors registerBroadcastReceivers, so nothing is unregistered without a setupListener. One
     * unregisterReceiver call removes both registrations because they share one receiver object.
     */
    private fun disconnectStrategy(context: Context) {
        if (setupListener == null) {
            return
        }
        synchronized(lock) {
            if (receiversRegistered) {
                context.unregisterReceiver(receiver)
                receiversRegistered = false
                LOGGER.debug("unregisterBroadcastReceivers: receivers unregistered")
            }
        }
    }

    /**
     * A failure for the Classic address ends pairing. Any other address is treated as the BLE
     * link, whose MAC comes from the profile or else from the MAC extra, and it may be retried.
     */
    private fun handleHandshakeFailure(failureReason: PairingFailure, intent: Intent) {
        val address = bluetoothDevice?.address
        if (BroadcastUtils.matchesAddress(intent, address)) {
            classicConnection = false
            setupFailed(failureReason)
        } else {
            val deviceProfile: DeviceProfile? = intent.getParcelableExtra(PairingIntents.EXTRA_DEVICE_PROFILE)
            val bleMacAddress: String? = deviceProfile?.macAddress ?: intent.getStringExtra(PairingIntents.EXTRA_MAC_ADDRESS)
            LOGGER.error("Failed BLE handshake: $failureReason")

            handleBleLink(bleMacAddress, failureReason)
        }
    }

    /**
     * Allows two connection attempts per link. For example, attempts 0 becomes 1 on the first call
     * and 2 after one failure, and the next failure with attempts at 2 fails setup with that
     * reason. A null reason becomes CONNECTION_FAILURE.
     */
    private fun handleBleLink(bleMacAddress: String?, failureReason: PairingFailure?) {
        if (!TextUtils.isEmpty(bleMacAddress) && bleConnectionAttempts < 2) {
            bleLinkAddress = bleMacAddress
            ++bleConnectionAttempts
            // Re-arms the handshake timeout for the BLE link, so its own 90 s budget starts now.
            startHandshakeTimer(bleMacAddress)
            LOGGER.info("Start connection to BLE link $bleMacAddress")

            bleMacAddress?.let {
                messenger.connectBle(it, false, productProfile)
            }
        } else {
            setupFailed(failureReason ?: PairingFailure.CONNECTION_FAILURE)
        }
    }

    /**
     * Stops and replaces any previous downloader, so results from an earlier download are no
     * longer delivered here.
     */
    private fun startXmlDownload(responseMac: String) {
        notifyState(ConnectionFailureCode.RETRIEVING_GARMIN_DEVICE_XML)

        synchronized(lock) {
            if (xmlDownloader != null) {
                xmlDownloader?.stop()
            }
            xmlDownloader = GarminDeviceXmlDownloader(
                LOGGER,
                responseMac,
                object : GarminDeviceXmlDownloader.GarminDeviceXmlListener {
                    override fun onBroadcastReceived(intent: Intent?) {
                        listener?.onIntent(intent)
                    }

                    // The XML is credited to the primary info, or to the secondary info when no
                    // primary is set.
                    override fun onGarminDeviceXmlRead(bytes: ByteArray?, errorMsg: String?) {
                        val deviceInfo = (primaryDeviceInfo ?: secondaryDeviceInfo)

                        if (deviceInfo != null) {
                            handleXmlResponse(deviceInfo, bytes, errorMsg)
                        } else {
                            setupFailed(PairingFailure.DEVICE_INFO_OBJ_NULL)
                        }
                    }
                },
                1,
                !background && setupListener != null
            )
            xmlDownloader?.readDeviceXml()
        }
    }

    /**
     * A null or empty result reports the failure, tells the remote device and fails the setup. Any
     * other result goes on to registration.
     */
    fun handleXmlResponse(deviceInfoDTO: DeviceInfoDTO, bytes: ByteArray?, errorMsg: String? = null) {
        if (bytes == null || bytes.isEmpty()) {
            LOGGER.error("onGarminDeviceXmlRead(" + deviceInfoDTO.unitId + ") failure: " + errorMsg)
            notifyState(ConnectionFailureCode.RETRIEVING_GARMIN_DEVICE_XML_FAILURE)
            sendPairingFailure(ConnectionFailureCode.RETRIEVING_GARMIN_DEVICE_XML_FAILURE)
            setupFailed(PairingFailure.XML_DOWNLOAD_FAILURE)
        } else {
            LOGGER.info("onGarminDeviceXmlRead(" + deviceInfoDTO.unitId + ")")
            notifyState(ConnectionFailureCode.RETRIEVING_GARMIN_DEVICE_XML_SUCCESS)
            registerDevice(deviceInfoDTO, bytes)
        }
    }

    /**
     * Runs after a successful registration. It persists the XML, sends the success milestone,
     * starts the firmware check, and then opens the final Classic and BLE connections.
     */
    private fun completePairing(
        deviceInfoDTO: DeviceInfoDTO,
        bytes: ByteArray,
        profile: GarminDeviceType?
    ) {
        // Connection info is uploaded only when the connection was marked established from
        // outside.
        if (connectionEstablished) {
            primaryDeviceInfo?.let { updateBtConnectionInfo(it) }
            secondaryDeviceInfo?.let { updateBtConnectionInfo(it) }
        }
        saveGarminDeviceXml(deviceInfoDTO.unitId, bytes)
        sendPairingComplete()
        checkForFirmwareUpdate(deviceInfoDTO, bytes)
        notifyState(ConnectionFailureCode.COMPLETE)
        // Skips the sync-ready milestone for profiles whose setup type is 2.
        if (profile != null && profile.authDetails?.setupType == 2) {
            LOGGER.info("Skipping milestone SYNC_READY (GFDI #5030 option 8) App will send later")
        } else {
            LOGGER.info("Sending milestone SYNC_READY (GFDI #5030 option 8) to remote device")
            messenger.syncReady(deviceInfoDTO)
        }

        checkAuthForDevices()
        // For a dual device the Classic MAC from the secondary info is preferred over the
        // registered info's MAC.
        val mac = secondaryDeviceInfo?.macAddress ?: deviceInfoDTO.macAddress
        messenger.connectAddress(mac, profile)

        // The BLE link is connected with the saved keys, which are null when no BLE auth was
        // retrieved.
        bleLinkAddress?.let {
            messenger.connectLink(it, profile, bleAuth?.longTermKey, bleAuth?.diversifier, bleAuth?.randomNumber)
        }

        // The device-ready callback runs on a new thread, going to setupListener when set and
        // otherwise to backgroundListener.
        Thread {
            val strategy = setupListener

            if (strategy != null) {
                strategy.onDeviceReady(deviceInfoDTO)
            } else {
                backgroundListener?.onReady(deviceInfoDTO)
            }
        }.start()
    }

    /**
     * Sends the connection state's name as the failure message, or null when no state is given.
     */
    private fun sendPairingFailure(newState: ConnectionFailureCode?) {
        val macAddress = currentMac
        if (macAddress != null) {
            LOGGER.debug("sendPairingFailure: Sending milestone PAIR_FAIL (GFDI #5030 option 5) to remote device")
            messenger.notify(PairingMilestone.FINISHED_WITH_FAILURE, macAddress, null, newState?.name)
        }
    }

    /**
     * Empty XML skips the firmware lookup and only logs.
     */
    private fun checkForFirmwareUpdate(deviceInfoDTO: DeviceInfoDTO, bytes: ByteArray) {
        if (bytes.isEmpty()) {
            LOGGER.error("checkForFirmwareUpdate: missing required device information (" + deviceInfoDTO.unitId + "), aborting")
            return
        }
        LOGGER.debug("checkForFirmwareUpdate(" + deviceInfoDTO.unitId + ")")

        PairingInitializer.getServerDelegate().fetchRecord(deviceInfoDTO, bytes, null)
    }

    /**
     * Ignored unless RUNNING and the device is not yet stored. A null reason is reported as
     * OTHER_FATAL. The pairing listener receives the primary info, or the secondary when no
     * primary is set.
     */
    private fun setupFailed(reason: PairingFailure?) {
        synchronized(lock) {
            if (state != StrategyState.RUNNING || isDeviceStored) {
                LOGGER.warn("setupFailed when strategy is $state: $reason")
                return
            }
            state = StrategyState.COMPLETED

            LOGGER.error("***** BTC PAIRING FAILED ***** - $reason")
            cleanupSession()
            deleteDeviceFromDb()
            disconnectDevices()
        }

        val exception = PairingException(reason ?: PairingFailure.OTHER_FATAL)
        PairingInitializer.getPairingListener()?.let {
            it.onPairingComplete(deviceDto, primaryDeviceInfo ?: secondaryDeviceInfo, exception)
        }

        setupListener?.onPairingError(exception)
    }

    /**
     * Through cancel, this ends pairing only while it is still RUNNING and not yet stored.
     */
    override fun onActivityStop() {
        LOGGER.debug("onActivityStop()")
        cancel()
    }

    /**
     * Does nothing without a setupListener or when the receiver is already registered. The pairing
     * actions are registered with the adapter's broadcast permission, and bond-state changes with
     * none.
     */
    private fun registerBroadcastReceivers(context: Context) {
        if (setupListener == null) {
            return
        }
        synchronized(lock) {
            if (receiversRegistered == false) {
                var filter: IntentFilter? = IntentFilter()
                filter!!.addAction(PairingIntents.ACTION_BAD_BLUETOOTH)
                filter.addAction(PairingIntents.ACTION_HANDSHAKE_COMPLETE)
                filter.addAction(PairingIntents.ACTION_CONNECTION_TIMED_OUT)
                filter.addAction(PairingIntents.ACTION_CONNECTION_FAILED)
                filter.addAction(PairingIntents.ACTION_DISCONNECTED)
                filter.addAction(PairingIntents.ACTION_DOWNLOAD_RESPONSE)
                filter.addAction(PairingIntents.ACTION_DOWNLOAD_STATUS)
                filter.addAction(PairingIntents.ACTION_DOWNLOAD_RESULT)
                val adapter = PairingIntents.getGdiAdapter()
                context.registerReceiver(receiver, filter, adapter.getBroadcastPermission(context.applicationContext), null)

                // Bond state broadcasts are registered without a permission
                filter = IntentFilter()
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                context.registerReceiver(receiver, filter)

                receiversRegistered = true
                LOGGER.debug("registerBroadcastReceivers: receivers registered")
            }
        }
    }

    @JvmOverloads
    fun setPairingDevice(bluetoothDevice: BluetoothDevice, profile: GarminDeviceType? = null) {
        retry = this.bluetoothDevice?.address == bluetoothDevice.address
        this.bluetoothDevice = bluetoothDevice
        productProfile = profile
    }

    @Throws(IllegalAccessException::class)
    fun startPairing(bluetoothDevice: BluetoothDevice, deviceDto: GarminDeviceType?) {
        setPairingDevice(bluetoothDevice, deviceDto)
        finish()
    }

    /**
     * The database is queried only while deviceDto is unknown. onHandshake is called on success
     * and on failure, with whatever deviceDto is known at that point.
     */
    private fun lookupDeviceAndNotify(deviceInfoDTO: DeviceInfoDTO) {

        if (deviceDto == null) {
            PairingInitializer.getDatabaseDelegate().fetchDeviceInfo(deviceInfoDTO.productNumber.toString(), null, object : DeviceDatabaseDelegate.Callback<PairingDevice> {
                override fun onSuccess(result: PairingDevice?) {
                    if (result != null) {
                        deviceDto = result

                        LOGGER.debug("Looked up device dto for ${result.displayName} ${result.primaryKey}")
                    }
                    setupListener?.onHandshake(deviceInfoDTO, deviceDto)
                }

                override fun onFailure(throwable: Throwable) {
                    LOGGER.warn("Failed to lookup correct DeviceDTO", throwable)
                    setupListener?.onHandshake(deviceInfoDTO, deviceDto)
                }
            })
        } else {
            setupListener?.onHandshake(deviceInfoDTO, deviceDto)
        }
    }

    /**
     * Events for other devices are dropped, with addresses compared case-insensitively. BOND_NONE
     * after BONDED, as when removeBond runs, bonds again. Any other BOND_NONE fails the setup
     * unless one automatic retry is still allowed.
     */
    private fun handleBondStateChange(device: BluetoothDevice?, bondState: Int, prevState: Int) {
        val address = bluetoothDevice?.address
        if (device == null || address == null || !device.address.equals(address, true)) {
            return
        }

        bluetoothDevice = device
        when (bondState) {
            BluetoothDevice.BOND_NONE -> {
                LOGGER.debug("Bond state changed to NONE")
                if (prevState == BluetoothDevice.BOND_BONDED) {
                    startDeviceBonding(false)
                } else {
                    val automaticRetry: Boolean
                    synchronized(lock) {
                        // Retry bonding once if this strategy removed the bond or the pairing is a retry
                        automaticRetry = (bondRemovalPending || retry) && bondRetryCount < 1

                        if (automaticRetry) {
                            ++bondRetryCount
                        }
                    }
                    if (automaticRetry) {
                        LOGGER.debug("Auto retry bonding since strategy just removed bond")
                        startDeviceBonding(false)
                    } else {
                        LOGGER.debug("Failed to bond. User cancelled confirmation or device is no longer communicating")
                        setupFailed(PairingFailure.ABORTED)
                    }
                }
            }
            BluetoothDevice.BOND_BONDING -> LOGGER.debug("Bond state changed to BONDING")
            // A completed bond resets the retry state and cancels any pending bond removal.
            BluetoothDevice.BOND_BONDED -> {
                resetBondState()
                LOGGER.debug("Bond state changed to BONDED")
                onDeviceBonded(device)
            }
            else -> LOGGER.debug("Bond state changed to $bondState")
        }
    }

    /**
     * An empty address fails at once. Otherwise the timer fires after HANDSHAKE_TIMEOUT_SECONDS ×
     * 1000 ms, for example 90 × 1000 = 90000 ms, unless a handshake cancels it first.
     */
    private fun startHandshakeTimer(deviceAddress: String?) {
        cancelHandshakeTimer()
        if (TextUtils.isEmpty(deviceAddress)) {
            setupFailed(PairingFailure.CONNECTION_FAILURE)
            return
        }
        synchronized(lock) {
            if (handshakeTimer == null) {
                LOGGER.debug("startHandshakeTimer($deviceAddress)")
                handshakeTimer = Timer()
                handshakeTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        cancelHandshakeTimer()
                        val localBluetoothDevice = bluetoothDevice
                        // classicConnection is cleared only when the timed-out address is the
                        // Classic device's, so a BLE link timeout leaves it set.
                        if (localBluetoothDevice?.address == deviceAddress) {
                            classicConnection = false
                        }
                        setupFailed(PairingFailure.CONNECTION_TIMED_OUT)
                    }
                }, HANDSHAKE_TIMEOUT_SECONDS * 1000L)
            }
        }
    }

    private fun onDeviceBonded(device: BluetoothDevice) {
        LOGGER.debug("onDeviceBonded: ${device.name}/${device.address}")
        cancelBondRemovalTimer()
        notifyState(ConnectionFailureCode.AUTHENTICATED)
    }

    /**
     * Infos without a positive product number are skipped. The device activity is launched only
     * when the matching profile has auth details.
     */
    private fun checkAuth(deviceInfoDTO: DeviceInfoDTO?) {
        if (deviceInfoDTO == null || deviceInfoDTO.productNumber <= 0) {
            return
        }

        val profile: GarminDeviceType? = GarminDeviceType.BY_PRODUCT_NUMBER[deviceInfoDTO.productNumber.toString()]
        profile?.authDetails?.let { authDetails ->
            val launcher = DeviceActivityLauncher(deviceInfoDTO, authDetails)
            launcher.launch()
        }
    }

    private fun saveGarminDeviceXml(unitId: Long, bytes: ByteArray) {
        LOGGER.debug("saveGarminDeviceXml")
        PairingInitializer.getDatabaseDelegate().saveDeviceXml(unitId, bytes)
    }

    companion object Factory {
        private val LOGGER: Logger = AppLoggerFactory.getNamedLogger("PAIR#BtcDeviceStrategy")

        /**
         * Both delays are in seconds; the timers multiply them by 1000.
         */
        private val BOND_REMOVAL_DELAY_SECONDS = 7
        private val HANDSHAKE_TIMEOUT_SECONDS = 90
        /**
         * Compared against DeviceInfoDTO.connectionType to tell BLE infos from Classic ones.
         */
        private val CONNECTION_TYPE_BLE = 1
        private val CONNECTION_TYPE_CLASSIC = 2

        /**
         * @param context The Context to associate with this BtcDeviceStrategy.
         * @param deviceDto The DeviceInfoDTO of the device being paired.
         * @return A single-use BtcDeviceStrategy that will pair with a single device as
         * specified in the [DeviceInfoDTO].
         */
        @JvmStatic
        @Deprecated(message = "Do not support pairing in background")
        fun createForDevice(context: Context, deviceDto: DeviceInfoDTO): BtcDeviceStrategy {
            val strategy = BtcDeviceStrategy(context, true)
            strategy.primaryDeviceInfo = deviceDto

            return strategy
        }

        /**
         * @param context The Context to associate with this BtcDeviceStrategy.
         * @param deviceListener A DeviceListener that must implement the DeviceEventListener methods.
         * @return A BtcDeviceStrategy that can pair with any compatible device.
         */
        @JvmStatic
        fun createForListener(context: Context, deviceListener: DeviceEventListener): BtcDeviceStrategy {
            val strategy = BtcDeviceStrategy(context, false)
            strategy.setSetupListenerValue(deviceListener)

            return strategy
        }

        /**
         * @param context The Context to associate with this BtcDeviceStrategy.
         * @param deviceListener A DeviceEventHandler to receive pairing events.
         * @return A BtcDeviceStrategy that can pair with any compatible device.
         */
        @JvmStatic
        @Deprecated(message = "listener should implement BtcDeviceSetupListener")
        fun createForLegacyListener(context: Context, deviceListener: DeviceEventHandler): BtcDeviceStrategy {
            val strategy = BtcDeviceStrategy(context, false)
            strategy.setSetupListenerValue(deviceListener)

            return strategy
        }
    }
}
