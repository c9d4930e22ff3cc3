/*
 * Maps a long setting value to a display label and back; only 0 ↔ "OFF" is registered. labelOf
 * returns "" for a null or unmapped value, and valueOf returns DEFAULT_VALUE for any unknown
 * label.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ValueLabels {
  public static final long OFF_VALUE = 0L;
  public static final long DEFAULT_VALUE = FitConstants.UNSET_VALUE;

  private static final Map<Long, String> labelsByValue = new HashMap<Long, String>();
  
  static {
    labelsByValue.put(OFF_VALUE, "OFF");
  }
  
  public static String labelOf(Long value) {
    return labelsByValue.containsKey(value) ? labelsByValue.get(value) : "";
  }
  
  public static Long valueOf(String label) {
    for (Map.Entry<Long, String> entry: labelsByValue.entrySet()) {
      if (entry.getValue().equals(label)) {
        return entry.getKey();
      }
    }
    
    return DEFAULT_VALUE;
  }
}
