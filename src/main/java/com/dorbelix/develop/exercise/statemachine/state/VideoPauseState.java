/*
 * Paused plain video; resume, restart and quit switch state at once, without waiting on
 * exercise-mode callbacks.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which the video is pause
 */

public class VideoPauseState extends BaseTrainingState {
	public VideoPauseState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void resume() {
		getTrainingStateMachine().setState(VideoPlayingState.class);
	}

	@Override
	public void restart() {
		// Restart goes back to the ready state, so start must be called again to play.
		getTrainingStateMachine().setState(VideoReadyState.class);
	}

	@Override
	public void quit() {
		getTrainingStateMachine().setState(FinishTrainingState.class);
	}
}
