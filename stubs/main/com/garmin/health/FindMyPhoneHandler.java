package com.garmin.health;

// Stand-in for the watch SDK type FindMyPhoneHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// Answers the device's find-my-phone requests; this app offers no find-my-phone, so it registers for no message.
public class FindMyPhoneHandler implements MessageHandler {
    private final MessageDispatcher connection;

    public FindMyPhoneHandler(MessageDispatcher connection) {
        this.connection = connection;
    }
}
