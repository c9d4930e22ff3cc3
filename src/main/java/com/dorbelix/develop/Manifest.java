/*
 * Holds the custom broadcast permission name as a constant for Java callers.
 */
package com.dorbelix.develop;

@SuppressWarnings({"unused", "MissingPermission"})
public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_BROADCASTS ="cn.com.dorbelix.tv.sharp.permission.RECEIVE_BROADCASTS";
  }
}
