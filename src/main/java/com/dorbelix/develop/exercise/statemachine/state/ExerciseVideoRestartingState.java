/*
 * Entered when a paused exercise video is restarted; once exercise mode stops, the exercise video
 * is ready again, unless the user switches to the plain, bracelet-free flow.
 */
package com.dorbelix.develop.exercise.statemachine.state;

import com.dorbelix.develop.exercise.statemachine.BaseTrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;

public class ExerciseVideoRestartingState extends BaseTrainingState {
    public ExerciseVideoRestartingState(TrainingStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public void onExerciseModeStopped() {
        getTrainingStateMachine().setState(ExerciseVideoReadyState.class);
    }

    @Override
    public void doExerciseWithoutBracelet() {
        getTrainingStateMachine().setState(VideoReadyState.class);
    }
}
