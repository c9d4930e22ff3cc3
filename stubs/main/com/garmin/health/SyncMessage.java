package com.garmin.health;

// Stand-in for the watch SDK type SyncMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class SyncMessage {

    // Hands the messages of a FIT stream to the listeners added for their kinds. The FIT records
    // are not decoded here (no FIT decoder in the tree), so no message reaches a listener.
    private final FitDecoder decoder;
    private final FitContext context;
    private final java.util.List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SyncMessage(FitDecoder decoder) {
        this.decoder = decoder;
        this.context = null;
    }

    public SyncMessage(FitContext context) {
        this.decoder = new FitDecoder();
        this.context = context;
    }

    /** Adds a listener of one message kind (one of the ...MessageListener interfaces). */
    public void addListener(Object listener) {
        listeners.add(listener);
    }

    /** Reads a whole FIT stream; a stream that is not FIT fails. */
    public void decode(java.io.InputStream in) {
        if (!decoder.isFileFit(in)) {
            throw new FitEncodingException("Not a FIT stream.");
        }
    }

    public void parse(java.io.InputStream in) {
        decode(in);
    }
}
