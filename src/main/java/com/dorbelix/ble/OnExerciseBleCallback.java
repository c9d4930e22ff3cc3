/*
 * Listener for exercise lifecycle events and data; which of the two onExerciseData overloads runs
 * is fixed at compile time by the static type of the argument.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.v1_2.model.Accelerator200C;
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;

public interface OnExerciseBleCallback {
    void onExerciseStart();

    void onExercisePause();

    void onExerciseStop();

    void onExerciseError();

    void onExerciseData(Accelerator200C value);

    void onExerciseData(Motion9Axis200C value);

    void onExerciseHeartRate(int BPM);

    void onExerciseBatteryPercent(int percent);
}
