/*
 * Pause state entered on a bracelet disconnect from the exercise starting or playing states; its
 * two resume events choose between continuing in the plain video flow and restarting the exercise
 * flow.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseBraceletDisconnectedVideoPauseState extends BaseTrainingState {
	public ExerciseBraceletDisconnectedVideoPauseState(TrainingStateMachine stateMachine) {
		super(stateMachine);
	}

	@Override
	public void braceletDisconnectedResume() {
		getTrainingStateMachine().setState(VideoPlayingState.class);
	}
	
	@Override
	public void braceletConnectedResume() {
		getTrainingStateMachine().setState(ExerciseModeStartingState.class);
	}
}
