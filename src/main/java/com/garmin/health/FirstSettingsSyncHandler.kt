/*
 * Drives the first sync after pairing a device. start registers a local receiver for sync-request
 * broadcasts, updates the adapter's record for the device address, and arms a 30-second timeout
 * that ends the sync if no request arrives. Each request cancels that timeout and goes to
 * handleSyncRequest. That method either pulls a settings FIT file from the sync listener and sends
 * it to the device, or just acknowledges the request. Outcomes go to the device manager via
 * pairDevice. A delayed ack flips both listeners to syncing, and endSync flips them back and
 * unregisters the receiver, with all timers sharing one main-looper Handler.
 */
package com.garmin.health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import ch.qos.logback.classic.Logger
import com.garmin.android.deviceinterface.DataListener
import com.garmin.android.deviceinterface.RemoteDeviceProfile
import com.garmin.device.pairing.devices.DeviceInfo
import com.garmin.function.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Either listener may be null, and every call on it is then skipped, so with a null syncListener
 * no settings file is requested and no progress is reported.
 */
class FirstSettingsSyncHandler(
    private val context: Context,
    private val syncListener: SyncListener?,
    private val deviceInfo: DeviceInfo,
    private val secondarySyncListener: SecondarySyncListener?
) {
    /**
     * Set once in init and used for the device manager calls, while updateDeviceSync goes to
     * PairingInitializer.getAdapter() directly.
     */
    private val gdiAdapter: AbstractGdiAdapter
    /**
     * Makes register and unregister each act once per state change; Context.unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    private val receiverRegistered = AtomicBoolean(false)
    /**
     * Never reset, so start does its work at most once per instance, even after endSync.
     */
    private val started = AtomicBoolean(false)
    /**
     * Set on the first request carrying the settings bit and never cleared, so later settings
     * requests take the plain ack path.
     */
    private var settingsSyncStarted = false
    /**
     * Runs the timeout and ack runnables on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fires only if no sync request arrives within SYNC_TIMEOUT of start, because the receiver
     * removes it on every request.
     */
    private val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            endSync()
        }
    }
    /**
     * Posted by reportSuccess and removed at the top of handleSyncRequest, so requests less than
     * ACK_DELAY apart keep pushing the syncing flag back until the last success.
     */
    private val ackRunnable: Runnable = object : Runnable {
        override fun run() {
            syncListener?.setSyncing(true)

            // Also set secondary to active.
            secondarySyncListener?.setSyncing(true)
        }
    }

    init {
        // Construction fails if the adapter is missing or not a AbstractGdiAdapter.
        val adapter = PairingInitializer.getAdapter() as? AbstractGdiAdapter
        if (adapter == null) {
            logger.error("Unable to find expected gdi adapter")
            throw IllegalArgumentException()
        }
        gdiAdapter = adapter
    }

    fun registerReceiver() {
        if (receiverRegistered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction("com.garmin.health.sdk.ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED")
            // The flags overload exists from API 33, and RECEIVER_NOT_EXPORTED keeps other apps
            // from delivering this action to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(syncRequestReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(syncRequestReceiver, filter)
            }
        }
    }

    fun start() {
        // Only runs once.
        if (started.compareAndSet(false, true)) {
            registerReceiver()
            updateDeviceSync(deviceInfo.address())

            // Handle a timeout - end sync gracefully if we don't get an initial sync.
            handler.postDelayed(timeoutRunnable, SYNC_TIMEOUT)
        }
    }

    fun unregisterReceiver() {
        if (receiverRegistered.compareAndSet(true, false)) {
            context.unregisterReceiver(syncRequestReceiver)
        }
    }

    private val syncRequestReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are ignored.
            val action = intent.action ?: return
            when (action) {
                "com.garmin.health.sdk.ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED" -> {
                    handler.removeCallbacks(timeoutRunnable)
                    val options = intent.getStringExtra("com.garmin.health.sdk.EXTRA_SYNC_REQUEST_OPTION")
                    // An absent mask reads as 0, which never matches the settings bit and so takes
                    // the plain ack path.
                    val mask = intent.getLongExtra("com.garmin.health.sdk.EXTRA_DOWNLOAD_BIT_MASK", 0)
                    logger.debug("ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED: options $options mask $mask")
                    handleSyncRequest(mask)
                }
            }
        }
    }

    /**
     * The device address is used as the unit GUID: with no profile the first call links it to
     * deviceInfo.deviceId, and a call after a profile exists deletes the device.
     */
    private fun updateDeviceSync(unitGuid: String) {
        if (PairingInitializer.getAdapter().hasProfile(unitGuid)) {
            // A profile already exists for this device: delete it.
            PairingInitializer.getAdapter().deleteDevice(unitGuid)
        } else {
            // Otherwise register the unit id for the device.
            PairingInitializer.getAdapter().setUnitId(unitGuid, deviceInfo.deviceId)
        }
    }

    private fun handleSyncRequest(mask: Long) {

        // Remove the ack runnable
        handler.removeCallbacks(ackRunnable)

        logger.debug("handleSyncRequest()")
        // The settings path runs only when the mask shares a bit with the settings file type and
        // no settings transfer has begun.
        if (mask and settingsMask.toLong() != 0L && !settingsSyncStarted) {
            settingsSyncStarted = true
            syncListener?.beginSync()
            requestSettingsFile(object : Consumer<File?> {
                override fun accept(file: File?) {
                    // A missing file is reported to the device manager as a failed pairing, and
                    // the sync ends.
                    if (file == null) {
                        logger.error("Failed to retrieve settings FIT file")
                        gdiAdapter.deviceManager?.pairDevice(
                            deviceInfo.address(),
                            DataListener.FINISHED_WITH_FAILURE.name
                        )
                        endSync()
                    } else {
                        logger.debug("Retrieved settings FIT file")
                        // Captured once so progress can be scaled by the file size.
                        val totalBytes = file.length()
                        // The file is passed as directory plus name, and the result comes back
                        // through the FileTransferCallback below.
                        gdiAdapter.deviceManager?.sendSettingsRequest(
                            deviceInfo.address(),
                            "0",
                            file.parent,
                            file.name,
                            (-128).toByte(),
                            settingsMask,
                            null,
                            object : FileTransferCallback {
                                override fun onError(deviceProfile: RemoteDeviceProfile, filePath: String?, errorMessage: String?) {
                                    logger.error("Failed send settings FIT file to device: $errorMessage")
                                    gdiAdapter.deviceManager?.pairDevice(
                                        deviceInfo.address(),
                                        DataListener.FINISHED_WITH_FAILURE.name
                                    )
                                    endSync()

                                    // Delete the temporary settings file.
                                    file.delete()
                                }

                                override fun onProgress(deviceProfile: RemoteDeviceProfile, filePath: String?, bytesSent: Long) {
                                    // Skipped for an empty file to avoid dividing by zero.
                                    if (totalBytes > 0) {
                                        syncListener?.updateProgress(bytesSent / totalBytes)
                                    }
                                }

                                override fun onComplete(deviceProfile: RemoteDeviceProfile, filePath: String?) {
                                    logger.debug("Sent settings FIT file to device")
                                    // The success report and adapter update happen before the
                                    // temporary file is deleted.
                                    reportSuccess()
                                    updateDeviceSync(deviceInfo.address())
                                    // Delete the temporary settings file.
                                    file.delete()
                                }
                            })
                    }
                }
            })
        } else {
            logger.debug("Acked non-settings sync")
            reportSuccess()

            // Once a settings transfer has begun, the adapter update is left to that transfer's
            // onComplete.
            if (!settingsSyncStarted) {
                updateDeviceSync(deviceInfo.address())
            }
        }
    }

    private fun requestSettingsFile(callback: Consumer<File?>) {
        syncListener?.requestFile(callback)
    }

    /**
     * Reached from the timeout, a missing settings file or a failed transfer, and it leaves
     * started and settingsSyncStarted as they are.
     */
    private fun endSync() {
        syncListener?.setSyncing(false)
        unregisterReceiver()

        // Also set secondary to inactive.
        secondarySyncListener?.setSyncing(false)
    }

    /**
     * Used after a sent settings file and after any acknowledged non-settings request.
     */
    private fun reportSuccess() {
        gdiAdapter.deviceManager?.pairDevice(
            deviceInfo.address(),
            DataListener.FINISHED_WITH_SUCCESS.name
        )

        // Mark the device as syncing after a delay.
        handler.postDelayed(ackRunnable, ACK_DELAY)
    }

    companion object {
        private const val SYNC_TIMEOUT: Long = 30000 // 30 seconds

        // The delay to set sync status.
        private const val ACK_DELAY: Long = 5000
        private val logger: Logger = AppLoggerFactory.getNamedLogger("FirstSettingsSyncHandler")
        /**
         * Widened to Long in handleSyncRequest before it is tested against the request's download
         * mask.
         */
        private val settingsMask = FileType.SETTINGS.getValue().toByte()
    }
}
