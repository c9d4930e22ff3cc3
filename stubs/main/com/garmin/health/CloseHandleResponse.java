package com.garmin.health;

// Stand-in for the watch SDK type CloseHandleResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class CloseHandleResponse {
    private int status;

    /** The status byte the device answered with; 0 is success. */
    public int getStatus() {
        return status;
    }

    public static String describeStatus(int status) {
        return status == 0 ? "SUCCESS" : "FAILURE(" + status + ")";
    }
}
