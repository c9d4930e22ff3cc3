/*
 * Maps each complication type, a short code from 0 to 35, to its constant name and back through
 * one static table filled when the class loads. getName looks a code up in NAMES and fromName
 * scans the same table for a name, so the constants and NAMES must list the same codes; a constant
 * left out of NAMES gets "" from getName and can never come back from fromName.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Complication types.
 */

public class ComplicationType {
  //////////////////////////////////////////////
  // constants
  //////////////////////////////////////////////
  public static final short BATTERY = 0;
  public static final short STEPS = 1;
  public static final short CALORIES = 2;
  public static final short SECONDS = 3;
  public static final short FLOORS = 4;
  public static final short INTENSITY_MINUTES = 5;
  public static final short DATE = 6;
  public static final short WEATHER = 7;
  public static final short CALENDAR = 8;
  public static final short STATUS = 9;
  public static final short GARMIN_LOGO = 10;
  public static final short SUNRISE_SUNSET = 11;
  public static final short MOVE = 12;
  public static final short ALTERNATE_DATE = 13;
  public static final short ALTITUDE = 14;
  public static final short BARO_TREND = 15;
  public static final short UTC = 16;
  public static final short NOTIFICATIONS = 17;
  public static final short HEART_RATE = 18;
  public static final short RECOVERY_TIME = 19;
  public static final short WEEKLY_RUN_DISTANCE = 20;
  public static final short NO_FLY_INDICATOR = 21;
  /**
   * NONE is an ordinary listed code with its own name, unlike DEFAULT, which is what fromName
   * returns for names it does not find.
   */
  public static final short NONE = 22;
  public static final short TIME_OF_DAY = 23;
  public static final short BARO_PRESS = 24;
  public static final short MOON_PHASE = 25;
  public static final short STRESS = 26;
  public static final short BODY_BATTERY = 27;
  public static final short VO2MAX = 28;
  public static final short TRAINING_STATUS = 29;
  public static final short WEATHER_HIGH_LOW = 30;
  public static final short CUSTOM_1 = 31;
  public static final short CUSTOM_2 = 32;
  public static final short CUSTOM_3 = 33;
  public static final short SOLAR_INPUT = 34;
  public static final short SURFACE_INTERVAL = 35;

  /**
   * DEFAULT is not added to NAMES; it only serves as the value fromName returns when no name
   * matches.
   */
  public static final short DEFAULT = FitConstants.INVALID;

  //////////////////////////////////////////////
  // private fields
  //////////////////////////////////////////////
  private static final Map<Short, String> NAMES = new HashMap<>();

  static {
    // Each string is spelled exactly like its constant, so fromName("HEART_RATE") finds the key 18
    // put in here.
    NAMES.put(BATTERY, "BATTERY");
    NAMES.put(STEPS, "STEPS");
    NAMES.put(CALORIES, "CALORIES");
    NAMES.put(SECONDS, "SECONDS");
    NAMES.put(FLOORS, "FLOORS");
    NAMES.put(INTENSITY_MINUTES, "INTENSITY_MINUTES");
    NAMES.put(DATE, "DATE");
    NAMES.put(WEATHER, "WEATHER");
    NAMES.put(CALENDAR, "CALENDAR");
    NAMES.put(STATUS, "STATUS");
    NAMES.put(GARMIN_LOGO, "GARMIN_LOGO");
    NAMES.put(SUNRISE_SUNSET, "SUNRISE_SUNSET");
    NAMES.put(MOVE, "MOVE");
    NAMES.put(ALTERNATE_DATE, "ALTERNATE_DATE");
    NAMES.put(ALTITUDE, "ALTITUDE");
    NAMES.put(BARO_TREND, "BARO_TREND");
    NAMES.put(UTC, "UTC");
    NAMES.put(NOTIFICATIONS, "NOTIFICATIONS");
    NAMES.put(HEART_RATE, "HEART_RATE");
    NAMES.put(RECOVERY_TIME, "RECOVERY_TIME");
    NAMES.put(WEEKLY_RUN_DISTANCE, "WEEKLY_RUN_DISTANCE");
    NAMES.put(NO_FLY_INDICATOR, "NO_FLY_INDICATOR");
    NAMES.put(NONE, "NONE");
    NAMES.put(TIME_OF_DAY, "TIME_OF_DAY");
    NAMES.put(BARO_PRESS, "BARO_PRESS");
    NAMES.put(MOON_PHASE, "MOON_PHASE");
    NAMES.put(STRESS, "STRESS");
    NAMES.put(BODY_BATTERY, "BODY_BATTERY");
    NAMES.put(VO2MAX, "VO2MAX");
    NAMES.put(TRAINING_STATUS, "TRAINING_STATUS");
    NAMES.put(WEATHER_HIGH_LOW, "WEATHER_HIGH_LOW");
    NAMES.put(CUSTOM_1, "CUSTOM_1");
    NAMES.put(CUSTOM_2, "CUSTOM_2");
    NAMES.put(CUSTOM_3, "CUSTOM_3");
    NAMES.put(SOLAR_INPUT, "SOLAR_INPUT");
    NAMES.put(SURFACE_INTERVAL, "SURFACE_INTERVAL");
  }

  //////////////////////////////////////////////
  // public methods
  //////////////////////////////////////////////
  public static String getName(Short complicationType) {
    // Checking containsKey first turns a missing or null code into "", so callers never get null;
    // getName((short) 18) returns "HEART_RATE" while getName((short) 40) returns "".
    if (NAMES.containsKey(complicationType)) {
      return NAMES.get(complicationType);
    }

    return "";
  }

  /**
   * Linear scan over the 36 entries; HashMap order is unspecified, but each name appears once, so
   * at most one entry can match.
   */
  public static Short fromName(String name) {
    for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
      // Calling equals on the stored value means a null argument only fails to match instead of
      // throwing; the match is case-sensitive, so "heart_rate" falls through to DEFAULT.
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }

    return DEFAULT;
  }

}
