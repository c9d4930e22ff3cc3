// Stand-in for the unserved RxAnimator library: runs an ObjectAnimator on subscribe, emits it at its end, then completes.
package com.github.florent37.rxanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxAnimator extends Observable<Animator> {
    private final View mView;
    private final String mProperty;
    private final float[] mValues;
    private long mStartDelay;
    private long mDuration = 300;

    private RxAnimator(View view, String property, float... values) {
        mView = view;
        mProperty = property;
        mValues = values;
    }

    public static RxAnimator ofFloat(View view, String property, float... values) {
        return new RxAnimator(view, property, values);
    }

    public RxAnimator animationStartDelay(long delayMs) {
        mStartDelay = delayMs;
        return this;
    }

    public RxAnimator animationDuration(long durationMs) {
        mDuration = durationMs;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super Animator> observer) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mView, mProperty, mValues);
        animator.setStartDelay(mStartDelay);
        animator.setDuration(mDuration);
        final MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                animator.cancel();
            }
        };
        observer.onSubscribe(disposable);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!disposable.isDisposed()) {
                    observer.onNext(animation);
                    observer.onComplete();
                }
            }
        });
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (!disposable.isDisposed()) animator.start();
        });
    }
}
