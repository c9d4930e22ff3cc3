/*
 * Plain public-field holders for a recording: per-band sensor settings with their flattened
 * samples, and video info.
 */
package com.dorbelix.scoresys.data;

import java.util.List;
import java.util.Map;

public class Record {

	public String version = "1.1";

	public Map<String, Band> bands;

	public VideoInfo video;

	public static class Band {

		public String mac;

		public int axis_number;

		public int data_rate_hz;

		public String fw_build_date;

		public List<Double> data;

		/**
		 * Appends every value of each reading, in argument order, to data. data must already be
		 * non-null.
		 */
		public void recordData(double[]... readings) {
			for (double[] reading : readings) {
				for (double d : reading) {
					data.add(d);
				}
			}
		}
	}

	public static class VideoInfo {

		public String name;

		public float fps;

		public int frames;
	}
}
