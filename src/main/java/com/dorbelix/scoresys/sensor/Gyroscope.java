/*
 * Converts raw gyroscope counts into scaled values by subtracting the bias and dividing by the
 * sensitivity. The x and z axes are negated.
 */
package com.dorbelix.scoresys.sensor;

public class Gyroscope extends InertialMeasurementSensor {
    private int[] mBias;

    public Gyroscope(double sensitivity) {
        this(sensitivity, new int[]{0, 0, 0});
    }

    public Gyroscope(double sensitivity, int[] bias) {
        super(sensitivity);
        mBias = bias;
    }

    /**
     * The mirror argument is not read, so processMirroredRaw and processRaw give identical
     * results.
     */
    @Override
    public double[] processRaw(int[] data, int mirror) {
        return new double[]
                {
                        -(data[0] - mBias[0]) / mSensitivity,
                        (data[1] - mBias[1]) / mSensitivity,
                        -(data[2] - mBias[2]) / mSensitivity
                };
    }

    public int[] getBias() {
        return mBias;
    }

    /**
     * The array is stored by reference, as in Accelerometer.
     */
    public void setBias(int[] bias) {
        mBias = bias;
    }
}
