/*
 * Plain video playing, reached from a plain start or resume and from the exercise flow when the
 * bracelet disconnects; completion leads to video end, pause to video pause.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class VideoPlayingState extends BaseTrainingState {
	public VideoPlayingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void complete() {
		getTrainingStateMachine().setState(VideoEndState.class);
	}

	@Override
	public void pause() {
		getTrainingStateMachine().setState(VideoPauseState.class);
	}
}
