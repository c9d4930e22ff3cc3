package com.garmin.health;

// Stand-in for the watch SDK type ResponseListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ResponseListener extends GpsStateListener {
    default void onResponse(BaseMessage2 response) { }
    default void onResponseReceived(BaseMessage response) { }
    default void onUnsupportedMessage(BaseMessage response) { }
    default void onSendError(int error) { }
    default void sendMessage(BaseMessage2 message) { }
}
