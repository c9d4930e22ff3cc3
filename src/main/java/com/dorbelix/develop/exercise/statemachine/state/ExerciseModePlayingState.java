/*
 * Exercise-mode state whose start event moves the machine to the plain video playing state rather
 * than to any exercise video state.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseModePlayingState extends BaseTrainingState {
	public ExerciseModePlayingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void start() {
		getTrainingStateMachine().setState(VideoPlayingState.class);
	}
}
