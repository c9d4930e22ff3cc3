/*
 * Turns an irregular stream of watch acceleration samples into a steady stream at the scoring
 * rate, aligned with video playback time. feed pushes samples into a subject. Once
 * startStabilizerTimer runs, samples are collected into one-second buffers. Each buffer is padded
 * or trimmed to the count the video position calls for, grouped by the rate ratio and averaged,
 * and the results are handed one by one to the delegate on the main thread. Running counters carry
 * across slots, so the output count tracks the player position rather than the number of timer
 * ticks. stopStabilizerTimer flushes the last buffer and ends the subscription.
 */
package com.dorbelix.develop.garmin;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dorbelix.develop.garmin.data.GarminSensorData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeSlotAdaptiveStabilizer {
    private static final String TAG = TimeSlotAdaptiveStabilizer.class.getSimpleName();

    private static final int DID_NOT_RECEIVE_DATA_COUNT_THRESHOLD = 3;

    private int deviceSampleRate;
    private int scoringSystemSamplingRate;
    private SimpleExoPlayer simpleExoPlayer;

    private PublishSubject<GarminSensorData> sensorDataSubject = PublishSubject.create();
    private GarminSensorData previousGarminSensorData = null;
    private int didNotReceiveAccelerationDataCount = 0;

    private long previousVideoElapsedTime = 0;
    private int totalGarminWatchRawDataCount = 0;
    private int totalFeedToScoringSystemDataCount = 0;

    private int ratio;

    private TimeSlotAdaptiveStabilizerDelegate timeSlotAdaptiveStabilizerDelegate;
    private Disposable stabilizerTimerDisposable;
    private BehaviorSubject<Long> stopBehaviorSubject;

    public TimeSlotAdaptiveStabilizer(int deviceSampleRate, int scoringSystemSamplingRate,
        SimpleExoPlayer simpleExoPlayer) {

        this.deviceSampleRate = deviceSampleRate;
        this.scoringSystemSamplingRate = scoringSystemSamplingRate;
        this.simpleExoPlayer = simpleExoPlayer;

        // Number of raw samples averaged into each output sample, by integer division; e.g. a 50
        // Hz device and 25 Hz scoring give 2.
        this.ratio = this.deviceSampleRate / this.scoringSystemSamplingRate;
    }

    public void setPlayer(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
    }

    public void setTimeSlotAdaptiveStabilizerDelegate(
        TimeSlotAdaptiveStabilizerDelegate timeSlotAdaptiveStabilizerDelegate) {
        this.timeSlotAdaptiveStabilizerDelegate = timeSlotAdaptiveStabilizerDelegate;
    }

    public void startStabilizerTimer() {
        this.didNotReceiveAccelerationDataCount = 0;

        // Created with an initial value, so it emits 1 as soon as the boundary subscribes, which
        // closes an empty first buffer. A later -1 closes the final buffer and marks the stop.
        stopBehaviorSubject = BehaviorSubject.createDefault((long) 1);
        fetchAsObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<GarminSensorData>>() {
                @Override public void onSubscribe(Disposable d) {
                    stabilizerTimerDisposable = d;
                }

                @Override public void onNext(List<GarminSensorData> sensorDataList) {
                    if (timeSlotAdaptiveStabilizerDelegate != null) {
                        for (GarminSensorData sensorData : sensorDataList) {
                            timeSlotAdaptiveStabilizerDelegate.onGarminSensorData(
                                sensorData.getAccelerationX(), sensorData.getAccelerationY(),
                                sensorData.getAccelerationZ());
                        }

                        // The counter counts consecutive empty slots and is reset by any data, so
                        // this equality fires once, when the third empty slot in a row arrives,
                        // and not on every slot after it.
                        if (didNotReceiveAccelerationDataCount
                            == DID_NOT_RECEIVE_DATA_COUNT_THRESHOLD) {
                            timeSlotAdaptiveStabilizerDelegate.didNotReceiveGarminSensorData();
                        }
                    }

                    // This check runs after the buffer closed by -1 has been delivered, so samples
                    // gathered up to the stop call still reach the delegate before disposal.
                    if (stopBehaviorSubject.getValue() == -1 && stabilizerTimerDisposable != null) {
                        stabilizerTimerDisposable.dispose();
                        stabilizerTimerDisposable = null;
                    }
                }

                @Override public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override public void onComplete() {

                }
            });
    }

    public void stopStabilizerTimer() {
        if (stopBehaviorSubject != null) {
            stopBehaviorSubject.onNext(-1L);
        }
    }

    public void feed(GarminSensorData sensorData) {
        // Samples fed before startStabilizerTimer subscribes, or after disposal, are dropped,
        // because a PublishSubject does not replay.
        sensorDataSubject.onNext(sensorData);
    }

    private Observable<List<GarminSensorData>> fetchAsObservable() {
        Observable<Long> boundary = Observable.merge(
            Observable.interval(1L, TimeUnit.SECONDS),
            stopBehaviorSubject
        );

        // Observing on the main thread before flatMap puts the player position read and the
        // counter updates on the same thread as delivery. Each inner Single completes
        // synchronously, so slot order is kept.
        return sensorDataSubject.buffer(boundary)
            .skip(1) // 跳过第一次空的List
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(sensorDataList -> getDownFrequencyData(sensorDataList, previousGarminSensorData).toObservable()
            );
    }

    private Single<List<GarminSensorData>> getDownFrequencyData(List<GarminSensorData> dataList,
        GarminSensorData previousGarminSensorData) {

        /*Calculate Observable items each second(accumulate), always is 1 second,
         TimeSlotAdaptiveStabilizer will auto adaptive it,
         example(maybe) 49 -> 50*/
        this.totalGarminWatchRawDataCount += dataList.size();

        // Example with a scoring rate of 25: each output covers 1000 / 25 = 40 ms, so a position
        // of 4000 ms means 100 outputs are due. If 75 were already fed, 25 are new, and with ratio
        // 2 the slot expects 50 raw samples, which buffer(2) and averaging reduce to 25.
        long currentVideoElapsedTime = this.simpleExoPlayer.getCurrentPosition();

        /* scoringSystemSamplingRate data per second */
        long currentDataCount = currentVideoElapsedTime / (1000 / this.scoringSystemSamplingRate);
        long newDataCount = currentDataCount - this.totalFeedToScoringSystemDataCount;

        /* calculation expectationSize of current time slot */
        long expectationSize = this.ratio * newDataCount;

        /* store new elapsed time and accumulate totalFeedToScoringSystemDataCount */
        this.previousVideoElapsedTime = currentVideoElapsedTime;
        this.totalFeedToScoringSystemDataCount += newDataCount;

        return buildDeviceSampleRateGarminSensorDataList(dataList, expectationSize,
            previousGarminSensorData).buffer(this.ratio)
            .map(this::getAverageGarminSensorData)
            .toList();
    }

    /**
     * build deviceSamplingRate data each second
     */
    private Observable<GarminSensorData> buildDeviceSampleRateGarminSensorDataList(List<GarminSensorData> dataList,
        long expectationSize, GarminSensorData previousGarminSensorData) {

        // An empty slot repeats the last known sample expectationSize times so the scoring stream
        // keeps its length. Before any sample has arrived there is nothing to repeat, and the slot
        // yields no output.
        if (dataList.size() == 0) {
            /* Garmin doesn't receive any acceleration data, pad the number of accumulated data */
            didNotReceiveAccelerationDataCount += 1;

            if (previousGarminSensorData == null) {
                return Observable.empty();
            }

            return Observable.just(previousGarminSensorData).repeat(expectationSize);

        } else if (dataList.size() < expectationSize) {
            /* Pad the number of data that lost */
            didNotReceiveAccelerationDataCount = 0;

            // The newest real sample becomes the padding value here and for any later empty slots.
            this.previousGarminSensorData = dataList.get(dataList.size() - 1);
            // Both sources are synchronous, so the real samples come first, followed by copies of
            // the last one.
            return Observable.merge(Observable.fromIterable(dataList),
                Observable.just(this.previousGarminSensorData)
                    .repeat(expectationSize - dataList.size()));

        } else { // (dataList.size() >= expectationSize)
            /* keep only the latest expectationSize data */
            didNotReceiveAccelerationDataCount = 0;

            this.previousGarminSensorData = dataList.get(dataList.size() - 1);
            // Dropping from the front keeps the newest samples; e.g. 53 received against 50
            // expected skips the oldest 3.
            return Observable.fromIterable(dataList).skip(dataList.size() - expectationSize);
        }
    }

    private GarminSensorData getAverageGarminSensorData(List<GarminSensorData> sensorDataList) {
        // Each axis is averaged separately over one group of ratio samples. blockingGet returns at
        // once because the sources are in-memory lists.
        int accelerationX =
            getAverageAcceleration(sensorDataList, GarminSensorData::getAccelerationX).blockingGet();

        int accelerationY =
            getAverageAcceleration(sensorDataList, GarminSensorData::getAccelerationY).blockingGet();

        int accelerationZ =
            getAverageAcceleration(sensorDataList, GarminSensorData::getAccelerationZ).blockingGet();

        return new GarminSensorData(accelerationX, accelerationY, accelerationZ);
    }

    private Single<Integer> getAverageAcceleration(List<GarminSensorData> sensorDataList,
        Function<GarminSensorData, Integer> function) {

        return Observable.fromIterable(sensorDataList).map(function).toList().map(new Function<List<Integer>, Integer>() {
            @Override public Integer apply(List<Integer> list) throws Exception {
                return getAverageInteger(list);
            }
        });
    }

    /**
     * Nulls are ignored, and an empty or all-null list yields null. Integer division truncates
     * toward zero, e.g. 3 and 4 average to 3.
     */
    private Integer getAverageInteger(List<Integer> integerList) {
        List<Integer> list = Observable.fromIterable(integerList)
            .filter(integer -> integer != null)
            .toList()
            .blockingGet();

        int count = list.size();

        if (count == 0) {
            return null;
        }

        Integer sum = Observable.fromIterable(list).reduce((total, value) -> total + value).blockingGet();

        return sum / count;
    }

    public interface TimeSlotAdaptiveStabilizerDelegate {
        void onGarminSensorData(int accelerationX, int accelerationY, int accelerationZ);

        void didNotReceiveGarminSensorData();
    }
}
