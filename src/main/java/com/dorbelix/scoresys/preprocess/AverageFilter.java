package com.dorbelix.scoresys.preprocess;

/**
 * Triangular weighted average filter over a window of certain size that slides over incoming
 * data; the most recent reading gets the highest weight.
 */
public class AverageFilter {
    public static final int DEFAULT_FILTER_SIZE = 5;

    private final int mSize;
    private double[] mWindow;
    private int mCount = 0;
    private float[] mRatio;

    public AverageFilter(int filterSize) {
        mSize = filterSize;
        mRatio = new float[mSize];
        mWindow = new double[mSize];
        // The weights fall linearly from newest to oldest. With size 5 the sum is 15, so the
        // newest reading gets 5/15 and the oldest 1/15.
        final float sum = (mSize * (mSize + 1)) / 2f;
        for (int i = 0; i < mSize; ++i) {
            mRatio[i] = (mSize - i) / sum;
        }
    }

    public AverageFilter() {
        this(DEFAULT_FILTER_SIZE);
    }

    /**
     * @param data raw sensor Data
     * @return filtered data
     */
    public double filter(double data) {
        mWindow[mCount % mSize] = data;
        double result = 0;
        if (mCount >= mSize - 1) {
            for (int i = 0; i < mSize; ++i) {
                result += mWindow[(mCount - i) % mSize] * mRatio[i];
            }
        } else {
            // Until the window fills, only the readings so far are weighted. After two readings
            // the sum is 3, giving weights 1/3 and 2/3.
            float sum = ((mCount + 1) * (mCount + 2)) / 2f;
            for (int i = 0; i <= mCount; ++i) {
                result += mWindow[i] * (i + 1) / sum;
            }
        }
        mCount++;
        return result;
    }
}
