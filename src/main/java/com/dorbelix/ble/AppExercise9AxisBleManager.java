/*
 * Runs an exercise session on the bracelet through an IBaseAppBleHelper and reports it to an
 * OnExerciseBleCallback. The callback must be set before any start, pause or stop, because every
 * handler calls it. startExerciseMode turns on exercise and state notifications, writes mode 1
 * into the setting, and subscribes to the helper's motion, heart-rate and battery subjects.
 * pauseExerciseMode writes mode 2; stopExerciseMode turns exercise notifications off and writes
 * mode 3, and both end the three subject subscriptions. Each setting write returns through
 * setExerciseMode, which maps the mode in the bracelet's reply to the matching callback.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.v1_2.model.Setting2008;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;
import com.dorbelix.utils.DefaultDisposableObserver;
import com.dorbelix.utils.DefaultDisposableSingleObserver;
import com.dorbelix.utils.LogUtil;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class AppExercise9AxisBleManager implements IAppExerciseBleManager {
    private OnExerciseBleCallback onExerciseBleCallback;
    /**
     * Mode values passed to setBraceletMode and matched back against getBraceletMode in
     * setExerciseMode.
     */
    private final int START_EXERCISE_MODE = 1;
    private final int PAUSE_EXERCISE_MODE = 2;
    private final int STOP_EXERCISE_MODE = 3;
    private IBaseAppBleHelper mAppBleHelper;

    /**
     * Subscriptions to the helper's shared subjects, null until the first start; the Single chains
     * subscribed in the methods below are not stored, so disposeAll does not cancel them.
     */
    private Disposable mOnMotion9Axis200CDisposable;
    private Disposable mOnState200BHeartRateDisposable;
    private Disposable mOnState200BBatteryDisposable;

    public AppExercise9AxisBleManager(IBaseAppBleHelper appBleHelper) {
        mAppBleHelper = appBleHelper;
    }

    @Override
    public void setAppBleHelper(IBaseAppBleHelper appBleHelper) {
        mAppBleHelper = appBleHelper;
    }

    @Override
    public boolean isConnected() {
        return mAppBleHelper.isConnected();
    }

    @Override
    public void release() {
        disposeAll();
    }

    @Override
    public void disposeAll() {
        dispose(mOnMotion9Axis200CDisposable);
        dispose(mOnState200BHeartRateDisposable);
        dispose(mOnState200BBatteryDisposable);
    }

    @Override
    public void dispose(Disposable disposable) {
        // Null is skipped, so disposeAll works before the first start, and subscriptions that are
        // already disposed are left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void startExerciseMode() {
        // Ending the earlier subscriptions first keeps a repeated start from delivering each event
        // twice.
        disposeAll();

        // Exercise notifications are enabled before state notifications, and mode 1 is written
        // only after both succeed; if either fails, onExerciseError is reported and no start
        // follows.
        mAppBleHelper.notifyExercise(true)
                .flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return mAppBleHelper.notifyState(true);
                    }
                })
                .subscribeWith(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        setExerciseMode(START_EXERCISE_MODE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onExerciseBleCallback.onExerciseError();
                    }
                });

        mOnMotion9Axis200CDisposable = mAppBleHelper.subjects.onMotion9Axis200C
                .subscribeWith(new DefaultDisposableObserver<Motion9Axis200C>() {
                    @Override
                    public void onNext(Motion9Axis200C motion9Axis200C) {
                        onExerciseBleCallback.onExerciseData(motion9Axis200C);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onExerciseBleCallback.onExerciseError();
                    }
                });

        mOnState200BHeartRateDisposable = mAppBleHelper.subjects.onState200BHeartRate
                .filter(new Predicate<State200B.HeartRate>() {
                    @Override
                    public boolean test(State200B.HeartRate heartRate) throws Exception {
                        // Passes a reading only once the check has finished and the value is
                        // valid; while hrChecking is true or hrEffective is false, nothing is
                        // reported.
                        return (!heartRate.hrChecking && heartRate.hrEffective);
                    }
                })
                .subscribeWith(new DefaultDisposableObserver<State200B.HeartRate>() {
                    @Override
                    public void onNext(State200B.HeartRate heartRate) {
                        onExerciseBleCallback.onExerciseHeartRate(heartRate.heartRate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onExerciseBleCallback.onExerciseError();
                    }
                });

        mOnState200BBatteryDisposable = mAppBleHelper.subjects.onState200BBattery
                .subscribeWith(new DefaultDisposableObserver<State200B.Battery>() {
                    @Override
                    public void onNext(State200B.Battery battery) {
                        super.onNext(battery);
                        onExerciseBleCallback.onExerciseBatteryPercent(battery.batteryPercent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onExerciseBleCallback.onExerciseError();
                    }
                });
    }

    @Override
    public void setExerciseMode(final int exerciseMode) {
        mAppBleHelper.readSetting()
                .flatMap(new Function<Setting2008, SingleSource<Setting2008>>() {
                    @Override
                    public SingleSource<Setting2008> apply(Setting2008 setting2008) throws Exception {
                        setting2008.reset();
                        // reset comes before the mode is set, so the new mode survives it; the
                        // rest of the setting that was read is written back in its reset form.
                        setting2008.setBraceletMode(exerciseMode);
                        LogUtil.dd("readSetting", setting2008.getSetting());
                        return mAppBleHelper.writeSetting(setting2008);
                    }
                })
                .subscribeWith(new DefaultDisposableSingleObserver<Setting2008>() {
                    @Override
                    public void onSuccess(Setting2008 setting2008) {
                        // Switches on the mode in the write's result, not on the argument; a value
                        // other than 1, 2 or 3 triggers no callback.
                        switch (setting2008.getBraceletMode()) {
                            case START_EXERCISE_MODE:
                                onExerciseBleCallback.onExerciseStart();
                                break;
                            case PAUSE_EXERCISE_MODE:
                                onExerciseBleCallback.onExercisePause();
                                break;
                            case STOP_EXERCISE_MODE:
                                onExerciseBleCallback.onExerciseStop();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onExerciseBleCallback.onExerciseError();
                    }
                });
    }

    @Override
    public void pauseExerciseMode() {
        // The mode write is subscribed before disposeAll and is not among the disposed
        // subscriptions, so onExercisePause still arrives.
        setExerciseMode(PAUSE_EXERCISE_MODE);
        disposeAll();
    }

    @Override
    public void stopExerciseMode() {
        // The streams end before the bracelet is told to stop; mode 3 is written only after
        // exercise notifications are off, and a failed notify skips it and reports an error.
        disposeAll();
        mAppBleHelper.notifyExercise(false)
                .subscribeWith(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        setExerciseMode(STOP_EXERCISE_MODE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onExerciseBleCallback.onExerciseError();
                    }
                });
    }

    @Override
    public void setOnExerciseCallback(OnExerciseBleCallback onExerciseCallback) {
        onExerciseBleCallback = onExerciseCallback;
    }

}
