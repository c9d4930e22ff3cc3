/*
 * Reached when a plain video completes; nextVideo returns to the bracelet choice, so the user
 * picks a flow again for each video.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which the video end
 */

public class VideoEndState extends BaseTrainingState {
	public VideoEndState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void nextVideo() {
		getTrainingStateMachine().setState(NextVideoState.class);
	}
}
