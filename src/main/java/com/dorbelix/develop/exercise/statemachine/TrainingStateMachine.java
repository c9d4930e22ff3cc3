/*
 * Drives a training session through state objects: each ITrainingState call on the machine is
 * forwarded to the current state, which may switch to another state through setState. States
 * requested by class are built by reflection on first use and cached per class, so returning to a
 * state reuses the same instance and whatever it holds. Each switch is logged and announced to the
 * registered listeners, in registration order, before setState returns.
 */
package com.dorbelix.develop.exercise.statemachine;

import android.util.Log;

import com.dorbelix.develop.exercise.statemachine.state.InitialState;
import com.dorbelix.utils.DefaultDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

public class TrainingStateMachine implements ITrainingState {
  private final CompositeDisposable disposables = new CompositeDisposable();

  ITrainingState mTrainingState;
  /**
   * Cache of state instances keyed by class; it only grows, and the InitialState made in the
   * constructor is not put in it.
   */
  HashMap<Class<ITrainingState>, ITrainingState> mTrainingStateMap = new HashMap<>();
  ArrayList<OnTrainingStateChangedListener> mOnTrainingStateChangedListeners = new ArrayList<>();

  public TrainingStateMachine() {
    // This is built directly rather than through setState, so no listener hears about the starting
    // state, and a later setState(InitialState.class) creates a separate cached instance.
    mTrainingState = new InitialState(this);
  }

  @Override
  public void initialize() {
    mTrainingState.initialize();
  }

  @Override
  public void nextVideo() {
    mTrainingState.nextVideo();
  }

  @Override
  public void doExerciseWithoutBracelet() {
    mTrainingState.doExerciseWithoutBracelet();
  }

  @Override
  public void doExerciseWithBracelet() {
    mTrainingState.doExerciseWithBracelet();
  }

  @Override
  public void start() {
    mTrainingState.start();
  }

  @Override
  public void complete() {
    mTrainingState.complete();
  }

  @Override
  public void pause() {
    mTrainingState.pause();
  }

  @Override
  public void resume() {
    mTrainingState.resume();
  }

  @Override
  public void braceletDisconnectedResume() {
    mTrainingState.braceletDisconnectedResume();
  }

  @Override
  public void braceletDisconnectedPause() {
    mTrainingState.braceletDisconnectedPause();
  }

  @Override
  public void braceletConnectedResume() {
    mTrainingState.braceletConnectedResume();
  }

  @Override
  public void restart() {
    mTrainingState.restart();
  }

  @Override
  public void quit() {
    mTrainingState.quit();
  }

  @Override
  public void onExerciseModeStarted() {
    mTrainingState.onExerciseModeStarted();
  }

  @Override
  public void onExerciseModePaused() {
    mTrainingState.onExerciseModePaused();
  }

  @Override
  public void onExerciseModeStopped() {
    mTrainingState.onExerciseModeStopped();
  }

  @Override
  public void onExerciseModeStartTimeout() {
    mTrainingState.onExerciseModeStartTimeout();
  }

  /**
   * Looks up the cached instance for the class, or creates one through a constructor that takes a
   * TrainingStateMachine; if creation fails, the error is printed and the current state stays
   * unchanged.
   */
  public void setState(Class stateClass) {
    Class<ITrainingState> trainingStateClass = stateClass;
    ITrainingState trainingState = mTrainingStateMap.get(trainingStateClass);
    if (trainingState == null) {
      try {
        // Succeeds only if the class declares a constructor with exactly one TrainingStateMachine
        // parameter; an exception thrown inside that constructor arrives here as
        // InvocationTargetException.
        trainingState = trainingStateClass.getDeclaredConstructor(TrainingStateMachine.class).newInstance(this);
        mTrainingStateMap.put(trainingStateClass, trainingState);
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    }

    if (trainingState != null) {
      setState(trainingState);
    }
  }

  public void setState(ITrainingState trainingState) {
    // Reads mTrainingState before the assignment below, so the log shows the old state first, e.g.
    // "setState: InitialState -> " followed by the new class name.
    Log.d(TrainingStateMachine.class.getSimpleName(), "setState: " + mTrainingState.getClass().getSimpleName() + " -> " + trainingState.getClass().getSimpleName());
    mTrainingState = trainingState;
    notifyOnTrainingStateChanged(trainingState);
  }

  private void notifyOnTrainingStateChanged(final ITrainingState trainingState) {
    // No scheduler is applied here, so all listeners run on the calling thread inside
    // subscribeWith, and the returned disposable is added only after they have finished.
    disposables.add(Observable.fromIterable(mOnTrainingStateChangedListeners)
        .subscribeWith(new DefaultDisposableObserver<OnTrainingStateChangedListener>() {
          @Override
          public void onNext(OnTrainingStateChangedListener onTrainingStateChangedListener) {
            onTrainingStateChangedListener.onTrainingStateChanged(trainingState);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }
        }));
  }

  public ITrainingState getTrainingState() {
    return mTrainingState;
  }

  public void addOnTrainingStateChangedListener(OnTrainingStateChangedListener onTrainingStateChangedListener) {
    mOnTrainingStateChangedListeners.add(onTrainingStateChangedListener);
  }

  /**
   * ArrayList.remove drops only the first matching entry and does nothing if the listener is
   * absent.
   */
  public void removeOnTrainingStateChangedListener(OnTrainingStateChangedListener onTrainingStateChangedListener) {
    mOnTrainingStateChangedListeners.remove(onTrainingStateChangedListener);
  }

  public void release() {
    // Keeps the listeners and cached states. Later setState calls still notify listeners
    // synchronously, and the disposed CompositeDisposable then disposes each newly added
    // subscription at once.
    disposables.dispose();
  }

  public interface OnTrainingStateChangedListener {
    void onTrainingStateChanged(ITrainingState trainingState);
  }
}
