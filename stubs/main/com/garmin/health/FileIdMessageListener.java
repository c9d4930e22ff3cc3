package com.garmin.health;

// Stand-in for the watch SDK type FileIdMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FileIdMessageListener {

    void onMessage(FileIdMessage message);
}
