package com.garmin.health;

// Stand-in for the watch SDK type PairingException, which the tree lacks (watch transport, see README): members as its callers use them.
public class PairingException extends Exception {
    private final PairingFailure failure;
    private final String detail;
    private final transient FlowEvent operation;

    public PairingException(FlowEvent operation, PairingFailure failure, String detail) {
        super(failure + (detail == null ? "" : ": " + detail));
        this.operation = operation;
        this.failure = failure;
        this.detail = detail;
    }

    public PairingException(FlowEvent operation, PairingFailure failure) {
        this(operation, failure, null);
    }

    public PairingException(PairingFailure failure, String detail) {
        this(null, failure, detail);
    }

    public PairingException(PairingFailure failure) {
        this(null, failure, null);
    }

    public PairingFailure getFailure() {
        return failure;
    }

    public String getDetail() {
        return detail;
    }

    /** The step of the flow that failed, or null. */
    public FlowEvent getOperation() {
        return operation;
    }

    public PairingFailure getPairingFailure() {
        return failure;
    }
}
