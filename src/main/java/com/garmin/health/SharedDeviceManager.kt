/*
 * Keeps a locally saved device registry in step with the devices a Collector returns, grouped by
 * unit id. reconcileDevices fetches the remote list, caches it in knownDevices, prunes or keeps
 * local entries, then merges each unit through mergeDeviceLists and mergeDeviceListsForUnit down
 * to reconcileDevice. reconcileDevice uses bond state to decide whether the delegate updates or
 * downgrades each entry. Uploads, removal broadcasts and bond changes run on a dedicated
 * HandlerThread, while app callbacks are posted to the main looper. The constructor starts that
 * thread and registers listeners, and close() stops them; knownDevices is shared between reconcile
 * callers and the bond listener under its own lock.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import com.garmin.health.SharedDeviceInfo.SharedDeviceInfoBuilder
import java.util.Arrays
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The nullable context is passed only to the broadcast receiver, so it matters only when
 * deviceFilters is non-empty.
 */
internal class SharedDeviceManager(
    context: Context?,
    private val config: SharedDeviceConfig,
    private val btHelper: BluetoothHelper
) {
    /**
     * Convenience constructor that builds the default BluetoothHelper from the same context.
     */
    constructor(context: Context, config: SharedDeviceConfig) : this(context, config, DefaultBluetoothHelper(context))

    /**
     * Stays null when there are no device filters, so close() only unregisters a receiver that was
     * registered.
     */
    private var broadcastRegistration: OtherAppBroadcastReceiver? = null

    /**
     * Replaced wholesale by each reconcileWithRetriever call and read by the bond listener on the
     * worker thread, so every access locks on the map itself.
     */
    private val knownDevices = HashMap<Long, Collection<SharedDeviceInfo>>() // unitId -> devices
    /**
     * Started in init and stopped by close(); uploads, removal handling and bond-change handling
     * are queued on its looper in FIFO order.
     */
    val handlerThread = HandlerThread("SHARED_DEVICES_THREAD")
    /**
     * Posts app-facing callbacks such as onDeviceChanged and onDeviceRemoved to the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in init only after the thread has started, because a HandlerThread's looper exists
     * only once it is running.
     */
    private val workerHandler: Handler

    /**
     * Blocks on remote retrieval, so calling it on the main thread throws. On any failure it first
     * re-applies connections from local state through initializeConnections and then rethrows, so
     * the caller still sees the error.
     */
    fun reconcileDevices(): Collection<SharedDeviceInfo> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalAccessException("Cannot call reconcileDevices on main thread")
        }
        try {
            return reconcileWithRetriever(config.retriever)
        } catch (e: Exception) {
            initializeConnections()
            throw e
        }
    }

    /**
     * Local devices whose connection type is configured and whose product number passes; with null
     * productNumbers every product passes.
     */
    private fun selectSupportedLocalDevices() = config.localDeviceDelegate.devices.filter {
        it.supportsConnectionType(config.connectionTypes) && isProductNumberSupported(
            config.productNumbers,
            it.productNumber
        )
    }

    init {
        // Null productNumbers means "allow all", but an empty collection is rejected because
        // isProductNumberSupported would then refuse every device.
        require(!(config.productNumbers != null && config.productNumbers!!.isEmpty())) { "config.deviceProductNumbers must be populated or explicitly null" }
        require(config.connectionTypes.isNotEmpty()) { "config.connectionTypes must be populated" }
        // The thread must be started before its looper is read on the next line.
        handlerThread.start()
        workerHandler = Handler(handlerThread!!.looper)

        // tryCreateSystemBond also refuses to act when this flag is off, so bond tracking and bond
        // creation are switched together.
        if (config.isMonitorBondChanges) {
            logger.debug("Start bonding listener")
            btHelper.registerBondStateListener(BondChangeListener())
        }

        broadcastRegistration = if (config.deviceFilters.isNotEmpty()) {
            logger.debug(
                "Register for broadcasts from ${
                    config.deviceFilters.joinToString { it.toString() }
                }"
            )
            // The receiver is registered immediately and forwards filtered add and remove events
            // to BroadcastListener.
            OtherAppBroadcastReceiver(BroadcastListener(), context, config.deviceFilters).apply {
                register()
            }
        } else {
            null
        }
    }

    /**
     * Stops Bluetooth callbacks and broadcasts before quitting the thread. Work already queued on
     * the worker handler is dropped by quit().
     */
    fun close() {
        logger.debug("close()")
        btHelper.close()
        broadcastRegistration?.unregister()
        handlerThread!!.quit()
    }

    /**
     * Works only from locally saved data, with no retrieval, which is why reconcileDevices uses it
     * as a fallback. It is also blocked on the main thread and does nothing but log when the
     * delegate is not an AbstractDeviceListener.
     */
    fun initializeConnections() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalAccessException("Cannot call initializeConnections on main thread")
        }

        val delegate = config.localDeviceDelegate
        if (delegate is AbstractDeviceListener) {
            // Null here makes isBondValid fall back to "has a MAC address" for every device.
            val pairedMacs: Collection<String>? =
                try {
                    btHelper.getBondedMacAddresses()
                } catch (ignored: Exception) {
                    // Bonded devices unavailable: bond validity falls back to having a MAC address
                    null
                }


            val devices = selectSupportedLocalDevices()
            // Connection decisions are made per unit, so all entries of one unit are connected or
            // forgotten together.
            val devicesByUnit = devices.groupBy { it.unitId }
            for ((unitId, unitDevices) in devicesByUnit) {
                try {
                    // All-or-nothing: if a unit has a valid type 1 entry and an unbonded type 2
                    // entry, both are skipped for connect, and any that have a MAC get
                    // onDeviceDisconnected.
                    if (unitDevices.all { isBondValid(it, pairedMacs) }) {
                        unitDevices.forEach { unitDevice ->
                            logger.trace("initializeConnections start: ${unitDevice.productDisplayName} ${unitDevice.unitId} ${unitDevice.macAddress} auth: ${unitDevice.hasGbleKeys()}")

                            delegate.onDeviceConnected(unitDevice)
                        }
                    } else {
                        // Entries without a MAC in an invalid unit receive no callback at all.
                        unitDevices.filter { it.hasMacAddress() }.forEach { unitDevice ->
                            logger.trace("initializeConnections forget: ${unitDevice.productDisplayName} ${unitDevice.unitId} ${unitDevice.macAddress} auth: ${unitDevice.hasGbleKeys()}")

                            delegate.onDeviceDisconnected(unitDevice)
                        }
                    }
                } catch (ex: Exception) {
                    logger.error("Failed to initialize connection for ${unitId}", ex)
                }
            }
        } else {
            logger.warn("initializeConnections not applicable if app doesn't extend LocalDevicesDelegate")
        }
    }

    /**
     * With a bonded list, canConnectTo decides; with a null list, having a MAC is enough. A device
     * with a MAC whose product number is in excludeBondValidation is valid either way. For
     * example, pairedMacs empty, canConnectTo false, product excluded and MAC present gives true.
     */
    private fun isBondValid(device: SharedDeviceInfo, pairedMacs: Collection<String>?) =
        (pairedMacs?.let { device.canConnectTo(pairedMacs) } ?: device.hasMacAddress()) ||
                (device.hasMacAddress() && config.excludeBondValidation.contains(device.productNumber))

    /**
     * Unlike reconcileDevices, this has no main-thread guard and no fallback on failure. A null
     * productNumbers is sent to the retriever as an empty set.
     */
    fun reconcileWithRetriever(retriever: Collector): Collection<SharedDeviceInfo> {
        val localDevices = config.localDeviceDelegate.devices
        val allDevicesResult: Iterable<SharedDeviceInfo> =
            retriever.retrieveDevices(config.productNumbers ?: emptySet(), config.connectionTypes)

        // Each retrieved device maps its unit id to the entries sharing that id, and the list is
        // filled only when that outer device's type and product pass. toMap keeps the pair from
        // the last device of each unit.
        val gcDevices = allDevicesResult.map { device ->
            val listForUnit: MutableCollection<SharedDeviceInfo> = ArrayList()
            for (s in allDevicesResult) {
                if (s.unitId == device.unitId && device.supportsConnectionType(config.connectionTypes) &&
                    isProductNumberSupported(config.productNumbers, device.productNumber)
                ) {
                    listForUnit.add(s)
                }
            }

            device.unitId to listForUnit
        }.toMap()

        // Cleared and refilled inside one lock so the bond listener never sees a half-updated
        // snapshot.
        synchronized(knownDevices) {
            knownDevices.clear()
            knownDevices.putAll(gcDevices)
        }

        //Pull out known/saved devices that match the current expected configuration
        val devices = HashSet<SharedDeviceInfo>()
        // Each local device takes one of three paths. If its type or product is unsupported, it is
        // re-added and left out of reconciliation. If its unit is absent from the retrieved map,
        // it is removed. Otherwise it becomes a merge candidate.
        for (device in localDevices) {
            if (!device.supportsConnectionType(config.connectionTypes)) {
                logger.debug("Ignoring device ${device.getDisplayName()} ${device.unitId} with unsupported BT type")
                config.localDeviceDelegate.addDevice(device)
            } else if (!isProductNumberSupported(config.productNumbers, device.productNumber)) {
                logger.debug("Ignoring device ${device.getDisplayName()} ${device.unitId} not in list of productNumbers")
                config.localDeviceDelegate.addDevice(device)
            } else if (gcDevices.keys.none { it == device.unitId }) {
                logger.debug("Deleting device ${device.getDisplayName()} ${device.unitId} that is not in GC")
                config.localDeviceDelegate.removeDevice(device)
            } else {
                devices.add(device)
            }
        }

        return mergeDeviceLists(devices, gcDevices, retriever)
    }

    /**
     * Checks the count of local devices against the count of retrieved units. It throws with one
     * connection type; with two types it first counts distinct local unit ids. For example, local
     * type 1 and type 2 entries for unit 5 against one retrieved unit 5 gives 2 > 1, but only one
     * distinct id, so nothing is thrown; with three or more types no check runs.
     */
    private fun mergeDeviceLists(
        localDevices: Collection<SharedDeviceInfo>,
        gcDevices: Map<Long, Collection<SharedDeviceInfo>>,
        retriever: Collector
    ): Collection<SharedDeviceInfo> {
        if (localDevices.size > gcDevices.size) {
            //More local devices than gc devices is not expected
            if (config.connectionTypes.size == 1) {
                throw IllegalArgumentException("Should not be more locally saved devices than gc devices")
            } else if (config.connectionTypes.size == 2) {
                val localDeviceUnitIds = HashSet<Long?>()
                val uniqueLocalDeviceUnitIds: MutableCollection<SharedDeviceInfo> =
                    ArrayList()
                for (device in localDevices) {
                    //On ADD, duplicate unit ids are ignored
                    if (localDeviceUnitIds.add(device.unitId)) {
                        uniqueLocalDeviceUnitIds.add(device)
                    }
                }

                if (uniqueLocalDeviceUnitIds.size > gcDevices.size) {
                    throw IllegalArgumentException("Should not be more locally saved device unit ids than gc device unit ids")
                }
            }
        }

        logger.debug("mergeDeviceLists: localDevices: " + localDevices.size + ", gcDevices: " + gcDevices.size)
        // If the bonded list can't be read, every saved MAC is treated as bonded, which keeps
        // existing local pairings valid.
        val pairedMacs: Collection<String> = try {
            btHelper.getBondedMacAddresses()
        } catch (ignored: Exception) {
            localDevices.mapNotNull { it.macAddress }
        }

        val reconciledDevices = HashSet<SharedDeviceInfo>()
        // Units with an empty retrieved list are skipped entirely, so their local entries produce
        // no result.
        for (unitId in gcDevices.keys) {
            val unitGcDevices: Collection<SharedDeviceInfo> = gcDevices[unitId] ?: emptySet()
            if (unitGcDevices.isEmpty()) {
                continue
            }
            //Collect all local devices for current unit id
            val unitLocalDevices =
                localDevices.filter { device -> device.unitId == unitId && device.hasMacAddress() }
            val gcDevice = unitGcDevices.first()

            //Figure out the local device that matches the type of the gc device, if they exist
            val knownDeviceWithGCType =
                unitLocalDevices.firstOrNull { device -> gcDevice.matchesConnectionType(device.connectionType) }

            // Example: the retrieved unit has one type 1 device and the local side has only a type
            // 2 entry, so knownDeviceWithGCType is null. That sends the unit to the per-unit merge
            // instead of the one-to-one reconcile, whose type check would throw.
            if (unitGcDevices.size > 1 || unitLocalDevices.size > 1 || (unitLocalDevices.isNotEmpty() && knownDeviceWithGCType == null)) {
                //Local and gc devices of this unit can't be paired one to one
                reconciledDevices.addAll(
                    mergeDeviceListsForUnit(
                        unitLocalDevices,
                        unitGcDevices,
                        pairedMacs,
                        retriever
                    )
                )
            } else {
                //If we made it here, we know that we have at most one non-null local device and one gc device
                reconciledDevices.add(reconcileDevice(gcDevice, knownDeviceWithGCType, pairedMacs, retriever))
            }
        }

        return reconciledDevices
    }

    /**
     * Merges and reconciles the local and gc devices of one unit when they can't be paired one to one.
     */
    private fun mergeDeviceListsForUnit(
        unitLocalDevices: List<SharedDeviceInfo>,
        gcDevices: Collection<SharedDeviceInfo>,
        pairedMacs: Collection<String>,
        retriever: Collector?
    ): Collection<SharedDeviceInfo> {
        // Reached only with a non-empty gcDevices, since mergeDeviceLists skips empty units.
        val reconciledDevices = HashSet<SharedDeviceInfo>()

        //Decide whether BLE is the preferred connection for this unit
        val viableLocalDevices = unitLocalDevices.filter { it.canConnectTo(pairedMacs) }
        // If every local device is connectable, an empty local list prefers type 1 unless a
        // connectable type 2 retrieved entry exists, and a non-empty list keeps what is saved
        // (false). If no local device is viable, the null first element makes the result true.
        val bleIsPreferred = if (viableLocalDevices.size >= unitLocalDevices.size) {
            //All of the existing local devices are viable
            if (unitLocalDevices.isEmpty()) {
                //No local devices: BLE is preferred unless a connectable BT gc device exists
                val desiredType = gcDevices.firstOrNull { device -> device.connectionType == 2 } //BT

                if (desiredType != null) {
                    !desiredType.canConnectTo(pairedMacs)
                } else {
                    true
                }
            } else {
                //Trust known devices
                false
            }
        } else {
            //At least one device is invalid: BLE is preferred unless the first viable device is BT
            viableLocalDevices.firstOrNull()?.connectionType != 2
        }

        //Match local and gc device entries up by MAC
        val handledMacs = HashSet<String?>()
        // Every local entry produces one reconciled result. Its MAC is recorded so the later loop
        // does not reconcile the same retrieved entry a second time.
        for (unitLocalDevice in unitLocalDevices) {
            if (unitLocalDevice.macAddress != null) {
                handledMacs.add(unitLocalDevice.macAddress)
            }

            // A type 1 entry is invalidated whenever type 1 is preferred, even if bonded; any
            // other entry stays valid only if canConnectTo passes.
            var connectionKeysValid = false

            //A BLE device is not kept valid when BLE is preferred; otherwise it has to be connectable
            if (unitLocalDevice.connectionType != null && unitLocalDevice.connectionType == 1 && bleIsPreferred) {
                connectionKeysValid = false
            } else if (unitLocalDevice.canConnectTo(pairedMacs)) {
                connectionKeysValid = true
            }

            //If we didn't determine the device has valid keys, clear out the keys from what we have
            val currentDevice = if (!connectionKeysValid) {
                // Invalid entries keep their identity but lose their keys, so reconcileDevice sees
                // them without pairing data.
                SharedDeviceInfoBuilder(unitLocalDevice).clearGbleKeys().apply()
            } else {
                unitLocalDevice
            }
            // Only entries with valid keys are matched to a retrieved device by MAC; invalid ones
            // always fall through to the copy below.
            var gcDevice: SharedDeviceInfo? =
                if (!connectionKeysValid) null else gcDevices.firstOrNull { device -> device.macAddress == unitLocalDevice.macAddress }
            //If we couldn't match one by MAC, fall back to a copy of the first gc device
            if (gcDevice == null) {
                // The copy is built from the unit's first retrieved entry with a null second
                // builder argument, and first() cannot fail because gcDevices is non-empty.
                gcDevice =
                    SharedDeviceInfoBuilder(gcDevices.first(), null)
                        .apply()
            }

            reconciledDevices.add(reconcileDevice(gcDevice, currentDevice, pairedMacs, retriever))
        }


        // Adds retrieved entries that have a MAC, no local counterpart, and are not type 1 while
        // type 1 is preferred. They are reconciled with a null local device.
        for (gcDevice in gcDevices.filter { device -> device.hasMacAddress() && !handledMacs.contains(device.macAddress) && !(device.connectionType != null && device.connectionType == 1 && bleIsPreferred) }) {
            reconciledDevices.add(
                reconcileDevice(
                    gcDevice,
                    null as SharedDeviceInfo?,
                    pairedMacs,
                    retriever
                )
            )
        }


        return reconciledDevices
    }

    /**
     * Throws unless the connection types match (a null local type is passed to
     * matchesConnectionType) and the unit ids are equal. It branches on which side holds a MAC,
     * calls exactly one delegate method, and returns the entry the caller keeps.
     */
    fun reconcileDevice(
        registeredDevice: SharedDeviceInfo,
        localDevice: SharedDeviceInfo?,
        bondedDevices: Collection<String>,
        retriever: Collector?
    ): SharedDeviceInfo {
        if (!registeredDevice.matchesConnectionType(localDevice?.connectionType)) {
            throw IllegalArgumentException("If registered (${registeredDevice.connectionType}) and saved (${if (null != localDevice) localDevice.connectionType else null}) devices have BT types, they must match")
        } else if (localDevice != null && localDevice.unitId != registeredDevice.unitId) {
            //Sanity check
            throw IllegalArgumentException("Unit ids must match")
        }

        if (registeredDevice.hasMacAddress()) {
            //The registered device does have a MAC address
            //If we can connect to this device, merge and prep a device listener call
            if (isBondValid(registeredDevice, bondedDevices)) {
                //The registered device is the source of truth; only software version and extra key come from the saved device
                val r = if (localDevice != null) {
                    // Saved non-null values win only for software version and extra key; every
                    // other field comes from the registered device.
                    SharedDeviceInfoBuilder(registeredDevice)
                        .softwareVersion(localDevice.softwareVersion ?: registeredDevice.softwareVersion)
                        .gbleExtraKey(localDevice.gbleExtraKey ?: registeredDevice.gbleExtraKey)
                        .apply()
                } else {
                    registeredDevice
                }

                //Saved extra key differs from the registered one: upload the connection info
                if (null != retriever && null != localDevice && null != localDevice.gbleExtraKey && registeredDevice.gbleExtraKey != null && localDevice.gbleExtraKey!!.isNotEmpty() && !Arrays.equals(
                        registeredDevice.gbleExtraKey,
                        localDevice.gbleExtraKey
                    )
                ) {
                    // The upload runs only with a retriever and two non-null extra keys, where the
                    // saved key is non-empty and differs by content (Arrays.equals). The
                    // bond-change path passes a null retriever, so it never uploads.
                    uploadConnectionInfo(
                        retriever,
                        r.unitId,
                        r.macAddress,
                        r.gbleExtraKey,
                        r.connectionType,
                        r.gbleEdiv,
                        r.gbleRand,
                        r.gbleLongTermKey
                    )
                }

                // A saved entry with a MAC is updated in place; otherwise the delegate receives
                // the merged device with a local device that may be null.
                if (localDevice != null && localDevice.hasMacAddress()) {
                    //This device is still valid locally. Update in case the connection info has changed
                    config.localDeviceDelegate.updateRegisteredDevice(r, localDevice)
                } else {
                    config.localDeviceDelegate.downgradePairedToRegisteredDevice(r, localDevice)
                }
                return r
            } else {
                // The bond is not valid, so the registered device is copied with a null second
                // builder argument and only the saved software version is carried over.
                val clonedBuilder =
                    SharedDeviceInfoBuilder(registeredDevice, null).softwareVersion(localDevice?.softwareVersion)
                val regDevice = clonedBuilder.apply()

                // Given to the delegate to invoke; its boolean result says whether the app was
                // asked to create a system bond.
                val callback = {
                    tryCreateSystemBond(registeredDevice)
                }

                // A saved entry that had a MAC is downgraded; one without a MAC is only updated,
                // since it had no pairing to lose.
                if (null != localDevice && localDevice.hasMacAddress()) {
                    config.localDeviceDelegate.downgradePairedToRegisteredDevice(
                        regDevice,
                        localDevice,
                        callback
                    )
                } else {
                    config.localDeviceDelegate.updateRegisteredDevice(regDevice, localDevice, callback)
                }
                return regDevice
            }
        } else if (null != localDevice && localDevice.hasMacAddress()) {
            //Only the saved device has a MAC address
            if (isBondValid(localDevice, bondedDevices)) {
                // Only the saved entry knows the MAC and its bond is valid. The registered device
                // is filled from the saved one and uploaded, so the retriever's side learns the
                // connection info.
                val clonedBuilder =
                    SharedDeviceInfoBuilder(registeredDevice, null).copyFrom(localDevice).apply()

                if (retriever != null) {
                    uploadConnectionInfo(
                        retriever,
                        clonedBuilder.unitId,
                        clonedBuilder.macAddress,
                        clonedBuilder.gbleExtraKey,
                        clonedBuilder.connectionType,
                        clonedBuilder.gbleEdiv,
                        clonedBuilder.gbleRand,
                        clonedBuilder.gbleLongTermKey
                    )
                }

                config.localDeviceDelegate.updateRegisteredDevice(clonedBuilder, localDevice)
                return clonedBuilder
            } else {
                // The saved bond is invalid, so the registered device is returned unchanged and
                // the saved pairing is downgraded.
                config.localDeviceDelegate.downgradePairedToRegisteredDevice(registeredDevice, localDevice)
                return registeredDevice
            }
        } else {
            //Neither have a MAC address - no need to downgrade
            config.localDeviceDelegate.updateRegisteredDevice(registeredDevice, localDevice)
            return registeredDevice
        }
    }

    /**
     * Validates before queueing; the parameters are passed straight into the task, and the upload
     * itself runs later on the worker thread, off the caller's thread.
     */
    private fun uploadConnectionInfo(
        retriever: Collector?, unitId: Long, macAddress: String?, gbleExtraKey: ByteArray?,
        connectionType: Int?, gbleEdiv: ByteArray?, gbleRand: ByteArray?, ltk: ByteArray?
    ) {
        // Skips an empty MAC, a null extra key, or a connection type that is null or 0; the null
        // case is folded to 0 by the elvis operator.
        if (TextUtils.isEmpty(macAddress) || gbleExtraKey == null || (connectionType ?: 0) == 0) {
            logger.warn("Tried to upload invalid connection info $unitId $macAddress, $connectionType, $gbleExtraKey")
            return
        }

        // Posted rather than run inline, so uploads happen after reconcile returns, in the order
        // they were queued.
        workerHandler.post(
            ConnectionInfoUploadTask(
                gbleEdiv,
                gbleRand,
                ltk,
                connectionType,
                gbleExtraKey,
                unitId,
                macAddress!!,
                retriever
            )
        )
    }

    // return true if a new created system bond is expected
    private fun tryCreateSystemBond(device: SharedDeviceInfo): Boolean {
        // The checks run in order: MAC present, bond monitoring on, app in foreground, device
        // resolvable. Each failure returns false without notifying the app.
        if (!device.hasMacAddress()) {
            logger.error("Cannot create system bond without mac address")
            return false
        }

        if (!config.isMonitorBondChanges) {
            logger.warn("shouldMonitorBondChanges=false. Cannot attempt to create system bond")
            return false
        }

        if (config.isAppInBackground) {
            logger.warn("isAppInBackground=true. Cannot attempt to create system bond for ${device.macAddress}")
            return false
        }

        try {
            // A null from getDevice means no Bluetooth device object is available for this MAC at
            // the moment.
            if (btHelper.getDevice(device.macAddress!!) == null) {
                logger.warn("Device not currently able to add system bonding for ${device.macAddress}.")
                return false
            }
            // No bond is created here; the app is told on the main thread, and true means only
            // that the notification was posted.
            mainHandler.post { config.onDeviceChanged(device) }
            return true
        } catch (ex: Exception) {
            logger.error("Failed when notifying app about missing system bond for ${device.macAddress}", ex)
            return false
        }
    }

    /**
     * Returns true once createBond was invoked on a resolvable device; the platform call's own
     * boolean result is not checked.
     */
    fun createBond(macAddress: String): Boolean {
        val device = btHelper!!.getDevice(macAddress)
        if (device!= null) {
            logger.debug("Try to create system bond for $macAddress")
            device.createBond()
            return true
        }
        return false
    }

    /**
     * The defaults allow every product (null), only connection type 1, and no bond-validation
     * exemptions. As a DeviceListener, its add and remove methods are where BroadcastListener
     * forwards filtered events.
     */
    abstract class SharedDeviceConfig(
        val localDeviceDelegate: SharedDeviceRegistry,
        val productNumbers: Collection<String>? = null,
        val connectionTypes: Collection<Int> = setOf(1),
        val excludeBondValidation: Collection<String> = emptySet()
    ) : DeviceListener {
        abstract val retriever: Collector
        /**
         * Always false when checkSupport is false; otherwise true for a supported product or an
         * empty product number.
         */
        fun isProductNumberAllowed(productNumber: String, checkSupport: Boolean) = checkSupport && (isProductNumberSupported(
            productNumbers,
            productNumber
        ) || TextUtils.isEmpty(productNumber))

        /**
         * Returning false both skips the bond listener in init and blocks tryCreateSystemBond.
         */
        open val isMonitorBondChanges: Boolean
            get() = true

        open val deviceFilters: Collection<DeviceFilter>
            get() = emptySet()

        override fun onNewDeviceAdded(unitId: Long, productNumber: String, flag: Boolean) {}
        /**
         * While true, BondChangeListener ignores every bond change.
         */
        open val isUserPairFlowActive: Boolean
            get() = false

        override fun onDeviceRemoved(unitId: Long, productNumber: String, flag: Boolean) {}

        /**
         * Indicates if the app is currently in a background state. No system bond is attempted
         * while it is.
         */
        open val isAppInBackground: Boolean
            get() = true

        /**
         * Called on the main thread by tryCreateSystemBond when a device needs a system bond; the
         * default does nothing.
         */
        open fun onDeviceChanged(device: SharedDeviceInfo) {}
    }

    /**
     * Filters broadcast events by product number before they reach the config.
     */
    private inner class BroadcastListener : DeviceListener {
        override fun onNewDeviceAdded(
            unitId: Long,
            productNumber: String,
            shouldPair: Boolean
        ) {
            // An add needs a non-empty, supported product number.
            if (!TextUtils.isEmpty(productNumber) && isProductNumberSupported(
                    config!!.productNumbers,
                    productNumber
                )
            ) {
                config!!.onNewDeviceAdded(unitId, productNumber, shouldPair)
            } else {
                logger.trace("Ignoring onNewDeviceAdded for product number [$productNumber]")
            }
        }

        override fun onDeviceRemoved(
            unitId: Long,
            productNumber: String,
            hasGbleKeys: Boolean
        ) {
            // A removal also accepts an empty product number, since the unit id alone is enough to
            // find the local entries.
            if (TextUtils.isEmpty(productNumber) || isProductNumberSupported(
                    config!!.productNumbers,
                    productNumber
                )
            ) {
                // Removal reads and changes the local registry, so it runs on the worker thread,
                // not the broadcast thread.
                workerHandler!!.post(Runnable {
                    //Find all devices that might come from this unit
                    val devices: MutableSet<SharedDeviceInfo?> = HashSet()
                    for (localDevice in selectSupportedLocalDevices().filter { device -> device.unitId == unitId }) {
                        devices.add(localDevice)
                    }

                    if (devices.isEmpty()) {
                        logger.debug("Ignoring ACTION_DEVICE_REMOVED for unknown device $unitId")
                        return@Runnable
                    }

                    // The product number reported to the app comes from the first local entry, so
                    // an empty one from the broadcast is replaced; it is non-null because devices
                    // is non-empty here.
                    val productNumber = devices.firstOrNull()?.productNumber
                    for (device in devices) {
                        config!!.localDeviceDelegate.removeDevice(device!!)
                    }

                    // The app is told only after every local entry of the unit has been removed.
                    mainHandler.post(Runnable {
                        config.onDeviceRemoved(unitId, productNumber!!, hasGbleKeys)
                    })
                })
            } else {
                logger.trace("Ignoring ACTION_DEVICE_REMOVED for product number [$productNumber] from broadcast")
            }
        }
    }

    /**
     * Re-runs reconciliation for one device whenever the system bond state changes.
     */
    private inner class BondChangeListener : BondStateListener {
        override fun onBondStateChanged(device: BluetoothDevice, newState: Int, previousState: Int) {
            // Intermediate states such as bonding in progress are ignored.
            if (newState != BluetoothDevice.BOND_BONDED && newState != BluetoothDevice.BOND_NONE) {
                return  //Interested in device bonding and device unbonding only
            }
            if (config.isUserPairFlowActive) {
                logger.debug("Ignoring bond change during user pair flow")
                return
            }

            workerHandler.post(Runnable {
                try {
                    // A copy taken under the lock, so later reconciles that replace knownDevices
                    // do not affect this run.
                    val registeredDevices: List<SharedDeviceInfo> =
                        synchronized(knownDevices) { knownDevices.values.flatten() }
                    // Holds only this device's address when bonded and is empty on unbond, so
                    // validity is judged from this event alone.
                    val pairedMacs = HashSet<String>()
                    if (newState == BluetoothDevice.BOND_BONDED) {
                        pairedMacs.add(device.address)
                    }

                    val changedDevice =
                        registeredDevices.firstOrNull { it.macAddress == device.address }
                    //Find local device that matches the device referenced in the broadcast
                    val unitDevices = selectSupportedLocalDevices()
                    val localDevice =
                        unitDevices.firstOrNull { unitDevice -> unitDevice.macAddress == device.address }

                    // A registered device is first matched by MAC and must share the local entry's
                    // type; otherwise the first registered device with the local entry's unit id
                    // is used. If neither exists, nothing happens.
                    if (null != changedDevice && changedDevice.matchesConnectionType(localDevice?.connectionType)) {
                        processBondChange(changedDevice, localDevice, pairedMacs, newState, registeredDevices, unitDevices)
                    } else if (null != localDevice) {
                        // Otherwise use a registered device with the same unit id as the local device
                        val matchingUnitIdDevice =
                            registeredDevices.firstOrNull { it.unitId == localDevice.unitId }
                        if (null != matchingUnitIdDevice) {
                            processBondChange(matchingUnitIdDevice, localDevice, pairedMacs, newState, registeredDevices, unitDevices)
                        }
                    }
                } catch (t: Throwable) {
                    logger.error("Failed to process changed bond state", t)
                }
            })
        }

        /**
         * Every reconcile here passes a null retriever, so bond changes never trigger uploads.
         */
        private fun processBondChange(
            device: SharedDeviceInfo,
            localDevice: SharedDeviceInfo?,
            pairedMacs: HashSet<String>,
            newState: Int,
            gcDevices: Collection<SharedDeviceInfo>,
            localDevices: Collection<SharedDeviceInfo>
        ) {
            //Reconcile the changed device itself first
            reconcileDevice(device, localDevice, pairedMacs, null)

            //With more than one connection type, a BT bond change also affects the BLE entry of the unit
            if (config.connectionTypes.size > 1 && (device.connectionType == 2 ||
                        localDevice?.connectionType == 2)
            ) {
                // On a new bond, the unit's registered type 1 device is reconciled with no local
                // entry against the single bonded MAC.
                if (newState == BluetoothDevice.BOND_BONDED) {
                    //Reconcile the registered BLE device of the same unit
                    val bleDevice = gcDevices.firstOrNull { d -> d.unitId == device.unitId && d.connectionType == 1 }
                    if (null != bleDevice) {
                        reconcileDevice(bleDevice, null, pairedMacs, null)
                    }
                } else if (newState == BluetoothDevice.BOND_NONE) {
                    //Reconcile the local BLE device of the same unit with its keys cleared
                    val localBleDevice = localDevices.firstOrNull { d -> d.unitId == device.unitId && d.connectionType == 1 }
                    if (null != localBleDevice) {
                        reconcileDevice(
                            SharedDeviceInfoBuilder(device, null).apply(),  //gcDevice
                            SharedDeviceInfoBuilder(localBleDevice).clearGbleKeys().apply(),  //local device
                            pairedMacs,  //pairedMacs
                            null
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and by the inner listener classes.
         */
        private val logger: Logger = LoggerFactory.getLogger("DM#SharedDeviceManager")

        /**
         * A null list allows any product. For example, (null, "x") gives true and (setOf("a"),
         * "b") gives false.
         */
        fun isProductNumberSupported(supported: Collection<String>?, productNumber: String) =
            null == supported || supported.contains(productNumber)
    }
}
