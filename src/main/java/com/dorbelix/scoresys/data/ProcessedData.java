/*
 * Keeps up to three IMU sample arrays in a fixed row order: accelerometer, gyroscope,
 * magnetometer. Any row without data points at DUMMY_READING.
 */
package com.dorbelix.scoresys.data;

public class ProcessedData {

	private final double[][] mIMUData;

	public ProcessedData(double[] accelerometer) {
		mIMUData = new double[3][];
		mIMUData[0] = accelerometer;
		mIMUData[1] = mIMUData[2] = DUMMY_READING;
	}

	public ProcessedData(double[] accelerometer, double[] gyroscope) {
		mIMUData = new double[][]{accelerometer, gyroscope, DUMMY_READING};
	}

	public ProcessedData(double[] accelerometer, double[] gyroscope, double[] magnetometer) {
		mIMUData = new double[][]{accelerometer, gyroscope, magnetometer};
	}

	/**
	 * Rows are taken in the given order. An input with more than three rows throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ProcessedData(double[][] imuData) {
		mIMUData = new double[3][];
		int nativeIMUSize = imuData.length;
		for (int i = 0; i < nativeIMUSize; i++) {
			mIMUData[i] = imuData[i];
		}
		for (int i = nativeIMUSize; i < mIMUData.length; i++) {
			mIMUData[i] = DUMMY_READING;
		}
	}

	/**
	 * Returns the internal array itself, so callers such as CoachData.decodeCoachData fill rows in
	 * place.
	 */
	public double[][] getIMUData() {
		return mIMUData;
	}

	public double[] getAccelerometer() {
		return mIMUData[0];
	}

	public double[] getGyroscope() {
		return mIMUData[1];
	}

	public double[] getMagnetometer() {
		return mIMUData[2];
	}


	/**
	 * One three-zero array shared by every instance that lacks a sensor.
	 */
	private static final double[] DUMMY_READING = new double[]{0.0, 0.0, 0.0};

}
