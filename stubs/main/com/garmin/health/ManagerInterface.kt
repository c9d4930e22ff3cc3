package com.garmin.health

// Stand-in for the watch SDK type ManagerInterface, which the tree lacks (watch transport, see README): members as its callers use them.
// The protobuf request router of the watch session, as its users see it (ProtobufManager implements it).
interface ManagerInterface {
    val isInitialized: Boolean

    fun registerHandler(handler: DataMessageHandler)

    fun registerHandlers(handlers: List<DataMessageHandler>)

    fun respondToRequest(requestId: Int, macAddress: String, message: ProtoOuterClass.DataMessage)

    fun initiateRequest(message: ProtoOuterClass.DataMessage, macAddress: String, listener: Listener)

    fun sendRequest(message: ProtoOuterClass.DataMessage, macAddress: String)

    /** A request whose answer goes to the listener: the same as initiateRequest. */
    fun sendRequest(message: ProtoOuterClass.DataMessage, macAddress: String, listener: Listener) =
        initiateRequest(message, macAddress, listener)
}
