/*
 * Shows a bottom drawer holding a track selection view, slides it in when the view is created, and
 * slides it out again before reporting a cancel or an audio choice to the listener. Each slide is
 * wrapped in a Completable that starts the view animation on subscribe and completes when the
 * animation ends, and every subscription's Disposable is handed to addOnStopCompositeDisposable.
 * The isInAnim flag is shared by all three tap paths and both slides, so at most one slide-out is
 * started per action. setTrackSelector reads the binding, so it must be called after onCreateView.
 */
package com.dorbelix.develop.exercise.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseFragment;
import com.dorbelix.develop.databinding.FragmentControllerAudioBinding;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class ControllerAudioFragment extends BaseFragment {

  /**
   * onControllerAudioCancel runs after the slide-out that follows an outside tap or a cancel tap.
   * OnControllerAudioSelected runs after the slide-out that follows a selection, with the renderer
   * index and language from the track selection view.
   */
  public interface OnControllerAudioListener {
    void OnControllerAudioCancel();
    void OnControllerAudioSelected(int index, String language);
  }

  /**
   * Assigned in onCreateView; the animations and setTrackSelector read it, so they need the view
   * to exist first.
   */
  FragmentControllerAudioBinding mBinding;

  private Context mContext;
  /**
   * Set to true as soon as a slide Completable is built, and cleared in that slide's onComplete, or
   * when the slide is disposed. While it is true, taps and selections are ignored, so one action
   * starts only one slide-out.
   */
  private boolean isInAnim;
  /** Clears isInAnim when a slide is disposed before it ends. */
  private final Action clearInAnim = new Action() {
    @Override
    public void run() {
      isInAnim = false;
    }
  };
  private OnControllerAudioListener mListener;

  public static ControllerAudioFragment newInstance() {
    Bundle args = new Bundle();
    ControllerAudioFragment fragment = new ControllerAudioFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Kept so the slide animations can load their anim resources when a Completable is subscribed.
    this.mContext = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_controller_audio, container, false);

    mBinding.relativeLayoutOutside.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isInAnim is set again inside startSlidOutAnimation when the Completable is built, before
        // subscribe, so a second tap arriving during the slide is ignored.
        if (!isInAnim) {
          startSlidOutAnimation().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
              // If this subscription is disposed before the animation ends, the clearInAnim added
              // inside startSlidOutAnimation resets the flag, because onComplete will not run.
              addOnStopCompositeDisposable(d);
            }

            @Override
            public void onComplete() {
              // The flag is cleared before the listener runs, so the listener sees the fragment
              // ready for input again.
              isInAnim = false;
              if (mListener != null) mListener.OnControllerAudioCancel();
            }

            @Override
            public void onError(Throwable e) {}
          });
        }
      }
    });

    mBinding.textViewCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isInAnim) {
          // Same slide-out-then-cancel path as a tap outside the drawer, started from the cancel
          // text.
          startSlidOutAnimation().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
              addOnStopCompositeDisposable(d);
            }

            @Override
            public void onComplete() {
              isInAnim = false;
              if (mListener != null) mListener.OnControllerAudioCancel();
            }

            @Override
            public void onError(Throwable e) {}
          });
        }
      }
    });

    mBinding.exoTrackSelectionView.setOnTrackSelectionListener(new TrackSelectionView.OnTrackSelectionListener() {
      @Override
      public void onAudioSelected(int rendererIndex, String language) {
        // rendererIndex and language are captured here but passed on only in onComplete, after the
        // drawer has slid out.
        if (!isInAnim) {
          startSlidOutAnimation().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
              addOnStopCompositeDisposable(d);
            }

            @Override
            public void onComplete() {
              isInAnim = false;
              if (mListener != null) mListener.OnControllerAudioSelected(rendererIndex, language);
            }

            @Override
            public void onError(Throwable e) {

            }
          });
        }
      }
    });

    // doOnDispose is added here because startSlidInAnimation does not add clearInAnim itself,
    // unlike startSlidOutAnimation; without it, disposing the slide-in early would leave taps
    // blocked.
    startSlidInAnimation().doOnDispose(clearInAnim).subscribe(new CompletableObserver() {
      @Override
      public void onSubscribe(Disposable d) {
        addOnStopCompositeDisposable(d);
      }

      @Override
      public void onComplete() {
        isInAnim = false;
      }

      @Override
      public void onError(Throwable e) {}
    });
    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start puts focus on the cancel text, so key navigation begins there.
    mBinding.textViewCancel.requestFocus();
  }

  public void setTrackSelector(Format selectingFormat, DefaultTrackSelector trackSelector, int trackSelectionIndex) {
    // mBinding is null until onCreateView, so this throws if called earlier.
    mBinding.exoTrackSelectionView.init(selectingFormat, trackSelector, trackSelectionIndex);
  }

  /**
   * The flag is set when this method is called, not on subscribe; the animation itself starts only
   * once the returned Completable is subscribed.
   */
  public Completable startSlidInAnimation() {
    isInAnim = true;
    return Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(final CompletableEmitter emitter) throws Exception {
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.slide_bottom_to_up);
        anim.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            emitter.onComplete();
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }
        });
        mBinding.linearLayoutDrawer.startAnimation(anim);
        // VISIBLE is set after starting the animation so the drawer stays shown once the animation
        // ends.
        mBinding.linearLayoutDrawer.setVisibility(View.VISIBLE);
      }
    });
  }

  public Completable startSlidOutAnimation() {
    isInAnim = true;
    return Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(final CompletableEmitter emitter) throws Exception {
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_to_bottom);
        anim.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            emitter.onComplete();
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }
        });
        mBinding.linearLayoutDrawer.startAnimation(anim);
        // INVISIBLE keeps the drawer hidden after the slide while it still takes its layout space.
        mBinding.linearLayoutDrawer.setVisibility(View.INVISIBLE);
      }
    }).doOnDispose(clearInAnim);
  }

  /**
   * May be null; every callback checks it before calling.
   */
  public void setOnControllerAudioListener(OnControllerAudioListener listener) {
    this.mListener = listener;
  }
}
