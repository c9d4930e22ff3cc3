package com.garmin.health;

/**
 * Has a single method, so callers can pass a lambda.
 */
public interface ResultCallback
{
  enum Result2
  {
    OK,
    FAILED,
    NOT_SUPPORTED
  }

  void onResult(Result2 result);
}
