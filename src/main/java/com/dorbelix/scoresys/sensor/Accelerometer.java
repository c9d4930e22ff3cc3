/*
 * Converts raw accelerometer counts into scaled values. Each axis has its bias subtracted and is
 * divided by the sensitivity. The y axis is negated and multiplied by the mirror coefficient.
 */
package com.dorbelix.scoresys.sensor;

public class Accelerometer extends InertialMeasurementSensor {
    private int[] mBias;

    public Accelerometer(double sensitivity) {
        this(sensitivity, new int[]{0, 0, 0});
    }

    public Accelerometer(double sensitivity, int[] bias) {
        super(sensitivity);
        mBias = bias;
    }

    /**
     * Example: raw y = 110, bias 10, sensitivity 100 gives -1.0 with coefficient 1 and +1.0 with
     * coefficient -1.
     */
    @Override
    public double[] processRaw(int[] data, int mirrorCoefficient) {
        return new double[]
                {
                        (data[0] - mBias[0]) / mSensitivity,
                        -(data[1] - mBias[1]) / mSensitivity * mirrorCoefficient,
                        (data[2] - mBias[2]) / mSensitivity
                };
    }

    public int[] getBias() {
        return mBias;
    }

    /**
     * The array is stored without copying, so later changes the caller makes to it affect
     * subsequent results.
     */
    public void setBias(int[] bias) {
        mBias = bias;
    }
}
