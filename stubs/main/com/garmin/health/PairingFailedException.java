// Stand-in for the watch SDK's pairing failure (not in the vendored tree): carries the failure code.
package com.garmin.health;

public class PairingFailedException extends Exception {
    private final int code;

    public PairingFailedException(int code) {
        super("Pairing failed with code " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
