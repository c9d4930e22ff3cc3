package com.garmin.health;

// Stand-in for the watch SDK type RpcHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// Answers the device's remote procedure calls; this app offers none, so it registers for no message.
public class RpcHandler implements MessageHandler {
    private final MessageDispatcher connection;

    public RpcHandler(MessageDispatcher connection) {
        this.connection = connection;
    }
}
