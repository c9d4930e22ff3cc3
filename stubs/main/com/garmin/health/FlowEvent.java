package com.garmin.health;

// Stand-in for the watch SDK type FlowEvent, which the tree lacks (watch transport, see README): members as its callers use them.
// One step of an OperationQueue: it gets device access with start() and reports through its completion callback.
public abstract class FlowEvent {
    private final String name;
    private volatile CompletionCallback completion;
    private volatile boolean cancelled;

    protected FlowEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Set by the queue before the step can start. */
    void setCompletion(CompletionCallback completion) {
        this.completion = completion;
    }

    /** Runs the step; it calls complete() or fail() when done. */
    public abstract void start();

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    protected void complete() {
        CompletionCallback c = completion;
        if (c != null && !cancelled) {
            c.onComplete();
        }
    }

    protected void fail(Exception failure) {
        CompletionCallback c = completion;
        if (c != null && !cancelled) {
            c.onFailure(failure);
        }
    }
}
