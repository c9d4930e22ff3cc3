/*
 * Wraps one incoming protobuf request so it can be posted to a Handler and later passed to its
 * chosen DataMessageHandler after a verbose log line.
 */
package com.garmin.health

import android.content.Context
import android.util.Log

class IncomingRequestRunnable(
    private val requestId: Int,
    private val deviceId: Long,
    private val macAddress: String,
    private val handler: DataMessageHandler,
    private val context: Context,
    private val message: ProtoOuterClass.DataMessage
) : Runnable {

    override fun run() {
        try {
            Log.v(ProtobufManager.TAG, "Handle incoming request $requestId from device $deviceId:$macAddress")

            handler.send(context, deviceId, macAddress, requestId, message)
        } catch (ex: Exception) {
            ProtobufManager.logger.error("Failed handling protobuf request for $deviceId $macAddress $requestId", ex)
        }
    }
}
