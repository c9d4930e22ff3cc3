/*
 * Callback interface reporting whether an operation succeeded, failed or is unsupported.
 */
package com.garmin.health;

public interface ResultCallback
{
  enum Result
  {
    OK,
    FAILED,
    NOT_SUPPORTED
  }

  void onResult(Result result);
}
