package com.garmin.health;

// Stand-in for the watch SDK type FileIdListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FileIdListener {

    void setTimeBase(FileIdMessage fileIdMessage);
}
