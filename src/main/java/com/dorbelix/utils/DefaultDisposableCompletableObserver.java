/*
 * Completable observer that ignores completion and prints any error's stack trace instead of
 * rethrowing it.
 */
package com.dorbelix.utils;

import io.reactivex.observers.DisposableCompletableObserver;

public class DefaultDisposableCompletableObserver extends DisposableCompletableObserver {

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
  }
}
