/*
 * Base fragment that routes the activity's Back dispatcher to an overridable onBackPressed hook
 * and ties RxJava subscriptions to the start–stop cycle. A delegate holds a composite that is
 * recreated in onStart and disposed in onStop, so disposables added while the fragment is started
 * are cut off when it stops. Subclasses add and remove them through the protected helpers.
 */
package com.dorbelix.develop.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {

    private final OnStopCompositeDisposableDelegate mOnStopCompositeDisposableDelegate = new OnStopCompositeDisposableDelegate();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback's enabled flag is read once here from handleOnBackPress, so a subclass must
        // decide during onCreate whether it consumes Back; when it is false, Back goes on to other
        // callbacks or the activity. Passing this as owner removes the callback when the fragment
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(handleOnBackPress()) {
                    @Override
                    public void handleOnBackPressed() {
                        BaseFragment.this.onBackPressed();
                    }
                }
        );
    }

    protected boolean handleOnBackPress() {
        return false;
    }

    @SuppressWarnings("EmptyMethod")
    protected void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        mOnStopCompositeDisposableDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mOnStopCompositeDisposableDelegate.onStop();
    }

    /**
     * True once onStop has disposed the current composite, false before the first onStart and
     * again after each restart.
     */
    public boolean isOnStop() {
        return mOnStopCompositeDisposableDelegate.isOnStop();
    }

    protected boolean addOnStopCompositeDisposable(Disposable singleDisposable) {
        return mOnStopCompositeDisposableDelegate.addOnStopCompositeDisposable(singleDisposable);
    }

    protected void deleteOnStopCompositeDisposable(Disposable singleDisposable) {
        mOnStopCompositeDisposableDelegate.deleteOnStopCompositeDisposable(singleDisposable);
    }
}
