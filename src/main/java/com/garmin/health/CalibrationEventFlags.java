package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides flag values for specific calibration events.
 */
public class CalibrationEventFlags {

  /**
   * Calibration Start
   */
  public static final long FLAG_CAL_START = 0x00000001;

  /**
   * Move Hand
   */
  public static final long FLAG_MOVE_HAND = 0x00000002;

  /**
   * Calibration Complete
   */
  public static final long FLAG_CAL_COMPLETE = 0x00000004;

  /**
   * Default flag
   */
  public static final long DEFAULT_FLAG = FitConstants.INVALID_VALUE_LONG;


  /**
   * Keys are exact flag values, so a combination of bits such as start plus complete has no name.
   */
  private static final Map<Long, String> flagNames = new HashMap<Long, String>();

  static {
    flagNames.put(FLAG_CAL_START, "CAL_START");
    flagNames.put(FLAG_MOVE_HAND, "MOVE_HAND");
    flagNames.put(FLAG_CAL_COMPLETE, "CAL_COMPLETE");
  }

  /**
   * Convenience method to provide a readable name for each calibration event
   * @param flag calibration flag
   * @return field name
   */
  public static String nameOf(Long flag) {
    // An unknown or null flag gives an empty string, never null.
    return flagNames.containsKey(flag) ? flagNames.get(flag) : "";
  }

  /**
   * Convenience method for converting a name to flag
   * @param name calibration flag name
   * @return calibration flag
   */
  public static Long flagOf(String name) {
    // Matching is exact and case-sensitive. An unknown or null name gives DEFAULT_FLAG.
    for (Map.Entry<Long, String> entry : flagNames.entrySet()) {
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    return DEFAULT_FLAG;
  }
}
