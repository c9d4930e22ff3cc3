/*
 * Records which sensors a device offers, keyed by string. Progressive sensors use their class
 * simple name as the key, so every IMU level shares the key "IMU". Other sensors use toString.
 * Progressive levels are ranked by enum ordinal, so a higher level includes the lower ones. Both
 * isSupported and intersect rely on that ranking.
 */
package com.dorbelix.scoresys.device;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SensorSupport {

	Map<String, SupportedSensor> mSupportedSensors;

	SensorSupport(Map<String, SupportedSensor> supportedSensorMap) {
		mSupportedSensors = supportedSensorMap;
	}

	/**
	 * Example: stored ACCELEROMETER_GYROSCOPE (ordinal 1) supports a request for ACCELEROMETER
	 * (0). It does not support ACCELEROMETER_GYROSCOPE_MAGNETOMETER (2).
	 */
	public boolean isSupported(SupportedSensor supportedSensor) {
		if (supportedSensor instanceof ProgressiveImprovedSensor) {
			String supportedSensorName = supportedSensor.getClass().getSimpleName();
			Enum mySupportedSensor = (Enum)mSupportedSensors.get(supportedSensorName);

			return mySupportedSensor != null && ((Enum)supportedSensor).ordinal() <= mySupportedSensor.ordinal();
		} else {
			return mSupportedSensors.containsKey(supportedSensor.toString());
		}
	}

	/**
	 * Keeps only keys present in both. A progressive sensor keeps the lower of the two levels,
	 * e.g. ACCELEROMETER_GYROSCOPE and ACCELEROMETER give ACCELEROMETER.
	 */
	public static SensorSupport intersect(SensorSupport sensorSupportA, SensorSupport sensorSupportB) {
		Set<String> intersection = new HashSet<> (sensorSupportA.mSupportedSensors.keySet());
		intersection.retainAll(sensorSupportB.mSupportedSensors.keySet());

		Map<String, SupportedSensor> intersectedSupportedSensors = new HashMap<> ();
		for (String sensor : intersection) {
			SupportedSensor supportedSensor = sensorSupportA.mSupportedSensors.get(sensor);
			if (supportedSensor instanceof ProgressiveImprovedSensor) {
				Enum bSupportedSensor = (Enum)sensorSupportB.mSupportedSensors.get(sensor);
				if (((Enum)supportedSensor).ordinal() > bSupportedSensor.ordinal()) {
					supportedSensor = (SupportedSensor)bSupportedSensor;
				}
			}
			intersectedSupportedSensors.put(sensor, supportedSensor);
		}
		return new SensorSupport(intersectedSupportedSensors);
	}

	public interface SupportedSensor{}

	public interface ProgressiveImprovedSensor extends SupportedSensor{}

	/**
	 * Declaration order sets the ranking used by the ordinal comparisons.
	 */
	public enum IMU implements ProgressiveImprovedSensor {
		ACCELEROMETER,
		ACCELEROMETER_GYROSCOPE,
		ACCELEROMETER_GYROSCOPE_MAGNETOMETER
	}
}
