package com.dorbelix.scoresys.sensor;

public class Magnetometer extends InertialMeasurementSensor {
    public Magnetometer(double sensitivity) {
        super(sensitivity);
    }

    /**
     * @param reading raw sensor reading
     * @return reading scaled by the sensitivity
     */
    @Override
    public double[] processRaw(int[] reading, int mirrorCoefficient) {
        // No bias is subtracted and the mirror coefficient is unused. Only the y axis is negated.
        return new double[]
                {
                        reading[0] / mSensitivity,
                        -reading[1] / mSensitivity,
                        reading[2] / mSensitivity
                };
    }
}
