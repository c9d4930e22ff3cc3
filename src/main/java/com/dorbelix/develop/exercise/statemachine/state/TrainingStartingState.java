package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which the training has started, waiting for the next video
 */

public class TrainingStartingState extends BaseTrainingState {
	public TrainingStartingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	/**
	 * nextVideo leads to the bracelet choice; VideoEndState uses the same event to continue after
	 * a video.
	 */
	@Override
	public void nextVideo() {
		getTrainingStateMachine().setState(NextVideoState.class);
	}
}
