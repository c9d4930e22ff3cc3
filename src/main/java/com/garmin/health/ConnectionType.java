/*
 * Translates connection-type codes to names and back through a static table that holds only
 * CONNECTED_GPS (0); any other code gets "" from getName, and any other name, including null, gets
 * DEFAULT from fromName.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ConnectionType {

  //////////////////////////////////////////////
  // constants
  //////////////////////////////////////////////
  public static final short CONNECTED_GPS = 0;

  public static final short DEFAULT = FitConstants.INVALID;

  //////////////////////////////////////////////
  // private fields
  //////////////////////////////////////////////
  private static final Map<Short, String> NAMES = new HashMap<>();

  static {
    NAMES.put(CONNECTED_GPS, "CONNECTED_GPS");
  }

  //////////////////////////////////////////////
  // public methods
  //////////////////////////////////////////////
  public static String getName(Short connectionType) {
    if (NAMES.containsKey(connectionType)) {
      return NAMES.get(connectionType);
    }
    return "";
  }

  public static Short fromName(String name) {
    for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
      // The comparison is case-sensitive, so "connected_gps" does not match and DEFAULT is
      // returned.
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    return DEFAULT;
  }
}
