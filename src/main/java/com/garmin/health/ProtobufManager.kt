/*
 * Routes protobuf DataMessages between app handlers and devices by MAC address. An outgoing
 * request gets an id from nextRequestId and a listener kept in pendingListeners. It is then sent
 * through the ProtobufCapability that the capabilities registry finds for the address, and
 * handleResponseMessage later removes the listener and reports the outcome. Incoming messages are
 * matched with findHandler and queued on the main-looper Handler through postIncomingRequest.
 * Registering any handler sets the flag that checkInitialized demands, and setCapabilitiesRegistry
 * must be called before any message can reach a device.
 */
package com.garmin.health

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import ch.qos.logback.classic.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ProtobufManager : ManagerInterface {
    /**
     * Built on the first getHandler call and bound to the main looper, so posted
     * IncomingRequestRunnables run on the main thread.
     */
    private val handler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Empty array used only as the monitor guarding capabilitiesRegistry in
     * setCapabilitiesRegistry and getCapability.
     */
    private val lock = ByteArray(0)
    /**
     * Set by setResponseHandler or registerHandlers and never reset to false in this class.
     */
    private val initialized = AtomicBoolean(false)

    private val handlers = CopyOnWriteArrayList<DataMessageHandler>()
    private var responseHandler = AtomicReference<DataMessageHandler?>(null)
    private var requestCounter = 0
    /**
     * An entry lives from initiateRequest until handleResponseMessage, removePendingListener or a
     * failed initiation removes it.
     */
    private val pendingListeners = ConcurrentHashMap<Int, Listener>()

    /**
     * Synchronized so concurrent callers each get a distinct counter value.
     */
    @Synchronized
    private fun nextRequestId(): Int {
        requestCounter++
        if (requestCounter > 0xFFFF) {
            requestCounter = 1 // wrap around, skipping 0
        }
        return requestCounter
    }

    override val isInitialized: Boolean
        get() = initialized.get()

    /**
     * The supplier is invoked on every getCapability call, so each lookup asks it for the registry
     * again.
     */
    private var capabilitiesRegistry: (() -> CapabilityRegistry)? = null

    fun setCapabilitiesRegistry(registry: () -> CapabilityRegistry): Unit {
        synchronized(lock) {
            capabilitiesRegistry = registry
        }
    }

    fun setResponseHandler(handler: DataMessageHandler) {
        initialized.set(true)
        responseHandler.set(handler)
    }

    /**
     * Returns false when no capability exists for the address or respond throws; both cases are
     * logged, not thrown.
     */
    fun doRespondToProtobufRequest(requestId: Int, messageData: ByteArray, macAddress: String): Boolean {
        val capability = getCapability(macAddress)

        if (capability != null) {
            try {
                capability.respond(requestId, messageData)
                return true
            } catch (e: Exception) {
                logger.error("doRespondToProtobufRequest failed", e)
            }
        } else {
            logger.warn("doRespondToProtobufRequest failed - GDI capability not found")
        }
        return false
    }

    override fun registerHandler(handler: DataMessageHandler) {
        registerHandlers(listOf(handler))
    }

    override fun registerHandlers(handlers: List<DataMessageHandler>) {
        initialized.set(true)
        this.handlers.addAll(handlers)
    }


    /**
     * Registered handlers are tried in registration order and the first whose isQueued returns
     * true wins; the response handler is asked only if none match.
     */
    fun findHandler(
        proto: ProtoOuterClass.DataMessage,
        deviceId: Long,
        macAddress: String,
        capabilities: Set<Capability>
    ): DataMessageHandler? {
        for (handler in handlers) {
            if (handler.isQueued(proto, deviceId, macAddress, capabilities)) {
                return handler
            }
        }
        responseHandler.get()?.let {
            if (it.isQueued(proto, deviceId, macAddress, capabilities)) {
                return it
            }
        }
        return null
    }

    fun removePendingListener(requestId: Int) {
        // Removing before notifying means a listener hears of failure at most once; an unknown id
        // does nothing.
        pendingListeners.remove(requestId)?.onResponseFailed(requestId)
    }

    fun postIncomingRequest(
        context: Context,
        handler: DataMessageHandler,
        deviceId: Long,
        macAddress: String,
        requestId: Int,
        message: ProtoOuterClass.DataMessage
    ) {
        // The request is not handled here; it is queued on the main-looper Handler and run later.
        getHandler().post(IncomingRequestRunnable(requestId, deviceId, macAddress, handler, context, message))
    }

    override fun respondToRequest(requestId: Int, macAddress: String, message: ProtoOuterClass.DataMessage) {
        val bytes = message.toByteArray()
        // The boolean result is dropped, so a failed response is only visible in the log.
        doRespondToProtobufRequest(requestId, bytes, macAddress)
    }

    /**
     * The listener is stored before initiation so an early response finds it; on failure it is
     * removed and told synchronously, with the id just assigned.
     */
    override fun initiateRequest(message: ProtoOuterClass.DataMessage, macAddress: String, listener: Listener) {

        val requestId = nextRequestId()
        val bytes = message.toByteArray()
        // Throws IllegalStateException before the listener is stored, so pendingListeners stays
        // untouched, although an id has already been consumed.
        checkInitialized(this)
        pendingListeners[requestId] = listener
        val success = doInitiateProtobufRequest(requestId, bytes, macAddress)

        if (success) {
            Log.v(TAG, "Enqueued request $requestId")
        } else {
            pendingListeners.remove(requestId)?.onResponseFailed(requestId)
        }
    }

    override fun sendRequest(message: ProtoOuterClass.DataMessage, macAddress: String) {
        val requestId = nextRequestId()
        val bytes = message.toByteArray()
        // No listener is stored for this id, so a response to it reaches handleResponseMessage and
        // is only logged as unmatched.
        doInitiateProtobufRequest(requestId, bytes, macAddress)
    }

    /**
     * Returns null both when no registry supplier is set and when the registry holds no
     * ProtobufCapability for the address.
     */
    private fun getCapability(macAddress: String): ProtobufCapability? = synchronized(lock) {
        val registry = capabilitiesRegistry?.invoke()

        if (registry == null) {
            logger.warn("Unexpected null capabilitiesRegistry. Missing or invalid call to registerCapabilitiesRegistry")
        }

        registry?.findCapability(macAddress, ProtobufCapability::class.java)
    }

    fun doInitiateProtobufRequest(requestId: Int, messageData: ByteArray, macAddress: String): Boolean {
        // Checked here too because sendRequest and outside callers reach this method without going
        // through initiateRequest.
        checkInitialized(this)
        val capability = getCapability(macAddress)
        if (capability != null) {
            try {
                capability.initiate(requestId, messageData)
                return true
            } catch (e: Exception) {
                logger.error("doInitiateProtobufRequest failed", e)
                return false
            }
        } else {
            logger.warn("doInitiateProtobufRequest failed - GDI capability not found")
        }
        return false
    }


    /**
     * A null response counts as failure; because the listener is removed, a second call for the
     * same id only logs that none was found.
     */
    fun handleResponseMessage(requestId: Int, response: ProtoOuterClass.DataMessage?) {
        val listener = pendingListeners.remove(requestId)

        if (listener != null) {
            if (response != null) {
                Log.v(TAG, "handleResponseMessage $requestId calling onResponseReceived")
                listener.onResponseReceived(requestId, response)
            } else {
                Log.v(TAG, "handleResponseMessage $requestId calling onResponseFailed")
                listener.onResponseFailed(requestId)
            }
        } else {
            Log.v(TAG, "No listener found for handling response for request $requestId")
        }
    }

    fun onRequestFailed(requestId: Int) {
    }

    internal fun getHandler(): Handler {
        return handler.value
    }

    companion object {

        internal const val TAG = "ProtobufManager"
        internal val logger: Logger = AppLoggerFactory.getNamedLogger(TAG)

        @JvmStatic
        internal val instance: ManagerInterface by lazy<ManagerInterface> {
            ProtobufManager()
        }

        @JvmStatic
        fun getInstance(): ProtobufManager = instance as ProtobufManager

        internal fun checkInitialized(instance: ManagerInterface) {
            if (!instance.isInitialized) throw IllegalStateException("Cannot call ProtobufManager if initializeHandlers not called on GDI service startup")
        }
    }
}
