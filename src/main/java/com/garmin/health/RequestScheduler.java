/*
 * Tracks active connection requests in 256 buckets and relays changes to registered listeners.
 * dispatch works on a copy of each request and picks its bucket, which is the request's own bucket
 * or the default 255. It then rewrites deprecated actions, most of which also move to the reserved
 * bucket 254. Next it updates that bucket, sends listeners synthesized STOP or STOP_DISABLE
 * requests for entries it replaces or cancels, and finally forwards the request itself.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.LinkedList;

public class RequestScheduler implements ConnectionRequestListener {
    /**
     * Valid bucket indices are 0 through 255. A request whose bucket falls outside that range
     * makes buckets.get throw IndexOutOfBoundsException.
     */
    private int bucketCount = 256;
    private int defaultBucket = 255;
    private int reservedBucket = 254;

    /**
     * Notified in the order they were added. A listener added twice is notified twice.
     */
    private ArrayList<ConnectionRequestListener> listeners = new ArrayList<>();
    private ArrayList<LinkedList<ConnectionRequest>> buckets = new ArrayList<>();

    public RequestScheduler() {
        for (int i = 0; i < bucketCount; i++) {
            buckets.add(new LinkedList<ConnectionRequest>());
        }
    }

    public void addListener(ConnectionRequestListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectionRequestListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(ConnectionRequest request) {
        for (ConnectionRequestListener listener : listeners) {
            listener.dispatch(request);
        }
    }

    @Override
    public void dispatch(ConnectionRequest connectionRequest) {

        // Work on a copy of the request
        ConnectionRequest request = (ConnectionRequest) ProfileRegistry.copy(connectionRequest);
        // A request with no bucket of its own uses the default bucket.
        int bucket = defaultBucket;
        if (request.getBucket() != null) {
            bucket = request.getBucket();
        }

        // Map deprecated actions onto current ones
        if (request.getAction() == null) {
            // A request with no action is dropped, and listeners are not told.
            return;
        }
        // Actions other than these four keep their action and bucket. CONSECUTIVE_DEPRECIATED
        // becomes STOP but stays in its own bucket.
        switch (request.getAction()) {
            case BEGIN_DEPRECIATED:
                bucket = reservedBucket;
                request.setAction(RequestAction.START);
                break;

            case END_DEPRECIATED:
                bucket = reservedBucket;
                request.setAction(RequestAction.STOP);
                break;

            case CONSECUTIVE_DEPRECIATED:
                request.setAction(RequestAction.STOP);
                break;

            case END_ALL_DEPRECIATED:
                bucket = reservedBucket;
                request.setAction(RequestAction.STOP_ALL);
                break;
        }

        switch (request.getAction()) {
            case START: {
                // An entry of the same type as the new START is replaced. Listeners first get a
                // STOP copy of it, carrying the new request's timestamp when there is one, and
                // then the new START. For example, a bucket holding a heart rate request that
                // receives another heart rate START yields STOP then START.
                for (int i = 0; i < buckets.get(bucket).size(); i++) {

                    // Cancel out any requests which are the same
                    // Right now defined as "same type of data"
                    if (buckets.get(bucket).get(i).getType() == request.getType()) {
                        ConnectionRequest connReq = (ConnectionRequest) ProfileRegistry.copy(buckets.get(bucket).get(i));
                        DateTime timestamp = request.getTimestamp();

                        // Make a stop request for that request
                        connReq.setAction(RequestAction.STOP);
                        if (timestamp != null) {
                            connReq.setTimestamp(timestamp);
                        }

                        notifyListeners(connReq);

                        // Remove request from our queue
                        buckets.get(bucket).remove(i);
                    }
                }

                // Add request to our queue
                buckets.get(bucket).add((ConnectionRequest) ProfileRegistry.copy(request));
                // The stored copy stays in the bucket until a later stop or replacement removes
                // it.
                break;
            }
            case STOP:
            case STOP_DISABLE:

                // Search through our list, find request, cancel it
                for (int i = 0; i < buckets.get(bucket).size(); i++) {
                    // A plain stop removes matching entries silently; listeners learn of it only
                    // from the forwarded request at the end.
                    if (buckets.get(bucket).get(i).getType() == request.getType()) {
                        buckets.get(bucket).remove(i);
                    }
                }
                break;
            case STOP_ALL:

                // Cancel all other requests
                for (int i = 0; i < buckets.get(bucket).size(); i++) {
                    // Entries of other types get their own STOP. The whole bucket is then cleared,
                    // and the request itself goes out as STOP for its own type, so with heart rate
                    // and steps stored, STOP_ALL of type steps sends STOP heart rate, then STOP
                    // steps.
                    if (buckets.get(bucket).get(i).getType() != request.getType()) {
                        ConnectionRequest connReq = (ConnectionRequest) ProfileRegistry.copy(buckets.get(bucket).get(i));
                        DateTime timestamp = request.getTimestamp();

                        // Make a stop request
                        connReq.setAction(RequestAction.STOP);

                        if (timestamp != null) {
                            connReq.setTimestamp(timestamp);
                        }

                        notifyListeners(connReq);
                    }
                }
                buckets.get(bucket).clear();
                request.setAction(RequestAction.STOP);

                break;
            case STOP_DISABLE_ALL:
                // Cancel all other requests
                for (int i = 0; i < buckets.get(bucket).size(); i++) {
                    // Works like STOP_ALL but sends STOP_DISABLE, both for the other types and for
                    // the request itself.
                    if (buckets.get(bucket).get(i).getType() != request.getType()) {
                        ConnectionRequest connReq = (ConnectionRequest) ProfileRegistry.copy(buckets.get(bucket).get(i));
                        DateTime timestamp = request.getTimestamp();

                        // Make a stop request
                        connReq.setAction(RequestAction.STOP_DISABLE);

                        if (timestamp != null) {
                            connReq.setTimestamp(timestamp);
                        }

                        notifyListeners(connReq);
                    }
                }
                buckets.get(bucket).clear();
                request.setAction(RequestAction.STOP_DISABLE);

                break;
        }

        // Listeners receive the request last, with any rewritten action.
        notifyListeners(request);
    }
}
