/*
 * Ready state of the plain video flow, reached when the user declines the bracelet or restarts;
 * start plays the video directly and quit finishes the training.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class VideoReadyState extends BaseTrainingState {
	public VideoReadyState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void start() {
		getTrainingStateMachine().setState(VideoPlayingState.class);
	}

	@Override
	public void quit() {
		getTrainingStateMachine().setState(FinishTrainingState.class);
	}
}
