package com.garmin.health;

// Stand-in for the watch SDK type FileOperations, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FileOperations {
    /** Records a pairing milestone; a GarminDevice takes it through addMessageListener. */
    default void setMilestone(com.garmin.android.deviceinterface.DataListener milestone) {
        if (this instanceof com.garmin.android.deviceinterface.GarminDevice) {
            ((com.garmin.android.deviceinterface.GarminDevice) this).addMessageListener(milestone);
        }
    }
}
