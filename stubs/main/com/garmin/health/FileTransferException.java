package com.garmin.health;

// Stand-in for the watch SDK type FileTransferException, which the tree lacks (watch transport, see README): members as its callers use them.
public class FileTransferException extends Exception {

    public FileTransferException(String message) {
        super(message);
    }
}
