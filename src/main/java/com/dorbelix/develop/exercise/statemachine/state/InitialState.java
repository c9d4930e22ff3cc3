/*
 * Starting state of the machine; initialize moves it to the training-starting state, from which
 * nextVideo leads to the with-or-without-bracelet choice.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

/**
 * Initial state, before the training is initialized
 */
public class InitialState extends BaseTrainingState {
	
	public InitialState(TrainingStateMachine fsm) {
		super(fsm);
	}

	@Override
	public void initialize() {
		getTrainingStateMachine().setState(TrainingStartingState.class);
	}
}
