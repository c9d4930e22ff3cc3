/*
 * Turns 9-axis motion packets into a stream of three-value samples and fills skipped serial
 * numbers with copies of the last movement. mPreviousSerialNumber and mPreviousMovement persist
 * across calls, so gap detection spans packets. A serial of zero means there is no previous
 * sample, and the next movement starts a fresh sequence. Processing runs synchronously on the
 * caller's thread, and samples reach subscribers through a PublishSubject.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class ExerciseDataHandler {

  /**
   * Zero means no previous sample, so the next movement is passed through without any gap fill.
   */
  private int mPreviousSerialNumber;
  private Motion9Axis200C.Movement mPreviousMovement;

  private PublishSubject<int[]> onExerciseData = PublishSubject.create();

  public void setPreviousSerialNumber(int previousSerialNumber) {
    mPreviousSerialNumber = previousSerialNumber;
  }

  /**
   * skipCount drops that many leading movements of the packet before gap detection, so skipped
   * movements do not update the previous state.
   */
  public void putMotion9Axis200C(final Motion9Axis200C motion9Axis200C, long skipCount) {
    Observable.fromArray(
        motion9Axis200C.getMovements()
            .toArray(new Motion9Axis200C.Movement[motion9Axis200C.getMovements()
                .size()])
    ).skip(skipCount)
        .concatMap(new Function<Motion9Axis200C.Movement, ObservableSource<int[]>>() {

          @Override
          public ObservableSource<int[]> apply(Motion9Axis200C.Movement movement)
              throws Exception {
            Observable<int[]> movementObservable =
                Observable.just(movement.getAxisData());

            if (mPreviousSerialNumber == 0) {
              mPreviousSerialNumber = movement.getSerialNumber();

              mPreviousMovement = movement;
              return movementObservable;
            }

            // For example, previous 10 and current 13 give a difference of 3. range(0, 2) then
            // emits two copies of movement 10's data, followed by movement 13's. A difference of 1
            // is in sequence.
            int diffSerialNumber = movement.getSerialNumber() - mPreviousSerialNumber;
            if (diffSerialNumber == 1) {
              mPreviousSerialNumber = movement.getSerialNumber();
              mPreviousMovement = movement;
              return movementObservable;
            } else {
              // Fill the gap of lost samples with the previous movement's data
              Observable<int[]> loss9AxisObservable =
                  Observable.range(0, diffSerialNumber - 1)
                      .map(new Function<Integer, int[]>() {
                        @Override
                        public int[] apply(Integer integer) throws Exception {
                          // No earlier movement to copy, so each missing sample becomes nine
                          // zeros.
                          if (mPreviousMovement == null) {
                            return new int[] {
                                0, 0, 0, 0, 0, 0, 0, 0, 0
                            };
                          }
                          return mPreviousMovement.getAxisData();
                        }
                      });
              // The state is updated when the gap is built. The copies are made only when concat
              // runs, which is synchronous within this same call.
              mPreviousSerialNumber = movement.getSerialNumber();
              mPreviousMovement = movement;
              return Observable.concat(loss9AxisObservable, movementObservable);
            }
          }
        })
        .concatMap(new Function<int[], ObservableSource<int[]>>() {
          @Override
          public ObservableSource<int[]> apply(int[] ints) throws Exception {
            // Keeps only the first three values of each axis array, fill samples included.
            int[] data = {
                ints[0], ints[1], ints[2]
            };
            return Observable.just(data);
          }
        })
        .subscribe(new Consumer<int[]>() {
          @Override
          public void accept(int[] ints) throws Exception {
            onExerciseData.onNext(ints);
          }
        });
  }

  public PublishSubject<int[]> observableExerciseData() {
    return onExerciseData;
  }
}
