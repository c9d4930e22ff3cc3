package com.garmin.health;

// Stand-in for the watch SDK type GattStatus, which the tree lacks (watch transport, see README): members as its callers use them.
public class GattStatus {
    private final int code;

    private GattStatus(int code) {
        this.code = code;
    }

    public static GattStatus fromCode(int code) {
        return new GattStatus(code);
    }

    public int getCode() {
        return code;
    }

    /** The ATT error name for the code, or "GATT status N". */
    public String getName() {
        return code >= 0 && code < GattStatusNames.NAMES.length ? GattStatusNames.NAMES[code] : "GATT status " + code;
    }
}
