/*
 * Contract for exercise mode over a BLE helper. It takes a helper, a callback and a mode, starts,
 * pauses or stops the mode, disposes subscriptions and checks the connection.
 */
package com.dorbelix.ble;

import io.reactivex.disposables.Disposable;

public interface IAppExerciseBleManager {

  void release();

  void dispose(Disposable disposable);

  void disposeAll();

  void setAppBleHelper(IBaseAppBleHelper appBleHelper);

  void setOnExerciseCallback(OnExerciseBleCallback onExerciseBleCallback);

  void setExerciseMode(int exerciseMode);

  void startExerciseMode();

  void stopExerciseMode();

  void pauseExerciseMode();

  boolean isConnected();
}
