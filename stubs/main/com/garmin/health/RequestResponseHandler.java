package com.garmin.health;

// Stand-in for the watch SDK type RequestResponseHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// Answers the watch's numbered requests that the app forwards, and their timeouts; with no watch link nothing is sent.
public class RequestResponseHandler {
    public static final String CLASS_NAME = RequestResponseHandler.class.getName();

    public void onRequest(int requestId) {
    }

    public void onTimeout(int requestId) {
    }
}
