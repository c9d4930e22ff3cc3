/*
 * Branch point between the two video flows: without the bracelet the plain video flow begins, with
 * it the exercise flow, and quitting finishes the training.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which the user is given decision to choose with or without bracelet
 */

public class NextVideoState extends BaseTrainingState {
	
	public NextVideoState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void doExerciseWithoutBracelet() {
		getTrainingStateMachine().setState(VideoReadyState.class);
	}

	@Override
	public void doExerciseWithBracelet() {
		getTrainingStateMachine().setState(ExerciseVideoReadyState.class);
	}

	@Override
	public void quit() {
		// Quitting here needs no exercise-mode stop callback, unlike quitting a paused exercise
		// video.
		getTrainingStateMachine().setState(FinishTrainingState.class);
	}
}
