/*
 * Produces random UUIDs as their standard 36-character hyphenated strings.
 */
package com.dorbelix.utils;

import java.util.UUID;

public class UUIDUtils {
  public static String generateUUID() {
    return UUID.randomUUID().toString();
  }
}
