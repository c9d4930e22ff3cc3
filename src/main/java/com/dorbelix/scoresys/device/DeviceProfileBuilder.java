/*
 * Collects a device type, sensors, sampling rate and complement count, then creates a
 * DeviceProfile. Each build clears everything except the device type. A builder can be reused for
 * another profile only after calling setSensors again.
 */
package com.dorbelix.scoresys.device;

import com.dorbelix.scoresys.sensor.Accelerometer;
import com.dorbelix.scoresys.sensor.Gyroscope;
import com.dorbelix.scoresys.sensor.Magnetometer;

public class DeviceProfileBuilder {

	public DeviceProfileBuilder(DeviceType deviceType) {
		mDeviceType = deviceType;
	}

	public DeviceProfileBuilder setDeviceType(DeviceType deviceType) {
		mDeviceType = deviceType;
		return this;
	}

	/**
	 * Each setSensors overload first clears all three sensors. A shorter overload therefore drops
	 * any gyroscope or magnetometer set earlier.
	 */
	public DeviceProfileBuilder setSensors(Accelerometer accelerometer) {
		resetIMU();
		mAccelerometer = accelerometer;
		return this;
	}

	public DeviceProfileBuilder setSensors(Accelerometer accelerometer, Gyroscope gyroscope) {
		resetIMU();
		mAccelerometer = accelerometer;
		mGyroscope = gyroscope;
		return this;
	}

	public DeviceProfileBuilder setSensors(Accelerometer accelerometer, Gyroscope gyroscope, Magnetometer magnetometer) {
		resetIMU();
		mAccelerometer = accelerometer;
		mGyroscope = gyroscope;
		mMagnetometer = magnetometer;
		return this;
	}

	public DeviceProfileBuilder setSamplingRate(int samplingRate) {
		mSamplingRate = samplingRate;
		return this;
	}

	public DeviceProfileBuilder setUserDataPreprocessorDataComplementCount(int userDataPreprocessorDataComplementCount) {
		mUserDataPreprocessorDataComplementCount = userDataPreprocessorDataComplementCount;
		return this;
	}

	/**
	 * After this call the sensors are null, the sampling rate is 0 and the complement count is 0,
	 * not null. A second build without setSensors throws IllegalArgumentException for the missing
	 * accelerometer.
	 */
	public DeviceProfile build() {
		DeviceProfile deviceProfile = new DeviceProfile(mDeviceType, mAccelerometer, mGyroscope, mMagnetometer, mSamplingRate, mUserDataPreprocessorDataComplementCount);
		reset();
		return deviceProfile;
	}

	private void reset() {
		mSamplingRate = 0;
		mUserDataPreprocessorDataComplementCount = 0;
		resetIMU();
	}

	private void resetIMU() {
		mAccelerometer = null;
		mGyroscope = null;
		mMagnetometer = null;
	}

	private DeviceType mDeviceType;

	private Accelerometer mAccelerometer;
	private Gyroscope mGyroscope;
	private Magnetometer mMagnetometer;
	/**
	 * Stays 0 unless set.
	 */
	private int mSamplingRate;
	/**
	 * Null until set or until the first build.
	 */
	private Integer mUserDataPreprocessorDataComplementCount;



}
