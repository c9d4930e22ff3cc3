package com.garmin.health;

// Stand-in for the watch SDK type SecondarySyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SecondarySyncListener {

    void setSyncing(boolean syncing);
}
