/*
 * End state of the training: it overrides no event, so whatever happens next is left to
 * BaseTrainingState.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * State on which training ends
 */

public class FinishTrainingState extends BaseTrainingState {
	public FinishTrainingState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}
}
