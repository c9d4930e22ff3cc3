/*
 * Waits after a pause request for exercise mode to report that it has paused, then moves to the
 * exercise video pause state.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseModePausingState extends BaseTrainingState {
	public ExerciseModePausingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void onExerciseModePaused() {
		getTrainingStateMachine().setState(ExerciseVideoPauseState.class);
	}
}
