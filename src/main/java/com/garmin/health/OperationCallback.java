/*
 * Reports one operation's outcome to its OperationQueue. Completion marks the runner's index
 * finished, and failure cancels the queue, which forwards the exception only if the queue was
 * still running.
 */
package com.garmin.health;

/**
 * OperationCallback passes the completion to the OperationQueue for a given operation.
 *
 */
class OperationCallback implements CompletionCallback {

    final OperationRunner runner;

    OperationCallback(OperationRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onComplete() {
        OperationRunner operationRunner = runner;
        OperationQueue.notifyOperationFinished(operationRunner.queue, operationRunner.index);
    }

    @Override
    public void onFailure(Exception failure) {
        OperationQueue.notifyFailure(runner.queue, failure);
    }

}
