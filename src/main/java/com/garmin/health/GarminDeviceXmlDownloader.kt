package com.garmin.health

import android.content.Intent
import android.text.TextUtils
import java.util.Timer
import java.util.TimerTask
import org.slf4j.Logger

/**
 * Handles downloading a Garmin Device XML from a target device.
 * Listens for the download response from the Garmin Pairing Service,
 * handles timeouts once the request has been activated.
 * Supports retries, which will initiate a new Device XML download request when a response or timeout occurs.
 * Supports filtering of Garmin Pairing Service broadcasts.
 *
 * @param macAddress Mac address of the Garmin compatible target device.
 * @param listener GarminDeviceXmlListener used to receive file download progress and result.
 * @param maxRetries number of additional attempts to download a Garmin Device XML if the first attempt fails upon a timeout or negative response.
 * @param shouldTimeout Flag that determines if the downloader should time out if a response isn't received in a given timeframe. Typically used as true unless in debug scenarios.
 */
class GarminDeviceXmlDownloader(private val logger: Logger,
                                private val macAddress: String,
                                private val listener: GarminDeviceXmlListener,
                                private val maxRetries: Int = 0,
                                private val shouldTimeout: Boolean = true) {
    companion object {
        private const val xmlTimeoutSeconds = 30

        /** minimum interval between fully logged progress broadcasts, in ms */
        private const val broadcastDebounceMillis = 2000L
        /**
         * Held in the companion, so the debounce is shared by every downloader instance rather
         * than tracked per device.
         */
        private var lastBroadcastTime = 0L
    }

    /**
     * Never reset, so maxRetries limits retries over the whole life of this instance, including
     * separate readDeviceXml calls.
     */
    private var retryCount = 0
    private var xmlTimer: Timer? = null

    fun stop() {
        cancelXmlTimer()
    }

    /**
     * Requests the Garmin Device XML file for the initialized macAddress value.
     */
    fun readDeviceXml() {
        logger.debug("readGarminDeviceXml($macAddress) shouldTimeout:$shouldTimeout, allowedRetries:$maxRetries")
        // The timer is started before the request, so a reply that arrives early still finds the
        // timer and cancels it.
        startXmlTimer(xmlTimeoutSeconds)

        PairingInitializer.getAdapter().requestDeviceXml(macAddress)
    }

    /** @return true if the intent was handled by this receiver */
    fun handleBroadcast(intent: Intent?): Boolean {
        val eventType = intent?.action

        // progress broadcasts are logged at most once per debounce interval and forwarded to the listener
        if (PairingIntents.ACTION_PROGRESS == eventType) {
            // Any progress broadcast cancels the timeout, and it is not restarted, so after the
            // first progress event this attempt has no time limit.
            cancelXmlTimer()

            val now = System.currentTimeMillis()

            // With the last full log at 10000 ms, progress at 11500 ms is only traced, while
            // progress at 12000 ms is fully logged.
            if (now - lastBroadcastTime >= broadcastDebounceMillis) {
                lastBroadcastTime = now
                IntentLogger.logBroadcast(logger, eventType, intent?.extras)
            } else {
                logger.trace("#receivedBroadcast $eventType")
            }

            listener.onBroadcastReceived(intent)
            return true
        }

        IntentLogger.logBroadcast(logger, eventType, intent?.extras)

        return when (eventType) {
            PairingIntents.ACTION_DEVICE_XML_READ -> {
                cancelXmlTimer()
                handleXmlResponse(intent)
                true
            }
            PairingIntents.ACTION_DEVICE_XML_FAILED -> {
                cancelXmlTimer()
                handleDownloadFailure(intent?.getStringExtra(PairingIntents.EXTRA_ERROR_MESSAGE))
                true
            }
            else -> {
                false
            }
        }
    }

    private fun handleXmlResponse(intent: Intent?) {
        val xmlData = intent?.getByteArrayExtra(PairingIntents.EXTRA_DEVICE_XML)
        // A missing or empty payload counts as a failure and uses up a retry.
        if (xmlData != null && xmlData.isNotEmpty()) {
            listener.onGarminDeviceXmlRead(xmlData)
        } else {
            handleDownloadFailure(intent?.getStringExtra(PairingIntents.EXTRA_ERROR_MESSAGE))
        }
    }

    @Synchronized
    private fun handleDownloadFailure(message: String?) {
        // With maxRetries = 2, the first and second failures retry and the third reports null to
        // the listener, so there are three attempts in total.
        retryCount++
        if (retryCount <= maxRetries) {
            logger.warn("handleDeviceXMLDownloadFailure: $message")
            logger.debug("Attempting retry $retryCount")
            readDeviceXml()
        } else {
            val errorMessage = if (TextUtils.isEmpty(message)) "Failed to download device xml" else "Failed to download device xml: $message"
            listener.onGarminDeviceXmlRead(null, errorMessage)
        }
    }

    @Synchronized
    private fun cancelXmlTimer() {
        xmlTimer?.let {
            logger.debug("cancelXmlTimer")
            it.cancel()
            xmlTimer = null
        }
    }

    @Synchronized
    private fun startXmlTimer(seconds: Int) {
        if (shouldTimeout) {
            logger.debug("startXmlTimer")

            // TimerTask.run executes on the Timer's own thread, so a timeout calls
            // handleDownloadFailure, and possibly the listener, off the caller's thread.
            val timer = Timer()
            xmlTimer = timer

            timer.schedule(object : TimerTask() {
                override fun run() {
                    synchronized(this@GarminDeviceXmlDownloader) {
                        timer.cancel()
                        if (xmlTimer !== timer) return
                        xmlTimer = null
                        handleDownloadFailure("Response timeout")
                    }
                }
            }, (seconds * 1000).toLong())
        }
    }

    /**
     * Used for sending events which occur during Garmin Device XML download.
     * Provides granular control over handled events.
     */
    interface GarminDeviceXmlListener {

        fun onBroadcastReceived(intent: Intent?)

        /**
         * This returns the Garmin Device XML file data.
         * @param garminDeviceXmlData The bytes of the Garmin Device XML file.
         */
        fun onGarminDeviceXmlRead(garminDeviceXmlData: ByteArray?, errorMessage: String? = null)
    }


    /** @return true if the intent was handled by this receiver, as [handleBroadcast] */
    fun completeDownload(intent: Intent?): Boolean = handleBroadcast(intent)
}
