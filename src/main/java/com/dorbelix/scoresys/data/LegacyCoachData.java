/*
 * Public-field holder for an older coach layout: shared settings and a list of motions.
 */
package com.dorbelix.scoresys.data;

public class LegacyCoachData {

	public int axis;
	public int length_all_motions;
	public int skips_between_motions;
	public int[][] workout_segments_ms;
	public Motion[] motions;

	public static class Motion {
		public int[] data;
		public int skip;
		public boolean right;
	}
}
