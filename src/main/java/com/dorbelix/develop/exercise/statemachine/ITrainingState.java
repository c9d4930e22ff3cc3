/*
 * Events that the training state machine accepts; the machine and each state object both implement
 * it, so the machine can forward every call unchanged to whichever state is current.
 */
package com.dorbelix.develop.exercise.statemachine;

public interface ITrainingState {
  void initialize();
  void nextVideo();
  void doExerciseWithoutBracelet();
  void doExerciseWithBracelet();
  void start();
  void complete();
  void pause();
  void resume();
  void braceletDisconnectedPause();
  void braceletDisconnectedResume();
  void braceletConnectedResume();

  void restart();
  void quit();

  void onExerciseModeStarted();
  void onExerciseModePaused();
  void onExerciseModeStopped();
  void onExerciseModeStartTimeout();
}
