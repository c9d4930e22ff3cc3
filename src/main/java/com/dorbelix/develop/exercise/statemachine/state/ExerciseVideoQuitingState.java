/*
 * Entered when the user quits a paused exercise video; once exercise mode reports that it has
 * stopped, the training moves to its finish state.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseVideoQuitingState extends BaseTrainingState {
    public ExerciseVideoQuitingState(TrainingStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public void onExerciseModeStopped() {
        getTrainingStateMachine().setState(FinishTrainingState.class);
    }
}
