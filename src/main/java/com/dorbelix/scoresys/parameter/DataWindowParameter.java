/*
 * Sliding-window settings. getDefault returns a shared default instance, and the public
 * constructor lets callers supply their own values.
 */
package com.dorbelix.scoresys.parameter;

public class DataWindowParameter extends Parameter {
    private static final DataWindowParameter defaultInstance = new DataWindowParameter();
    final float windowSize;

    final float slidingStep;

    final float userLookBackward;
    final float userLookForward;

    public static DataWindowParameter getDefault() {
        return defaultInstance;
    }

    /**
     * None of the arguments are checked, so zero or negative values are stored exactly as given.
     */
    public DataWindowParameter(float windowSize, float slidingStep, float userLookBackward, float
            userLookForward) {
        this.windowSize = windowSize;
        this.slidingStep = slidingStep;
        this.userLookBackward = userLookBackward;
        this.userLookForward = userLookForward;
    }

    /**
     * These defaults are what getDefault returns.
     */
    private DataWindowParameter() {
        windowSize = 5f;
        slidingStep = 0.2f;
        userLookBackward = 1.4f;
        userLookForward = 1f;
    }
}
