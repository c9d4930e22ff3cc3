package com.garmin.health

import ch.qos.logback.classic.Logger

/**
 * Holds the delegates and callbacks used for pairing. [initialize] must be called before they are read.
 */
object PairingInitializer {
    const val TAG = "PAIR#"

    /**
     * Set by [initialize].
     */
    @JvmStatic
    @get:JvmName("dataCallbackValue")
    lateinit var dataCallback: PairingDataCallback
        private set
    @JvmStatic fun getDataCallback(): PairingDataCallback = dataCallback

    /**
     * Set by [initialize].
     */
    @JvmStatic
    @get:JvmName("serverDelegateValue")
    lateinit var serverDelegate: ServerDelegate
        private set
    @JvmStatic fun getServerDelegate(): ServerDelegate = serverDelegate

    /**
     * Set by [initialize].
     */
    @JvmStatic
    @get:JvmName("databaseDelegateValue")
    lateinit var databaseDelegate: DeviceDatabaseDelegate
        private set
    @JvmStatic fun getDatabaseDelegate(): DeviceDatabaseDelegate = databaseDelegate

    /**
     * Set by [initialize].
     */
    @JvmStatic
    @get:JvmName("adapterValue")
    lateinit var adapter: GdiAdapter
        private set
    @JvmStatic fun getAdapter(): GdiAdapter = adapter

    /**
     * Optional callbacks set by [initialize].
     */
    @JvmStatic
    var bleCallbacks: BlePairingCallbacks? = null
        private set

    /**
     * Optional callbacks set by [initialize].
     */
    @Deprecated("Use in-app pairing for BTC devices")
    @JvmStatic
    @get:JvmName("legacyCallbacksValue")
    var legacyCallbacks: BtcPairingCallbacks? = null
        private set
    @Suppress("DEPRECATION")
    @JvmStatic fun getLegacyCallbacks(): BtcPairingCallbacks? = legacyCallbacks

    /** The listener told of each pairing's result: the BLE callbacks. */
    @JvmStatic fun getPairingListener(): BlePairingCallbacks? = bleCallbacks

    /** How the pairing flows are set up. */
    @JvmStatic
    val configuration = PairingConfiguration()

    private var xmlReader: DeviceXmlReadScheduler? = null
    val logger: Logger = AppLoggerFactory.getNamedLogger("${TAG}PairingInitializer")

    /**
     * Stores the given delegates and callbacks and marks the initializer as initialized.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @JvmOverloads
    fun initialize(
        dataCallback: PairingDataCallback,
        gdiAdapter: GdiAdapter,
        serverDelegate: ServerDelegate,
        databaseDelegate: DeviceDatabaseDelegate,
        legacyCallbacks: BtcPairingCallbacks? = null,
        bleCallbacks: BlePairingCallbacks? = null
    ) {
        this.serverDelegate = serverDelegate
        this.dataCallback = dataCallback
        this.adapter = gdiAdapter
        this.databaseDelegate = databaseDelegate
        this.legacyCallbacks = legacyCallbacks
        this.bleCallbacks = bleCallbacks
        // Set last, after every delegate is assigned, so true means all lateinit properties can be
        // read.
        isInitialized = true
    }

    /**
     * Replaces the running XML reader with one using [initialDelay] and [periodDelay].
     * Nothing changes if the current reader already uses these values; a negative delay or
     * a non-positive interval only stops the current reader.
     */
    @JvmStatic
    fun configureXmlReader(initialDelay: Long, periodDelay: Long) {
        xmlReader?.run {
            // Same delays means a repeat call; returning here keeps the running reader and its
            // registrations.
            if (initialDelayMinutes == initialDelay && periodMinutes == periodDelay) {
                logger.warn("XmlReader already configured with delay: $initialDelay, interval: $periodDelay")
                return
            }
            logger.debug("Shutdown previous XmlReader")
            DeviceEventReceiver.removeObserver(this)
            // Needs dataCallback, so initialize must be called before this method.
            DeviceEventReceiver.unregister(dataCallback.context)
            shutdown()
            this@PairingInitializer.xmlReader = null
        }
        // Example: (0, 15) starts a reader; (-1, 15) or (5, 0) only stops the previous one.
        if (initialDelay >= 0 && periodDelay > 0) {
            logger.debug("Start XmlReader with delay: $initialDelay, interval: $periodDelay")
            DeviceEventReceiver.register(dataCallback.context)
            // The context is registered before the reader, and the shutdown above unregisters the
            // reader before the context.
            xmlReader = DeviceXmlReadScheduler(initialDelay, periodDelay)
            DeviceEventReceiver.addObserver(xmlReader!!)
        }
    }

    /**
     * Determines if [initialize] has been run
     */
    @JvmStatic
    @get:JvmName("isInitializedValue")
    var isInitialized = false
        private set
    @JvmStatic fun isInitialized(): Boolean = isInitialized

    /**
     * Does nothing; delegates, callbacks and isInitialized keep their values.
     */
    @JvmStatic
    fun reset() = Unit
}
