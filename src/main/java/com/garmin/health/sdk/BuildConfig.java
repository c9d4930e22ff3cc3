package com.garmin.health.sdk;

/**
 * Fixed build constants for the companion regular release flavor; DEBUG is always false.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garmin.health.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "companionRegular";
  public static final int VERSION_CODE = 96;
  public static final String VERSION_NAME = "2.3.9-comp-reg";
  public static final String FLAVOR_APP = "companion";
  public static final String FLAVOR_TYPE = "regular";
}
