package com.dorbelix.utils;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Ignores the value. Errors are only printed, never rethrown.
 */
public class DefaultDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

  @Override
  public void onSuccess(T t) {

  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
  }
}
