/*
 * Shows resume and replay buttons, forwarding each tap to a listener, and fades the parent layout
 * from transparent to opaque when the view is created. The fade is a Completable built and
 * subscribed in onCreateView, with its Disposable handed to addOnStopCompositeDisposable. Focus
 * goes to the root view on each start.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseFragment;
import com.dorbelix.develop.databinding.FragmentControllerReplayBinding;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class ControllerReplayFragment extends BaseFragment {

  FragmentControllerReplayBinding mBinding;

  private OnControllerReplayListener mListener;

  public static ControllerReplayFragment newInstance() {
    Bundle args = new Bundle();
    ControllerReplayFragment fragment = new ControllerReplayFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_controller_replay, container, false);

    mBinding.imageViewResume.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.OnControllerReplayResume();
      }
    });

    mBinding.imageViewReplay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.OnControllerReplayReplay();
      }
    });

    // The fade starts each time the view is created; completion triggers nothing, and taps are
    // accepted while it runs.
    startFadeInAnimation().subscribe(new CompletableObserver() {
      @Override
      public void onSubscribe(Disposable d) {
        addOnStopCompositeDisposable(d);
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable e) {}
    });

    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Focus is placed on the root rather than on a button.
    mBinding.getRoot().requestFocus();
  }

  public void setOnControllerReplayListener(OnControllerReplayListener listener) {
    this.mListener = listener;
  }

  /**
   * Nothing runs until subscribe: the animator then takes alpha from 0 to 1 over 500 ms and
   * completes the emitter in onAnimationEnd, which an Animator also calls after a cancel.
   */
  private Completable startFadeInAnimation() {
    return Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(final CompletableEmitter emitter) throws Exception {
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", 0, 1);
        animFadeIn.setDuration(500);
        animFadeIn.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            emitter.onComplete();
          }

          @Override
          public void onAnimationCancel(Animator animation) {
          }

          @Override
          public void onAnimationRepeat(Animator animation) {
          }
        });

        animFadeIn.start();
      }
    });
  }

  /**
   * Each callback maps to one button: Resume to imageViewResume and Replay to imageViewReplay.
   */
  public interface OnControllerReplayListener {
    void OnControllerReplayResume();
    void OnControllerReplayReplay();
  }

}
