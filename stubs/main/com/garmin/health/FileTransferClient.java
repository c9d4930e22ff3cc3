package com.garmin.health;

// Stand-in for the watch SDK type FileTransferClient, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FileTransferClient {
    /** Progress and results of one file transfer with the device. */
    interface FileTransferListener {
    }
}
