/*
 * Holds a coach recording's settings as plain public fields: sensor layout, DTW settings and video
 * info. decodeCoachData picks one band's interleaved motion stream, using the per-frame value
 * count from sensor.axis_number. It regroups the samples into one row per three-axis sensor inside
 * a CoachFlattenData.
 */
package com.dorbelix.scoresys.data;

import com.dorbelix.scoresys.device.DeviceType;

public class CoachData {

	public String bversion;

	public Sensor sensor;

	public double[] motion_left;

	public double[] motion_right;

	public DTWConfigs dtw;

	public VideoInfo video;

	/**
	 * The left stream is used only for Left.WRIST_BAND; every other type, including Left.LEG_BAND,
	 * reads motion_right. Each frame holds axis_number values, three per sensor. Example with
	 * axis_number 6: motion[7] is frame 1, sensor 0, axis 1 and lands in flattenMotion[0][4].
	 * Integer division drops a trailing partial frame. axis_number must be between 1 and 9, since
	 * the result has only three rows. With axis_number 3 the second and third rows stay zero.
	 */
	public static CoachFlattenData decodeCoachData(CoachData coachData, DeviceType band) {
		double [] motion;

		if (band == DeviceType.Left.WRIST_BAND) {
			motion = coachData.motion_left;
		} else {
			motion = coachData.motion_right;
		}

		int sensorAxisNumber = coachData.sensor.axis_number;
		int motionFrameSize = motion.length / sensorAxisNumber;
		int individualSensorNumber = sensorAxisNumber / 3;

		CoachFlattenData flattenData = new CoachFlattenData(motionFrameSize * 3);

		double[][] flattenMotion = flattenData.getIMUData();
		for (int frameIdx = 0; frameIdx < motionFrameSize; frameIdx++) {
			for (int sensorIdx = 0; sensorIdx < individualSensorNumber; sensorIdx++) {
				for (int axisIdx = 0; axisIdx < 3; axisIdx++) {
					flattenMotion[sensorIdx][frameIdx * 3 + axisIdx] = motion[frameIdx * sensorAxisNumber + sensorIdx * 3 + axisIdx];
				}
			}
		}
		return flattenData;
	}


	public static class Sensor {
		public int axis_number;

		public int data_rate_hz;
	}

	public static class DTWConfigs {
		public int lookbackward;

		public int lookforward;

		public int window_size;

		public String distance_metric;

		public int sliding_step;

		public int search_pattern;
	}

	public static class VideoInfo {
		public String id;

		public String duration_ms;

		public float fps;

		public int frames;

		public int workout_start_ms;

		public int[][] workout_segments_ms;
	}

	public static class CoachFlattenData extends ProcessedData {

		/**
		 * All three rows get the same length, frames times three.
		 */
		CoachFlattenData(int length) {
			super(new double[length], new double[length], new double[length]);
		}
	}
}
