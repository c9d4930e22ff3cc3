/*
 * Base class for sensors that hold a sensitivity divisor. The two public entry points delegate to
 * the subclass's processRaw, passing a coefficient of 1 for plain readings and -1 for mirrored
 * readings.
 */
package com.dorbelix.scoresys.sensor;

public abstract class InertialMeasurementSensor implements Sensor {
    protected double mSensitivity;

    protected InertialMeasurementSensor(double sensitivity) {
        mSensitivity = sensitivity;
    }

    public double getSensitivity() {
        return mSensitivity;
    }

    public void setSensitivity(double sensitivity) {
        mSensitivity = sensitivity;
    }

    public double[] processRaw(int[] data) {
        return processRaw(data, 1);
    }

    public double[] processMirroredRaw(int[] data) {
        return processRaw(data, -1);
    }

    /**
     * Subclasses decide which axes, if any, the coefficient affects.
     */
    protected abstract double[] processRaw(int[] data, int coefficient);
}
