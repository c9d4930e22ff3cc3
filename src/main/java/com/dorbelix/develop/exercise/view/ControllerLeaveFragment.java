/*
 * Shows a screen with two buttons that fades its parent layout in from fully transparent and
 * forwards resume and leave taps to a listener. A boolean argument chosen in newInstance decides
 * which of two title layouts is visible. The fade is a Completable subscribed once per view
 * creation, with its Disposable handed to addOnStopCompositeDisposable.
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
import com.dorbelix.develop.databinding.FragmentControllerLeaveBinding;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class ControllerLeaveFragment extends BaseFragment {
  private static final String TAG = ControllerLeaveFragment.class.getSimpleName();
  private static final String ARG_IS_SHOW_SUBTITLE = "arg.is.show.subtitle";
  private static final String TAG_RESUME_BUTTON = "tag_resume_button";
  private static final String TAG_LEAVE_BUTTON = "tag_leave_button";

  FragmentControllerLeaveBinding mBinding;

  private OnControllerLeaveListener mListener;

  /**
   * With showSubtitle true, onCreateView shows textViewTitle1 and textViewContent and hides
   * textViewTitle2; with false it does the reverse.
   */
  public static ControllerLeaveFragment newInstance(boolean showSubtitle) {
    Bundle args = new Bundle();
    ControllerLeaveFragment fragment = new ControllerLeaveFragment();
    args.putBoolean(ARG_IS_SHOW_SUBTITLE, showSubtitle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_controller_leave, container, false);

    // Missing arguments are treated the same as false. INVISIBLE rather than GONE keeps each
    // hidden view's space, so the layout does not shift between the two modes.
    if (getArguments() != null) {
      if (getArguments().getBoolean(ARG_IS_SHOW_SUBTITLE, false)) {
        mBinding.textViewTitle1.setVisibility(View.VISIBLE);
        mBinding.textViewContent.setVisibility(View.VISIBLE);
        mBinding.textViewTitle2.setVisibility(View.INVISIBLE);
      } else {
        mBinding.textViewTitle1.setVisibility(View.INVISIBLE);
        mBinding.textViewContent.setVisibility(View.INVISIBLE);
        mBinding.textViewTitle2.setVisibility(View.VISIBLE);
      }
    } else {
      mBinding.textViewTitle1.setVisibility(View.INVISIBLE);
      mBinding.textViewContent.setVisibility(View.INVISIBLE);
      mBinding.textViewTitle2.setVisibility(View.VISIBLE);
    }

    // The tag strings are attached to the buttons; this class never reads them back.
    mBinding.imageViewResume.setTag(TAG_RESUME_BUTTON);
    mBinding.imageViewResume.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerLeaveResume();
      }
    });

    mBinding.imageViewLeave.setTag(TAG_LEAVE_BUTTON);
    mBinding.imageViewLeave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerLeaveLeave();
      }
    });

    // Nothing happens on completion; the subscription is kept only so the base class holds its
    // Disposable.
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
    // The root takes focus on each start rather than either button.
    mBinding.getRoot().requestFocus();
  }

  public void setOnControllerLeaveListener(OnControllerLeaveListener listener) {
    this.mListener = listener;
  }
  /**
   * The animator is created and started only on subscribe, taking alpha from 0 to 1 over 500 ms. A
   * cancelled Animator still calls onAnimationEnd after onAnimationCancel, so the Completable
   * completes in both cases.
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
   * Both callbacks come straight from button taps, with no animation in between.
   */
  public interface OnControllerLeaveListener {
    void onControllerLeaveLeave();
    void onControllerLeaveResume();
  }

}
