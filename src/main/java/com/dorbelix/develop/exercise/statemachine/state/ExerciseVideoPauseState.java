/*
 * Paused exercise video, reached after exercise mode confirms a pause; resume, restart and quit
 * each go to a state that waits on exercise mode.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseVideoPauseState extends BaseTrainingState {
	public ExerciseVideoPauseState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void resume() {
		getTrainingStateMachine().setState(ExerciseModeStartingState.class);
	}

	@Override
	public void quit() {
		getTrainingStateMachine().setState(ExerciseVideoQuitingState.class);
	}

	@Override
	public void restart() {
		getTrainingStateMachine().setState(ExerciseVideoRestartingState.class);
	}

	@Override
	public void braceletConnectedResume() {
		// Reconnecting the bracelet resumes the same way as an ordinary resume.
		getTrainingStateMachine().setState(ExerciseModeStartingState.class);
	}
	
	@Override
	public void braceletDisconnectedResume() {
		// Without the bracelet, playback continues in the plain video flow.
		getTrainingStateMachine().setState(VideoPlayingState.class);
	}
}
