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

    /** The exception itself if it is one, else a general failure (code 7) caused by it. */
    public static PairingFailedException asPairingFailedException(Throwable t) {
        if (t instanceof PairingFailedException) {
            return (PairingFailedException) t;
        }
        PairingFailedException e = new PairingFailedException(7);
        e.initCause(t);
        return e;
    }
}
