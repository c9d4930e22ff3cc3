package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps button flag values to flag names and back.
 */
public class FlagNames {
  /**
   * 16383 is 0x3FFF, the low 14 bits; 32768 is 0x8000, bit 15.
   */
  public static final int FLAG_MASK = 16383;
  public static final int FLAG_RIGHT = 32768;
  public static final int DEFAULT_FLAG = FitConstants.DEFAULT_FLAG;

  private static final Map<Integer, String> namesByValue;
  static {
    namesByValue = new HashMap<Integer, String>();
    namesByValue.put(FLAG_MASK, "MASK");
    namesByValue.put(FLAG_RIGHT, "RIGHT");
  }

  /**
   * Convert builtin flag value to name
   * @param value flag value
   * @return the flag name, or an empty string if the value is unknown
   */
  public static String nameOf(Integer value) {
    String name;

    // A null value is a valid HashMap lookup and returns "".
    if (namesByValue.containsKey(value)) {
      name = namesByValue.get(value);
    } else {
      name="";
    }

    return name;
  }

  /**
   * Convert builtin flag name to value
   * @param name flag name
   * @return the flag value, or {@link #DEFAULT_FLAG} if the name is unknown
   */
  public static Integer valueOfName(String name) {
    // Linear search over two entries. A null or unknown name matches nothing and falls through to
    // DEFAULT_FLAG.
    for (Map.Entry<Integer, String> entry : namesByValue.entrySet()) {
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    return DEFAULT_FLAG;
  }

}
