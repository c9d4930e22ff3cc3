/*
 * A process-wide singleton that bridges the Garmin SDK to any number of delegates. It shares three
 * pieces of state: the delegate set, initState and the latest pairing future. The SDK's
 * connection, scan and pairing callbacks fan out to every delegate. Scan results are posted to the
 * main thread, while connection and pairing events are passed on directly on the thread the SDK
 * calls them from. The SDK must be started first, through onCreate or through a scan or pairing
 * call. Until then the device lists stay empty.
 */
package com.dorbelix.develop.garmin

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorbelix.develop.R
import com.garmin.health.AuthCompletion
import com.garmin.health.AuthRetryCompletion
import com.garmin.health.ConnectionState
import com.garmin.health.Device
import com.garmin.health.DeviceConnectionStateListener
import com.garmin.health.DeviceManager
import com.garmin.health.GarminDeviceScanner
import com.garmin.health.GarminHealth
import com.garmin.health.PairingCallback
import com.garmin.health.PairingFailedException
import com.garmin.health.ScannedDevice
import com.orhanobut.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * The one [GarminConnectionService]. It starts the Garmin SDK with the licence of the setting
 * `garmin_health_license` the first time a screen needs it, and reports in [initState] whether
 * the SDK runs.
 */
class GarminConnectionServiceImpl private constructor() : GarminConnectionService, DefaultLifecycleObserver {

    /**
     * The set iterates over a snapshot, so adding or removing a delegate during a dispatch is
     * allowed. A delegate removed mid-dispatch still gets that event. Adding the same delegate
     * twice keeps one entry.
     */
    private val delegates = CopyOnWriteArraySet<GarminConnectionServiceDelegate>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest pairing. A new startPairing replaces this reference without cancelling
     * the earlier future.
     */
    private var pairingFuture: Future<*>? = null

    /**
     * Where the SDK start stands; InitFailure carries why the SDK refused to start.
     */
    @Volatile
    var initState: GarminSDKInitState = GarminSDKInitState.Uninitialized
        /**
         * Written only by startSdk.
         */
        private set

    /**
     * Registered with the DeviceManager only once the SDK has started.
     */
    private val connectionStateListener = object : DeviceConnectionStateListener {
        override fun onDeviceConnected(device: Device) {
            delegates.forEach { it.didConnectDevice(device) }
        }

        override fun onDeviceDisconnected(device: Device) {
            delegates.forEach { it.didDisconnectDevice(device) }
        }
    }

    private val scanner = object : GarminDeviceScanner() {
        override fun onScannedDevice(device: ScannedDevice) {
            mainHandler.post { delegates.forEach { it.didScanDevice(device) } }
        }

        override fun onScanFailed(errorCode: Int?) {
            // Scan failures are only logged; delegates are not told.
            Logger.w("Garmin scan failed: $errorCode")
        }
    }

    private val pairingCallback = object : PairingCallback {
        override fun authRequested(completion: AuthCompletion) {
            delegates.forEach { it.willAuthCompletion(completion) }
        }

        // An authentication failure and a timeout both become didFailToPair, so delegates cannot
        // tell them apart.
        override fun authFailed(completion: AuthRetryCompletion) {
            delegates.forEach { it.didFailToPair() }
        }

        override fun authTimeout() {
            delegates.forEach { it.didFailToPair() }
        }

        override fun pairingSucceeded(device: Device) {
            delegates.forEach { it.didPairDevice(device) }
        }

        override fun pairingFailed(exception: PairingFailedException) {
            Logger.w("pairingFailed: ${exception.message}")
            delegates.forEach { it.didFailToPair() }
        }
    }

    /**
     * Starts the SDK only when the owner is a Context, such as an Activity; a Fragment owner does
     * nothing here. startSdk waits for the SDK's future, so this call blocks until initialization
     * ends.
     */
    override fun onCreate(owner: LifecycleOwner) {
        (owner as? Context)?.let { startSdk(it) }
    }

    /**
     * Starts the SDK once; after a refusal each call tries again. Returns the resulting state.
     */
    @Synchronized
    fun startSdk(context: Context): GarminSDKInitState {
        // Only Initialized returns early. Uninitialized and InitFailure both start the SDK again.
        // @Synchronized makes concurrent callers wait, so the second caller sees Initialized.
        if (initState == GarminSDKInitState.Initialized) return initState
        initState = GarminSDKInitState.Initializing
        val license = context.getString(R.string.garmin_health_license)
        initState = try {
            // get() blocks until initialization finishes, and a refusal arrives as an
            // ExecutionException wrapping the cause. Any other exception propagates to the caller
            // and leaves initState at Initializing.
            GarminHealth.initialize(context, license).get()
            // Runs only on the first success, since every later call returns early, so the
            // listener is added once.
            DeviceManager.getDeviceManager().addConnectionStateListener(connectionStateListener)
            GarminSDKInitState.Initialized
        } catch (e: ExecutionException) {
            Logger.e("Garmin SDK could not start: ${e.cause?.message}")
            // Uses the cause's message if it has one, otherwise the exception's own text.
            GarminSDKInitState.InitFailure(e.cause?.message ?: e.toString())
        }
        return initState
    }

    override fun addDelegate(delegate: GarminConnectionServiceDelegate) {
        delegates.add(delegate)
    }

    override fun removeDelegate(delegate: GarminConnectionServiceDelegate) {
        delegates.remove(delegate)
    }

    override fun getPairedDevices(): List<Device> {
        // Returns an empty list during Uninitialized, Initializing and InitFailure alike.
        if (initState != GarminSDKInitState.Initialized) return emptyList()
        // toList returns a new list, so callers get a copy that later pairings do not change.
        return DeviceManager.getDeviceManager().pairedDevices.toList()
    }

    override fun getConnectedDevices(): List<Device> {
        // pairedDevices calls getPairedDevices, so this list is also empty until the SDK runs.
        return pairedDevices.filter { it.connectionState() == ConnectionState.CONNECTED }
    }

    /**
     * Scanning needs the SDK running; a refused SDK finds no watch.
     */
    override fun startScanDevice(context: Context) {
        // This may start the SDK and block the caller while it does.
        if (startSdk(context) != GarminSDKInitState.Initialized) return
        scanner.startScan(context)
    }

    override fun stopScanDevice() {
        scanner.stopScan()
    }

    override fun startPairing(context: Context, scannedDevice: ScannedDevice) {
        if (startSdk(context) != GarminSDKInitState.Initialized) {
            // As the SDK's own failures do, the refusal reaches the delegates later on the main
            // thread.
            mainHandler.post { delegates.forEach { it.didFailToPair() } }
            return
        }
        // The returned future is kept so that stopPairing can cancel it.
        pairingFuture = DeviceManager.getDeviceManager().pair(scannedDevice, pairingCallback)
    }

    override fun stopPairing() {
        // cancel(true) may interrupt the pairing. Clearing the reference makes a second
        // stopPairing do nothing.
        pairingFuture?.cancel(true)
        pairingFuture = null
    }

    companion object {
        /**
         * Created eagerly with the companion, through the private constructor. getInstance returns
         * the same object for Java callers.
         */
        @JvmField
        val instance = GarminConnectionServiceImpl()

        @JvmStatic
        fun getInstance(): GarminConnectionServiceImpl = instance
    }
}
