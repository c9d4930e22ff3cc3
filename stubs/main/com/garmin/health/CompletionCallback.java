package com.garmin.health;

// Stand-in for the watch SDK type CompletionCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface CompletionCallback {
    void onComplete();

    void onFailure(Exception failure);

    default void onSuccess() {
        onComplete();
    }

    default void onError(Exception failure) {
        onFailure(failure);
    }
}
