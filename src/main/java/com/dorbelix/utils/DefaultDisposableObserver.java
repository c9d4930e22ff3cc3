package com.dorbelix.utils;

import io.reactivex.observers.DisposableObserver;

/**
 * Ignores items and completion. Errors are only printed, never rethrown.
 */
public class DefaultDisposableObserver<T> extends DisposableObserver<T> {

  @Override
  public void onNext(T t) {

  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override
  public void onComplete() {

  }
}
