package com.garmin.health.customlog;

// Stand-in for the watch SDK type BaseLoggingResult, which the tree lacks (watch transport, see README): members as its callers use them.
public class BaseLoggingResult {

    /** Set when the result could not cross the binder (too large): it then carries no data. */
    private boolean binderError;

    public void binderError() {
        binderError = true;
    }

    public boolean isBinderError() {
        return binderError;
    }

    /** The base result holds no records. */
    public boolean hasData() {
        return false;
    }

    protected void writeBaseToParcel(android.os.Parcel dest) {
        dest.writeInt(binderError ? 1 : 0);
    }

    protected void readBaseFromParcel(android.os.Parcel in) {
        binderError = in.readInt() != 0;
    }
}
