/*
 * Keeps one CompositeDisposable per started period: onStart replaces it with a fresh one, onStop
 * disposes it, and the add, delete and stop-check methods act on whichever composite is current.
 * onStart has to run before onStop, because onStop uses the composite without a null check.
 */
package com.dorbelix.develop.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OnStopCompositeDisposableDelegate {
    CompositeDisposable mCompositeDisposable;

    public void onStart() {
        mCompositeDisposable = new CompositeDisposable();
    }

    public void onStop() {
        mCompositeDisposable.dispose();
    }

    public boolean addOnStopCompositeDisposable(Disposable singleDisposable) {
        // Returns false without adding before the first onStart or for null; after onStop the
        // disposed composite disposes the new item at once and returns false.
        if (mCompositeDisposable != null) {
            if (singleDisposable != null) {
                return mCompositeDisposable.add(singleDisposable);
            }
        }

        return false;
    }

    public boolean deleteOnStopCompositeDisposable(Disposable singleDisposable) {
        if (mCompositeDisposable != null) {
            if (singleDisposable != null) {
                // The item is disposed here because the composite's delete only removes it without
                // disposing it.
                singleDisposable.dispose();
                return mCompositeDisposable.delete(singleDisposable);
            }
        }

        return false;
    }

    public boolean isOnStop() {
        if (mCompositeDisposable == null) {
            return false;
        }

        return mCompositeDisposable.isDisposed();
    }
}
