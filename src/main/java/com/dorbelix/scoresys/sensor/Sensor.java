package com.dorbelix.scoresys.sensor;

/**
 * Marker interface serving as a normalized sensor indicator that many functions can accept
 * uniformly. Callers check the concrete type, e.g. {@code s instanceof InertialMeasurementSensor}.
 */
public interface Sensor {
}
