/*
 * Translates button codes to names and back through one static table filled at class load, with
 * misses mapping to an empty name or to DEFAULT_CODE.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ButtonCodeMap {
  public static final short MASK_CODE = 127;
  public static final short DEFAULT_CODE = FitConstants.INVALID_SHORT;
  public static final short RIGHT_CODE = 128;

  private static final Map<Short, String> codeNames = new HashMap<Short, String>();

  static {
    codeNames.put(MASK_CODE, "MASK");
    codeNames.put(RIGHT_CODE, "RIGHT");
  }

  public static String getName(Short code) {
    if (codeNames.containsKey(code)) {
      return codeNames.get(code);
    } else {
      // Codes not in the table, null included, give an empty string rather than null.
      return "";
    }
  }

  public static Short getCode(String name) {
    for (Map.Entry<Short, String> entry : codeNames.entrySet()) {
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    // Reached when no entry's name equals the argument, as for null or any name other than MASK or
    // RIGHT.
    return DEFAULT_CODE;
  }
}
