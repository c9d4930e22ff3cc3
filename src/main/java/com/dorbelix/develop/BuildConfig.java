package com.dorbelix.develop;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cn.com.dorbelix.tv.sharp";
  public static final String BUILD_TYPE = "production";
  public static final String FLAVOR = "china";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
}
