/*
 * Connects an app-supplied request handler to the ProtobufManager singleton through a deprecated
 * abstract base class. register() passes the handler list to the manager and sets this object as
 * its response handler. Incoming requests are judged by the validator function in isQueued and
 * delivered through send, which calls the subclass's handleMessage and reports a false result as a
 * failed request. Replies and outgoing requests go back through the singleton after an
 * initialization check, and the overloads that take a deviceId first resolve a MAC address through
 * the subclass. Several deprecated methods only log a warning.
 */
package com.garmin.health

import android.content.Context
import com.garmin.health.AppLoggerFactory.getNamedLogger
import com.garmin.health.ProtoOuterClass.DataMessage

@Deprecated("Access ProtobufManager directly")
abstract class ProtobufRequestManager(
    private val validator: (dataMessage: DataMessage, capabilities: Set<Capability>) -> Boolean,
    private val handlers: List<DataMessageHandler> = emptyList()
) : DataMessageHandler {
    /**
     * The logger and tag are shared by every subclass, and initialize and release have empty
     * bodies.
     */
    companion object {
        private var logTag = "ProtobufRequestManager"

        private val logger = getNamedLogger(logTag)

        /**
         * @suppress
         */
        @JvmStatic
        protected fun getSharedLogger() = logger

        /**
         * @suppress
         */
        @JvmStatic
        protected fun getSharedLogTag() = logTag

        /**
         * @suppress
         */
        @JvmStatic
        protected fun initialize() {
        }

        /**
         * @suppress
         */
        @JvmStatic
        protected fun release() {
        }
    }

    /**
     * Registers the handlers and this manager as response handler with [ProtobufManager].
     */
    fun register() {
        // The handler list comes from the constructor and is empty by default.
        ProtobufManager.getInstance().registerHandlers(handlers)
        ProtobufManager.getInstance().setResponseHandler(this)
    }

    /**
     * The decision rests entirely on the validator, and deviceId and macAddress are not consulted.
     */
    override fun isQueued(
        proto: DataMessage,
        deviceId: Long,
        macAddress: String,
        capabilities: Set<Capability>
    ) = validator(proto, capabilities)

    /**
     * Kotlin functions are final by default, so a subclass cannot override this method, and
     * calling it only logs a warning.
     */
    @Deprecated("Prevent app from redefining method")
    fun handleResponseError(requestId: Int) {
        logger.warn("App does not need to call handleResponseError")
    }

    override fun send(
        context: Context,
        deviceId: Long,
        macAddress: String,
        requestId: Int,
        message: DataMessage
    ) {
        // A false return is the only failure signal here, because exceptions from handleMessage
        // are not caught.
        if (!handleMessage(context, deviceId, macAddress, requestId, message)) {
            ProtobufManager.getInstance().onRequestFailed(requestId)
        }
    }

    /**
     * Handles a request message. If it returns false, the request is reported as failed.
     * @param context Context (could be Application)
     * @param deviceId Integer unit ID of device
     * @param macAddress Mac address of device
     * @param requestId request ID
     * @param message request message
     */
    abstract fun handleMessage(
        context: Context, deviceId: Long, macAddress: String, requestId: Int,
        message: DataMessage
    ): Boolean

    /**
     * Send a reply to a request.
     */
    fun sendMessage(requestId: Int, macAddress: String, message: DataMessage) {
        // The initialization check runs before each call into the singleton.
        ProtobufManager.checkInitialized(ProtobufManager.getInstance())
        ProtobufManager.getInstance().respondToRequest(requestId, macAddress, message)
    }

    @Deprecated("Supply mac address directly")
    fun sendMessage(requestId: Int, deviceId: Long, message: DataMessage) {
        // This overload resolves the address with lookupMacAddress, while the deviceId overloads
        // of sendRequest use getMacAddress. A null address drops the message with only a warning.
        val macAddress = lookupMacAddress(deviceId)
        if (macAddress != null) {
            sendMessage(requestId, macAddress, message)
        } else {
            logger.warn("No mac address for $deviceId")
        }
    }

    @Deprecated("Supply mac address directly")
    fun sendRequest(message: DataMessage, deviceId: Long, listener: Listener?) {
        // When no address is found, the request is dropped and the listener is never called.
        val macAddress = getMacAddress(deviceId)
        if (macAddress != null) {
            sendRequest(message, macAddress, listener)
        } else {
            logger.warn("No mac address for $deviceId")
        }
    }

    /**
     * Send a request but don't get notified when unit responds.
     * @param message Contains Protobuf extension
     */
    @Deprecated("Supply mac address directly")
    fun sendRequest(message: DataMessage, deviceId: Long) {
        val macAddress = getMacAddress(deviceId)
        if (macAddress != null) {
            sendRequest(message, macAddress)
        } else {
            logger.warn("No mac address for $deviceId")
        }
    }

    /**
     * Sends a request; without a listener, responses and errors are only logged.
     */
    fun sendRequest(message: DataMessage, macAddress: String, listener: Listener?) {
        ProtobufManager.checkInitialized(ProtobufManager.getInstance())
        // A null listener is replaced with UnlistenedResponseListener, so responses and status
        // changes are still logged.
        ProtobufManager.getInstance().sendRequest(message, macAddress, listener ?: UnlistenedResponseListener())
    }

    fun sendRequest(message: DataMessage, macAddress: String) {
        ProtobufManager.checkInitialized(ProtobufManager.getInstance())
        // This calls the manager's overload that takes no listener, unlike the variant above,
        // which substitutes a logging listener.
        ProtobufManager.getInstance().sendRequest(message, macAddress)
    }

    @Deprecated("Use methods with mac address param")
    protected abstract fun getMacAddress(deviceId: Long): String?

    @Deprecated("Use methods with mac address param")
    protected abstract fun lookupMacAddress(deviceId: Long): String?

    @Deprecated("Prevent app from redefining method")
    fun handleResponse(requestId: Int, response: DataMessage) {
        logger.warn("App does not need to call handleResponseMessage")
    }

    @Deprecated("Prevent app from redefining method")
    fun handleCancelRequest(requestId: Int) {
        logger.warn("App does not need to call handleCancelRequestMessage")
    }

    /**
     * Logs a warning when a response arrives and an error when the status changes, for requests
     * sent without a listener.
     */
    private class UnlistenedResponseListener : Listener {
        override fun onDataReceived(requestId: Int, response: DataMessage) {
            logger.warn("App didn't listen for response from request $requestId")
        }

        override fun onStatusChanged(requestId: Int) {
            logger.error("App didn't listen for error from request $requestId")
        }
    }
}
