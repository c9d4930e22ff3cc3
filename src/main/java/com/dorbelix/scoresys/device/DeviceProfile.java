/*
 * Immutable description of a device type, its sensors and its sampling rate. The constructor
 * derives sensorSupport from which sensors are present. It is created through
 * DeviceProfileBuilder.
 */
package com.dorbelix.scoresys.device;

import com.dorbelix.scoresys.sensor.Accelerometer;
import com.dorbelix.scoresys.sensor.Gyroscope;
import com.dorbelix.scoresys.sensor.Magnetometer;

public class DeviceProfile {

	public final DeviceType deviceType;
	public final Accelerometer accelerometer;
	public final Gyroscope gyroscope;
	public final Magnetometer magnetometer;
	public final int samplingRate;
	public final SensorSupport sensorSupport;

	/**
	 * Nullable and left mutable, unlike the other fields.
	 */
	public Integer userDataPreprocessorDataComplementCount;

	DeviceProfile(DeviceType deviceType, Accelerometer accelerometer, Gyroscope gyroscope, Magnetometer magnetometer, int samplingRate, Integer userDataPreprocessorDataComplementCount) {

		this.deviceType = deviceType;
		this.accelerometer = accelerometer;
		this.gyroscope = gyroscope;
		this.magnetometer = magnetometer;
		this.samplingRate = samplingRate;
		this.userDataPreprocessorDataComplementCount = userDataPreprocessorDataComplementCount;

		// The sensors form a chain. A null gyroscope gives ACCELEROMETER-only support even if a
		// magnetometer is set. A null magnetometer gives ACCELEROMETER_GYROSCOPE. A null
		// accelerometer throws before any support is computed.
		if (accelerometer == null) {
			throw new IllegalArgumentException("Accelerometer cannot be null");
		} else if (gyroscope == null) {
			sensorSupport = new SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER).build();
		} else if (magnetometer == null) {
			sensorSupport = new SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER_GYROSCOPE).build();
		} else {
			sensorSupport = new SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER_GYROSCOPE_MAGNETOMETER).build();
		}
	}
}
