package com.garmin.health;

// Stand-in for the watch SDK type FindMyPhoneHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for SyncRequestHandler, the handler of the watch's find-my-phone requests (its TAG, sendSyncRequest, observers),
// kept among the session's message handlers.
public class FindMyPhoneHandler extends SyncRequestHandler implements MessageHandler {
    public FindMyPhoneHandler(MessageChannel channel) {
        super(channel);
    }
}
