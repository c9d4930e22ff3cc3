/*
 * Gives each data-binding variable name a fixed integer id, so bindings can refer to a variable by
 * number. Every id from 0 to 20 is used exactly once; _all is 0.
 */
package com.dorbelix.develop;

/**
 * DataBinder mapper for declared variables
 */
public class BR {
  /**
   * When a change is reported with this id rather than with a single variable's id, every bound
   * property is refreshed.
   */
  public static final int _all = 0;

  public static final int alphaValue = 18;

  public static final int callingCode = 1;

  public static final int channelBase = 14;

  public static final int countryName = 16;

  public static final int device = 19;

  public static final int deviceModel = 15;

  public static final int heartRate = 10;

  public static final int homeVideo = 2;

  public static final int hovered = 17;

  public static final int isFocus = 11;

  public static final int isVip = 8;

  public static final int mobileNumber = 5;

  public static final int sensorData = 12;

  public static final int strength = 4;

  public static final int title = 6;

  public static final int trainRecord = 9;

  public static final int trainingVideo = 3;

  public static final int trainingVideoLengthMinute = 20;

  public static final int version = 7;

  public static final int viewModel = 13;
}
