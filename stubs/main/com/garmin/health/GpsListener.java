package com.garmin.health;

// Stand-in for the watch SDK type GpsListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Its implementers name the same steps differently, so every name they override is here, each an empty default.
public interface GpsListener extends MessageHandler {
    default String getName() { return getClass().getName(); }
    default String getTag() { return getName(); }
    default String getLogTag() { return getName(); }
    default String getServiceName() { return getName(); }
    default String getClassName() { return getName(); }
    default String getDescriptor() { return getName(); }
    default void register() { }
    default void unregister() { }
    default void subscribe() { }
    default void registerListeners() { }
    default void registerMessageHandlers() { }
    /** A session's handler started and stopped by MessageHandlerContainer registers for its messages under one of these names. */
    default void start() { register(); subscribe(); registerListeners(); registerMessageHandlers(); }
    default void stop() { unregister(); close(); shutdown(); }
    default void close() { }
    default void shutdown() { }
    default void run() { }
    default void clearObservers() { }
    default void clearState() { }
    default void onClosed() { }
    default void notifyResponse(RawMessage message) { }
    /** An incoming message of the id the listener registered for. */
    default void onMessage(BaseMessage2 message) { }
    default void handleMessage(BaseMessage2 message) { }
    default void onIncoming(BaseMessage2 message) { }
    default void onMessageReceived(BaseMessage2 message) { }
    default void onEphemerisMessage(BaseMessage2 message) { }
    /** The outcome of a message sent with a callback. */
    default void onFailure(int code) { }
    default void onSendFailed(int messageId) { }
    default void onSendFailure(int status) { }
    default void onAck(BaseMessage ack) { }
    default void onNack(BaseMessage nack) { }
    default void onResponse(BaseMessage response) { }
    default void handleResponse(BaseMessage response) { }
    default void onSuccess(BaseMessage message) { }
    default void onNotSupported(BaseMessage message) { }
    default void onUnsupported(BaseMessage message) { }
    default void onMessage(BaseMessage message) { }
    default void onMessageSent(BaseMessage message) { }
    default void onSent(BaseMessage message) { }
    default void onDataResponse(BaseMessage message) { }
    default void onDataReceived(BaseMessage message) { }
    default void onStateChanged(int state) { }
    default void onPasskeyRequest(int digits) { }
    default void readLog(PpgMessage ppgMessage) { }
}
