/*
 * Builds a SensorSupport map, starting from one IMU level and adding further sensors under the
 * keys that SensorSupport.isSupported looks up.
 */
package com.dorbelix.scoresys.device;

import java.util.HashMap;
import java.util.Map;

public class SensorSupportBuilder {

	/**
	 * An IMU argument resolves to the ProgressiveImprovedSensor overload, the more specific one,
	 * so it is stored under "IMU".
	 */
	public SensorSupportBuilder(SensorSupport.IMU supportedIMU) {
		reset();
		addSupportedSensor(supportedIMU);
	}

	/**
	 * Overloads are chosen by static type. A later IMU level replaces the earlier one under the
	 * same key.
	 */
	public SensorSupportBuilder addSupportedSensor(SensorSupport.ProgressiveImprovedSensor supportedSensor) {
		mSupportedSensors.put(supportedSensor.getClass().getSimpleName(), supportedSensor);
		return this;
	}

	public SensorSupportBuilder addSupportedSensor(SensorSupport.SupportedSensor supportedSensor) {
		mSupportedSensors.put(supportedSensor.toString(), supportedSensor);
		return this;
	}

	/**
	 * Hands the current map to the result and starts a new one. Later additions therefore do not
	 * change a built SensorSupport.
	 */
	public SensorSupport build() {
		SensorSupport sensorSupport = new SensorSupport(mSupportedSensors);
		reset();
		return sensorSupport;
	}

	private void reset() {
		mSupportedSensors = new HashMap<> ();
	}

	private Map<String, SensorSupport.SupportedSensor> mSupportedSensors;
}
