package com.garmin.health;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;

/**
 * Manages the queue of operations.
 *
 */
public class OperationQueue<T extends FlowEvent> {

    private static final String TAG = "OperationQueue";

    /**
     * Sentinel meaning no operation holds control; it is set on completion or cancel.
     */
    private static final int NO_INDEX = Integer.MAX_VALUE;

    private final String queueName;

    private final Logger logger;

    protected final List<T> operations;

    private final byte[] lock = new byte[0];

    private final HashSet<Integer> finishedIndices = new HashSet<Integer>();

    private final ExecutorService executor;

    private final Handler mainHandler;

    private int currentIndex;

    private Completion completion;

    private boolean cancelled;

    /**
     * Create an queue for the given operations.
     * @param collection of unique operations
     */
    public OperationQueue(Collection<? extends T> collection) {
        this(collection, null);
    }

    static void notifyOperationFinished(OperationQueue queue, int index) {
        queue.onOperationFinished(index);
    }

    /** Cancel the OperationQueue.
     * @param queueToCancel OperationQueue which should be cancel;
     */
    public static void cancelQueue(OperationQueue queueToCancel){
        if (queueToCancel != null){
            queueToCancel.cancel();
        }
    }

    /** Check if the OperationQueue is already cancelled.
     * @return true if the queue has been cancelled.
     */
    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    /** Check if the OperationQueue has been completed.
     * @return true if the queue is complete.
     */
    public final boolean isComplete() {
        synchronized (lock) {
            return currentIndex == NO_INDEX;
        }
    }

    public OperationQueue(Collection<? extends T> collection, String queueName) {
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException("no operations provided.");
        }
        operations = new ArrayList<T>(collection);
        // One thread per operation, so every runner can start at once.
        executor = Executors.newFixedThreadPool(collection.size());
        mainHandler = new Handler(Looper.getMainLooper());
        this.queueName = queueName;
        this.logger = AppLoggerFactory.getNamedLogger(queueName != null ? queueName + "OperationQueue" : "OperationQueue");
    }

    static void notifyFailure(OperationQueue queue, Exception failure) {
        queue.fail(failure);
    }

    /**
     * Get the operation which is currently holding control. Typically this
     * is used to abort an operation.
     * @return the first Operation or null if complete.
     */
    public final T getCurrentOperation() {
        synchronized (lock) {
            // Null once the queue has completed or been cancelled.
            return currentIndex == NO_INDEX ? null : operations.get(currentIndex);
        }
    }

    /** Start the OperationQueue.
     * @param callback Completion callback to handle the result. Per-operation callbacks are posted to the main thread
     */
    public void start(Completion callback) {
        if (callback == null) {
            throw new IllegalArgumentException("completion is null");
        }
        completion = callback;
        // let all operations run in parallel
        for (int i = 0; i < operations.size(); i++) {
            T operation = operations.get(i);
            OperationRunner operationRunner = new OperationRunner(this, operation, i);
            executor.submit(operationRunner);
        }
        // start with the first operation
        operations.get(0).start();
    }

    /** Cancel all operations of the queue; false when it had already finished or been cancelled. */
    public boolean cancel() {
        // cancel current operation.
        synchronized (lock) {
            // Cancelling a finished or already-cancelled queue does nothing. State changes under
            // the lock, and the operations are cancelled outside it.
            if (currentIndex == NO_INDEX){
                return false;
            }
            cancelled = true;
            currentIndex = NO_INDEX;
        }

        for (T operation : operations) {
            operation.cancel();
        }
        executor.shutdownNow();
        return true;
    }

    private void fail(Exception failure) {
        // A finished or already-cancelled queue reports no failure.
        if (cancel()) {
            completion.onFailure(failure);
        }
    }

    private void onOperationFinished(final int index) {
        synchronized (lock) {
            final FlowEvent operation = operations.get(index);
            String name = !TextUtils.isEmpty(queueName) ? operation.getName().replace(queueName, "") : operation.getName();
            logger.info("Operation completed:" + name);
            // Per-operation completion is posted to the main thread. onComplete below runs on the
            // calling thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    completion.onOperationCompleted(operation);
                }
            });
            // An operation that finishes before it holds control is remembered, so it is skipped
            // when control reaches it.
            if (index != currentIndex) {
                finishedIndices.add(index);
                return;
            }

            currentIndex++;
            // Control passes to the next unfinished operation; e.g. with 0 current and 1 and 2
            // already finished, finishing 0 starts 3.
            for (int i = currentIndex; i < operations.size(); i++) {
                if (finishedIndices.contains(i)) {
                    continue;
                }
                FlowEvent next = operations.get(i);
                logger.trace("Give device access to: " + next.getName());
                next.start();
                currentIndex = i;
                return;
            }
            // Nothing is left to run. onComplete is called after leaving the lock.
            currentIndex = NO_INDEX;
        }
        // all operations complete
        completion.onComplete();
        executor.shutdownNow();
    }

    /** Completion callback to handle all responses received for the started queue.
     * <p> This callback is used to inform about a finished operation as well as the full completion of the queue</p>
     */
    public static interface Completion extends CompletionCallback {

        /** Called when an operation has completed.
         * @param completedOperation operation that just is completed
         * @param <T> type of Operation that has just finished.
         */
        default <T extends FlowEvent> void onOperationCompleted(T completedOperation) { onEvent(completedOperation); }

        /** The name the setup flow gives onOperationCompleted. */
        void onEvent(FlowEvent completedOperation);

    }

}
