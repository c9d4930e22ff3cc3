/*
 * Waits for exercise mode to report that it has started before the exercise video plays; resuming
 * from either exercise pause state comes back here.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseModeStartingState extends BaseTrainingState {
	public ExerciseModeStartingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void pause() {
		// Pausing mid-start still waits in the pausing state for the paused callback.
		getTrainingStateMachine().setState(ExerciseModePausingState.class);
	}

	@Override
	public void onExerciseModeStarted() {
		getTrainingStateMachine().setState(ExerciseVideoPlayingState.class);
	}

    @Override
    public void braceletDisconnectedPause() {
        getTrainingStateMachine().setState(ExerciseBraceletDisconnectedVideoPauseState.class);
    }
}
