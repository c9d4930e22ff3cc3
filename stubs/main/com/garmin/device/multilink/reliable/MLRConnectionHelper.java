package com.garmin.device.multilink.reliable;

// Stand-in for the watch SDK type MLRConnectionHelper, which the tree lacks (watch transport, see README): members as its callers use them.
public class MLRConnectionHelper {
    // The reliable layer runs in the native "reliable-ml" library, which this host has not: no
    // handle is reliable, and nothing can be sent through it.
    public MLRConnectionHelper(Object communicator) {
    }

    public void a() {
    }

    public boolean a(Integer handle) {
        return false;
    }

    public boolean a(byte handle) {
        return false;
    }

    public void a(byte[] data) {
    }

    public void a(Object registerResponse, com.garmin.health.ServiceType service) {
    }

    public void b(Integer handle) {
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> c(Integer handle, byte[] payload) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new java.io.IOException("reliable Multi-Link unavailable"));
    }
}
