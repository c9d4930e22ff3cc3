package com.garmin.health;

// Stand-in for the watch SDK type MessageDispatcher, which the tree lacks (watch transport, see README): members as its callers use them.
// The message channel of one watch as its users see it; MessageChannel implements it.
public interface MessageDispatcher {
    String getName();

    void registerListener(int id, GpsSendListener listener);

    void sendResponse(BaseMessage message);

    void sendWithCallback(BaseMessage2 message, GpsStateListener callback);

    default void enqueue(BaseMessage message, GpsStateListener callback) {
        sendWithCallback(message, callback);
    }

    /** A message as handed to a MessageFilter. */
    class DataMessage {
    }

    int getMaxPayloadSize();

    /** The size a file-data chunk is cut to: the largest payload of the channel. */
    default int getTransportConfig() {
        return getMaxPayloadSize();
    }

    void sendWithTimeout(BaseMessage2 message, GpsStateListener callback, long timeoutMs);
}
