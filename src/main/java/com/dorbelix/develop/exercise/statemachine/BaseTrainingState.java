/*
 * Default state for the training state machine: every ITrainingState event is an empty method, so
 * a state subclass overrides only the events it reacts to and all others are ignored. Each
 * instance keeps the machine it belongs to so that a subclass can reach it, for example to switch
 * states.
 */
package com.dorbelix.develop.exercise.statemachine;

public class BaseTrainingState implements ITrainingState {
  /**
   * Set once by the constructor and never reassigned here; getTrainingStateMachine exposes it
   * outside the package.
   */
  TrainingStateMachine mTrainingStateMachine;

  public BaseTrainingState(TrainingStateMachine trainingStateMachine) {
    mTrainingStateMachine = trainingStateMachine;
  }

  public TrainingStateMachine getTrainingStateMachine() {
    return mTrainingStateMachine;
  }

  @Override
  public void initialize() {

  }

  @Override
  public void nextVideo() {

  }

  @Override
  public void doExerciseWithoutBracelet() {

  }

  @Override
  public void doExerciseWithBracelet() {

  }

  @Override
  public void start() {

  }

  @Override
  public void complete() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void braceletDisconnectedPause() {

  }

  @Override
  public void braceletDisconnectedResume() {

  }

  @Override
  public void braceletConnectedResume() {

  }

  @Override
  public void restart() {

  }

  @Override
  public void quit() {

  }

  @Override
  public void onExerciseModeStarted() {

  }

  @Override
  public void onExerciseModePaused() {

  }

  @Override
  public void onExerciseModeStopped() {

  }

  @Override
  public void onExerciseModeStartTimeout() {

  }
}
