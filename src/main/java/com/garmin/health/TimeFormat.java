/*
 * Maps short time-format codes, each a single bit, to their names and back. Both lookups use one
 * static table that is built when the class loads.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class TimeFormat {
   public static final short HOUR12 = 1;
   public static final short HOUR24 = 2;
   public static final short MILITARY = 4;
   public static final short HOUR_12_WITH_SECONDS = 8;
   public static final short HOUR_24_WITH_SECONDS = 16;
   public static final short DEFAULT_FORMAT = FitConstants.INVALID_SHORT;
   private static final Map<Short, String> formatNames = new HashMap<>();

   static {
      formatNames.put(HOUR12, "HOUR12");
      formatNames.put(HOUR24, "HOUR24");
      formatNames.put(MILITARY, "MILITARY");
      formatNames.put(HOUR_12_WITH_SECONDS, "HOUR_12_WITH_SECONDS");
      formatNames.put(HOUR_24_WITH_SECONDS, "HOUR_24_WITH_SECONDS");
   }

   /**
    * A code missing from the table, including null, gives an empty string.
    */
   public static String nameOf(Short formatCode) {
      return formatNames.containsKey(formatCode) ? formatNames.get(formatCode) : "";
   }

   /**
    * Searches the entries one by one with a case-sensitive match. An unknown or null name falls
    * back to DEFAULT_FORMAT, the FIT invalid short value.
    */
   public static Short codeOf(String formatName) {
      for (Map.Entry<Short, String> nameEntry : formatNames.entrySet()) {
         if (nameEntry.getValue().equals(formatName)) {
            return nameEntry.getKey();
         }
      }

      return DEFAULT_FORMAT;
   }
}
