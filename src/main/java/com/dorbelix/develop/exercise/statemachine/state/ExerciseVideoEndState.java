/*
 * Reached when an exercise video completes; waits for exercise mode to report that it has stopped,
 * then ends the training rather than offering the next video.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseVideoEndState extends BaseTrainingState {
	public ExerciseVideoEndState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void onExerciseModeStopped() {
		getTrainingStateMachine().setState(FinishTrainingState.class);
	}
}
