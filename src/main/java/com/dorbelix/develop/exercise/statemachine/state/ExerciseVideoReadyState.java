/*
 * Entry point of the exercise flow, reached with the bracelet or after an exercise restart; start
 * waits for exercise mode to start, while pause goes to the pausing state.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which the next video is ready to play
 */

public class ExerciseVideoReadyState extends BaseTrainingState {
	
	public ExerciseVideoReadyState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void start() {
		getTrainingStateMachine().setState(ExerciseModeStartingState.class);
	}

	@Override
	public void pause() {
		getTrainingStateMachine().setState(ExerciseModePausingState.class);
	}
}
