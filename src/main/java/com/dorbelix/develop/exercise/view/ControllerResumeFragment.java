/*
 * Shows a content title and a playback time taken from arguments, four action buttons whose taps
 * go straight to a listener, and a fade-in of the lower layout from partial transparency. The
 * title and position are stored by newInstance and read back in onCreateView. The fade is a
 * Completable subscribed in onCreateView whose Disposable is handed to
 * addOnStopCompositeDisposable. hideBackgroundLayout reads the binding, so it needs the view to
 * exist.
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
import com.dorbelix.develop.databinding.FragmentControllerResumeBinding;
import com.dorbelix.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class ControllerResumeFragment extends BaseFragment {

  public interface OnControllerResumeListener {
    void onControllerResumeResume();
    void onControllerResumeReplay();
    void onControllerResumeAudio();
    void onControllerResumeLeave();
    void onControllerResumeScreenMirror();
  }

  private static final String ARG_TRAINING_TITLE = "arg.training.title";
  private static final String ARG_TIME_BAR_CURRENT_POSITION = "arg.time.bar.current.position";

  FragmentControllerResumeBinding mBinding;

  private OnControllerResumeListener mListener;

  /**
   * positionMs is in milliseconds; onCreateView turns it into whole seconds for display.
   */
  public static ControllerResumeFragment newInstance(String contentTitle, long positionMs) {
    Bundle args = new Bundle();
    ControllerResumeFragment fragment = new ControllerResumeFragment();
    args.putString(ARG_TRAINING_TITLE, contentTitle);
    args.putLong(ARG_TIME_BAR_CURRENT_POSITION, positionMs);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_controller_resume, container, false);
    // show content info (title and current position)
    if (getArguments() != null) {
      // A missing title becomes an empty string and a missing position becomes 0, so the time
      // shown then comes from 0 seconds.
      String contentTitle = getArguments().getString(ARG_TRAINING_TITLE, "");
      long showTime       = getArguments().getLong(ARG_TIME_BAR_CURRENT_POSITION, 0);
      mBinding.textViewTitle.setText(contentTitle);
      // The cast binds before the division: showTime is cast to int and then divided by 1000, so
      // 125500 ms becomes 125 seconds, with the remainder dropped, before going to
      // Utils.getTimeFormat with 2.
      mBinding.textViewTime.setText(Utils.getTimeFormat(2, (int) showTime/1000));
    }

    mBinding.imageViewResume.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerResumeResume();
      }
    });

    mBinding.imageViewReplay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerResumeReplay();
      }
    });

    mBinding.imageViewLeave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerResumeLeave();
      }
    });

    // The audio button only notifies the listener; choosing a track happens elsewhere.
    mBinding.imageViewAudio.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerResumeAudio();
      }
    });

    startFadeInAnimation().subscribe(new CompletableObserver() {
      @Override
      public void onSubscribe(Disposable d) {
        addOnStopCompositeDisposable(d);
      }

      @Override
      public void onComplete() {
        // Alpha is set to 1.0 again once the fade ends, so the lower layout is left fully opaque.
        mBinding.constraintLayoutLower.setAlpha(1.0f);
      }

      @Override
      public void onError(Throwable e) {}
    });
    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    mBinding.getRoot().requestFocus();
  }

  public void setOnControllerResumeListener(OnControllerResumeListener listener) {
    this.mListener = listener;
  }

  /**
   * GONE removes both the mask and the background image from layout, not just from view. mBinding
   * is null until onCreateView, so this must be called after it.
   */
  public void hideBackgroundLayout() {
    mBinding.viewBackgroundMask.setVisibility(View.GONE);
    mBinding.imageViewBackground.setVisibility(View.GONE);
  }

  private Completable startFadeInAnimation() {
    return Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(final CompletableEmitter emitter) throws Exception {
        // The fade starts at 0.42, not 0, so the lower buttons are partly visible from the first
        // frame, and it runs for 500 ms once subscribed.
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(mBinding.constraintLayoutLower, "alpha", 0.42f, 1.0f);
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
}
