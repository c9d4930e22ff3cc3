package com.garmin.health;

// Stand-in for the watch SDK type OperationRunner, which the tree lacks (watch transport, see README): members as its callers use them.
// Ties one queued step to its queue and position: the step's completion goes to the queue through an OperationCallback.
public class OperationRunner implements Runnable {
    final OperationQueue queue;
    final int index;
    private final FlowEvent operation;

    public OperationRunner(OperationQueue queue, FlowEvent operation, int index) {
        this.queue = queue;
        this.operation = operation;
        this.index = index;
        operation.setCompletion(new OperationCallback(this));
    }

    /** The step waits for start(); nothing runs ahead of it. */
    @Override
    public void run() {
    }
}
