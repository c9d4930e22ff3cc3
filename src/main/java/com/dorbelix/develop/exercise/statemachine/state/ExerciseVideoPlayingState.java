/*
 * Exercise video playing with exercise mode running; completion, a user pause and a bracelet
 * disconnect each lead to a different follow-up state.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseVideoPlayingState extends BaseTrainingState {
	public ExerciseVideoPlayingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void complete() {
		getTrainingStateMachine().setState(ExerciseVideoEndState.class);
	}

	@Override
	public void pause() {
		// A pause first waits in the pausing state for exercise mode to confirm it.
		getTrainingStateMachine().setState(ExerciseModePausingState.class);
	}

    @Override
    public void braceletDisconnectedPause() {
        getTrainingStateMachine().setState(ExerciseBraceletDisconnectedVideoPauseState.class);
    }
}
