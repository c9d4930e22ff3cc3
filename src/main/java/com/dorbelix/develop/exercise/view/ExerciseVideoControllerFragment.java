/*
 * Runs the on-screen controls that sit over an exercise video. It swaps child panels (pause,
 * resume, replay, leave, audio) into a lower or upper container. It fades the whole layout in and
 * out with alpha animators wrapped as RxJava Completables, and it advances a time bar. Most user
 * actions from a panel come back here and go to the host through
 * OnExerciseVideoControllerListener, which onAttach picks up only when the context implements it.
 * The state and time-bar values packed by newInstance pick the first panel in onCreateView. While
 * a fade runs, isInAnim makes pause, cancel, resume and leave requests do nothing, and onStop
 * disposes the fade and time-bar subscriptions.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseFragment;
import com.dorbelix.develop.databinding.FragmentExerciseVideoControllerBinding;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 운동 영상 재생 파편 - 컨트롤러 부분 클래스
 */
public class ExerciseVideoControllerFragment extends BaseFragment {

    /**
     * These are the controller states passed to newInstance. Any value other than 1, 2 or 3 falls
     * into the default branch in onCreateView and behaves like STATE_NORMAL.
     */
    public static final int STATE_NORMAL = 0, STATE_PAUSE = 1, STATE_LEAVE = 2, STATE_COUNT_DOWN_LEAVE = 3;
    /**
     * These are the Bundle keys written by newInstance and read back once in onCreateView.
     */
    private static final String ARG_TRAINING_TITLE = "arg.training.title", ARG_TIME_BAR_DURATION = "arg.time.bar.duration", ARG_TIME_BAR_CURRENT_POSITION = "arg.time.bar.current.position",
            ARG_CONTROLLER_STATE = "arg.controller.state";

    /**
     * These callbacks go to the host. Pause and resume ask it to stop or continue playback, cancel
     * and end come after a fade-out, and replay and audio selection come from their panels.
     */
    public interface OnExerciseVideoControllerListener {
        void onExerciseVideoControllerPause();

        void onExerciseVideoControllerResume();

        void onExerciseVideoControllerReplay();

        void onExerciseVideoControllerEnd();

        void onExerciseVideoControllerCancel();

        void onExerciseVideoControllerAudioSelected(int audioTrackId, String audioTrackName);
    }

    /**
     * The binding is set in onCreateView, and every view access goes through it, so any method
     * that touches views must run after onCreateView.
     */
    FragmentExerciseVideoControllerBinding mBinding;

    private Context mContext;

    /**
     * A non-null field marks a panel this class has shown. removeCurrentFragment removes each
     * non-null panel and resets its field to null, and onStart and onBackPressed test these fields
     * to decide what to do.
     */
    private ControllerAudioFragment mControllerAudioFragment;
    private ControllerPauseFragment mControllerPauseFragment;
    private ControllerResumeFragment mControllerResumeFragment;
    private ControllerReplayFragment mControllerReplayFragment;
    private ControllerLeaveFragment mControllerLeaveFragment;

    /**
     * This stays null when the attached context does not implement the interface, and every
     * callback site checks for null first.
     */
    private OnExerciseVideoControllerListener mListener;

    /**
     * These hold the current fade chain and the time-bar ticker. Each is overwritten when a new
     * subscription starts and is disposed in onStop.
     */
    private Disposable mAnimationDisposable, mTimeBarDisposable;
    /**
     * This is the track info stored by setTrackSelector and handed to the audio panel when it
     * opens.
     */
    private Format mFormat;
    private DefaultTrackSelector mTrackSelector;
    private int mRendererIndex;
    private String mTrainingTitle = "";
    /**
     * isInAnim is true from a fade's start until its end. isStop tells onStart it is returning
     * from onStop. isInitTrackInfo becomes true once setTrackSelector has run.
     */
    private boolean isInAnim = false, isStop = false, isInitTrackInfo = false;

    /**
     * <b>파편 객체 생성</b>
     *
     * @return 파편 새 객체
     */
    public static ExerciseVideoControllerFragment newInstance(String trainingTitle, long timeBarDuration, long timeBarCurrentPosition, int controllerState) {
        // 객체 미리 준비
        final Bundle bundle = new Bundle();
        final ExerciseVideoControllerFragment exerciseVideoControllerFragment = new ExerciseVideoControllerFragment();

        // 번들에 인수 저장
        bundle.putString(ARG_TRAINING_TITLE, trainingTitle);
        // The time values are milliseconds: progress is compared with 60 * 1000 and advanced in
        // 200 ms steps.
        bundle.putLong(ARG_TIME_BAR_DURATION, timeBarDuration);
        bundle.putLong(ARG_TIME_BAR_CURRENT_POSITION, timeBarCurrentPosition);
        bundle.putInt(ARG_CONTROLLER_STATE, controllerState);

        // 파편에 번들 설정하기
        exerciseVideoControllerFragment.setArguments(bundle);
        return exerciseVideoControllerFragment;
    }

    //////////////////
    // 기 본 메 소 드 //
    //////////////////

    /**
     * 리스너 연결
     *
     * @param context 파편 기본 매개 변수
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // If the context does not implement the interface, mListener keeps its old value, which is
        // null on first attach.
        if (context instanceof OnExerciseVideoControllerListener)
            mListener = (OnExerciseVideoControllerListener) context;
    }

    /**
     * 파편 시작<br>
     *
     * @param inflater           레이아웃 파일 인플래트 객체
     * @param container          컨테이너 뷰
     * @param savedInstanceState 저장 객체
     * @return 파편 생성 뷰 객체
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise_video_controller, container, false);

        // getArguments must be non-null here, which holds when the fragment was built through
        // newInstance.
        mTrainingTitle = getArguments().getString(ARG_TRAINING_TITLE, "");
        final long timeBarDuration = getArguments().getLong(ARG_TIME_BAR_DURATION, 0);
        final long timeBarCurrentPosition = getArguments().getLong(ARG_TIME_BAR_CURRENT_POSITION, 0);
        final int controllerState = getArguments().getInt(ARG_CONTROLLER_STATE, STATE_NORMAL);

        // 프로그레스 바 타임바 설정
        mBinding.progressbarTimeBar.setMax((int) timeBarDuration);
        // Both longs are cast to int, so the duration and position must fit in an int or they
        // wrap.
        mBinding.progressbarTimeBar.setProgress((int) timeBarCurrentPosition);

        // 컨트롤러 상태값 확인
        switch (controllerState) {
            case STATE_NORMAL:
            default:
                // The normal state shows the pause panel, which starts the time bar and the
                // fade-in, wait and fade-out sequence.
                showControllerPauseFragment();
                break;
            case STATE_PAUSE:
                // The paused state opens the resume panel with its background and tells the host
                // to pause.
                showControllerResumeFragment(true);
                if (mListener != null) mListener.onExerciseVideoControllerPause();
                break;
            case STATE_LEAVE:
                showBackgroundLayout();
                // The leave panel shows its subtitle only when progress is under 60,000 ms. For
                // example, 45,000 shows it and 90,000 does not.
                showControllerLeaveFragment(mBinding.progressbarTimeBar.getProgress() < 60 * 1000);
                if (mListener != null) mListener.onExerciseVideoControllerPause();
                break;
            case STATE_COUNT_DOWN_LEAVE:
                showBackgroundLayout();
                // The count-down leave state always shows the leave panel without a subtitle.
                showControllerLeaveFragment(false);
                if (mListener != null) mListener.onExerciseVideoControllerPause();
                break;
        }

        return mBinding.getRoot();
    }

    /**
     * 파편 재시작<br>
     * - 정지 후 돌아왔을 때 Pause 창이 있으면 Resume 창으로 변경
     */
    @Override
    public void onStart() {
        super.onStart();
        // isStop is only set by onStop, so the first start after creation skips this block.
        if (isStop) {
            isStop = false;
            // onStop disposed the ticker and the fade timers, so a pause panel left on screen is
            // replaced by the resume panel with its background.
            if (mControllerPauseFragment != null) showControllerResumeFragment(true);
        }
    }

    /**
     * 파편 정지<br>
     * - 구독 해제
     */
    @Override
    public void onStop() {
        super.onStop();
        isStop = true;

        // Each disposable is set to null after disposing, so a later start begins from a clean
        // slot.
        if (mAnimationDisposable != null) {
            mAnimationDisposable.dispose();
            mAnimationDisposable = null;
        }

        if (mTimeBarDisposable != null) {
            mTimeBarDisposable.dispose();
            mTimeBarDisposable = null;
        }
    }

    /**
     * 뒤로 가기 처리
     */
    @Override
    public void onBackPressed() {
        // Resume 창이 있으면 비디오로 복귀한다.
        handleControllerResumeToVideo();

        // Audio창이 띄워져 있으면 삭제하고 Resume 창을 보여준다.
        if (mControllerAudioFragment != null) {
            // The audio panel sits in the upper container. It is removed, and the resume panel
            // returns without its own background.
            removeCurrentFragment();
            showControllerResumeFragment(false);
        }
    }

    /**
     * This also serves as an entry point for the host. It acts only while the resume panel is
     * showing: it fades out, removes the panels and reports resume.
     */
    public void handleControllerResumeToVideo() {
        if (mControllerResumeFragment != null) {
            handleResumeToVideo(true);
        }
    }

    //////////////////
    // 기 타 메 소 드 //
    //////////////////

    public boolean isInitTrackInfo() {
        return isInitTrackInfo;
    }

    /**
     * This must run before the audio panel opens. Otherwise mTrackSelector is still null and the
     * panel gets no track info.
     */
    public void setTrackSelector(final Format format, final DefaultTrackSelector trackSelector, final int rendererIndex) {
        isInitTrackInfo = true;
        mFormat = format;
        mTrackSelector = trackSelector;
        mRendererIndex = rendererIndex;
    }

    /**
     * 백그라운드 레이아웃 표시
     */
    private void showBackgroundLayout() {
        // The check skips setVisibility when the background is already visible.
        if (mBinding.relativeLayoutBackground.getVisibility() != View.VISIBLE) {
            mBinding.relativeLayoutBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 백그라운드 레이아웃 숨김
     */
    private void hideBackgroundLayout() {
        if (mBinding.relativeLayoutBackground.getVisibility() == View.VISIBLE) {
            // INVISIBLE hides the background but keeps its space in the layout.
            mBinding.relativeLayoutBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 타임 바 표시
     */
    private void showProgressBarTimeBar() {
        if (mBinding.progressbarTimeBar.getVisibility() != View.VISIBLE) {
            mBinding.progressbarTimeBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 타임 바 감춤
     */
    private void hideProgressBarTimeBar() {
        // Hiding uses INVISIBLE, so the bar keeps its place in the layout.
        if (mBinding.progressbarTimeBar.getVisibility() == View.VISIBLE) {
            mBinding.progressbarTimeBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 파편 - Pause 표시
     */
    private void showControllerPauseFragment() {
        // 파편 만들고 콜백 인터페이스 설정
        mControllerPauseFragment = ControllerPauseFragment.newInstance();
        // Pause and cancel are ignored while isInAnim is true, so a tap during a fade has no
        // effect.
        mControllerPauseFragment.setOnControllerPauseListener(new ControllerPauseFragment.OnControllerPauseListener() {
            @Override
            public void onControllerPausePause() {
                // 애니메이션 중이라면 무시
                if (isInAnim == false) {
                    // 타임바, 애니메이션 구독 해제
                    deleteOnStopCompositeDisposable(mTimeBarDisposable);
                    // Disposing both stops the time bar and cancels the pending automatic fade-out
                    // before the host is paused.
                    deleteOnStopCompositeDisposable(mAnimationDisposable);

                    // 콜백 인터페이스 호출
                    if (mListener != null) mListener.onExerciseVideoControllerPause();

                    // 바로 Resume 상태 창으로 변경
                    removeCurrentFragment();
                    // The resume panel replaces the pause panel immediately, with its background
                    // shown.
                    showControllerResumeFragment(true);
                }
            }

            @Override
            public void onControllerPauseScreenMirror() {
                // 미구현
            }

            @Override
            public void onControllerPauseCancel() {
                // 애니메이션 중이라면 무시
                if (isInAnim == false) {
                    // 애니메이션 구독 해제 후 페이드 아웃 실행하고 콜백 호출
                    deleteOnStopCompositeDisposable(mAnimationDisposable);
                    // Cancel is reported to the host only after the 500 ms fade-out finishes.
                    startFadeOutAnimation().subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The fade is kept so onStop or the next action can dispose it.
                            mAnimationDisposable = d;
                        }

                        @Override
                        public void onComplete() {
                            if (mListener != null) mListener.onExerciseVideoControllerCancel();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            }
        });

        // 파편을 보여주기
        getChildFragmentManager().beginTransaction().replace(mBinding.relativeLayoutLowerContainer.getId(), mControllerPauseFragment).commitNow();

        // 프로그레스 바 동작 및 페이드 인/아웃 애니메이션 실행
        startProgress();
        // The sequence is a 500 ms fade-in, then a 3 s wait on the main thread, then a 500 ms
        // fade-out, about 4 s in all. delaySubscription starts the wait only once the fade-in has
        // completed.
        startFadeInAnimation().andThen(startFadeOutAnimation().delaySubscription(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mAnimationDisposable = d;
            }

            @Override
            public void onComplete() {
                // The flag is cleared here as well, once the whole sequence has completed.
                isInAnim = false;
                // After the controls fade away on their own, the host is told to keep playing.
                if (mListener != null) mListener.onExerciseVideoControllerResume();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 파편 - Resume 표시
     */
    private void showControllerResumeFragment(final boolean isSetBackground) {
        // 파편 만들고 콜백 인터페이스 설정
        mControllerResumeFragment = ControllerResumeFragment.newInstance(mTrainingTitle, mBinding.progressbarTimeBar.getProgress());
        // The resume panel receives the title and the current time-bar position at the moment it
        // opens.
        mControllerResumeFragment.setOnControllerResumeListener(new ControllerResumeFragment.OnControllerResumeListener() {
            @Override
            public void onControllerResumeResume() {
                // 파편 삭제하고 비디오로 복귀
                handleResumeToVideo(true);
            }

            @Override
            public void onControllerResumeReplay() {
                // 현재 파편 삭제하고 백그라운드 레이아웃 다시 표시
                removeCurrentFragment();
                // The background is shown again because the replay panel relies on this layout's
                // background.
                showBackgroundLayout();

                // Replay 파편 표시
                showControllerReplayFragment();
            }

            @Override
            public void onControllerResumeLeave() {
                // 현재 파편 삭제하고 백그라운드 레이아웃 다시 표시
                removeCurrentFragment();
                // The subtitle rule is the same as in onCreateView: it appears only when progress
                // is under 60,000 ms.
                showBackgroundLayout();

                // 진행 시간이 1분 미만이면 부제목 표시
                showControllerLeaveFragment(mBinding.progressbarTimeBar.getProgress() < 60 * 1000);
            }

            @Override
            public void onControllerResumeAudio() {
                // 컨트롤러 파편 삭제하고 백그라운드 레이아웃 표시
                removeCurrentFragment();
                // The audio panel goes into the upper container over the background. The lower
                // container was just emptied by removeCurrentFragment.
                showBackgroundLayout();

                // 플레이어 오디오 선택 창 보여주기
                showControllerAudioFragment();
            }

            @Override
            public void onControllerResumeScreenMirror() {
                // 미구현
            }
        });

        // 파편을 보여주기
        getChildFragmentManager().beginTransaction().replace(mBinding.relativeLayoutLowerContainer.getId(), mControllerResumeFragment).commitNow();

        // 필요 없으면 Resume 파편의 백그라운드 숨김
        if (isSetBackground == false) mControllerResumeFragment.hideBackgroundLayout();
    }

    /**
     * 파편 - Replay 표시
     */
    private void showControllerReplayFragment() {
        // 파편 만들고 콜백 인터페이스 설정
        mControllerReplayFragment = ControllerReplayFragment.newInstance();
        // Replay only notifies the host and leaves this panel in place. Resume fades out and
        // removes it.
        mControllerReplayFragment.setOnControllerReplayListener(new ControllerReplayFragment.OnControllerReplayListener() {
            @Override
            public void OnControllerReplayResume() {
                // 비디오로 복귀
                handleResumeToVideo(true);
            }

            @Override
            public void OnControllerReplayReplay() {
                // 다시 재생 콜백 호출
                if (mListener != null) mListener.onExerciseVideoControllerReplay();
            }
        });

        // 파편을 보여주기
        getChildFragmentManager().beginTransaction().replace(mBinding.relativeLayoutLowerContainer.getId(), mControllerReplayFragment).commitNow();
    }

    /**
     * 파편 - Leave 표시
     */
    private void showControllerLeaveFragment(boolean isShowLeaveSubtitle) {
        // 파편 만들고 콜백 인터페이스 설정
        mControllerLeaveFragment = ControllerLeaveFragment.newInstance(isShowLeaveSubtitle);
        mControllerLeaveFragment.setOnControllerLeaveListener(new ControllerLeaveFragment.OnControllerLeaveListener() {
            @Override
            public void onControllerLeaveResume() {
                // 비디오로 복귀
                handleResumeToVideo(true);
            }

            @Override
            public void onControllerLeaveLeave() {
                // Leave fades out first, then removes the panels and reports end to the host.
                handleLeaveToVideo();
            }
        });

        // 파편을 보여주기
        getChildFragmentManager().beginTransaction().replace(mBinding.relativeLayoutLowerContainer.getId(), mControllerLeaveFragment).commitNow();
    }

    /**
     * 파편 - Audio 표시
     */
    private void showControllerAudioFragment() {
        // 파편 만들고 콜백 인터페이스 설정
        mControllerAudioFragment = ControllerAudioFragment.newInstance();
        // Cancel removes the panel and reports resume with no fade. Selection removes it and
        // passes the index and name to the host.
        mControllerAudioFragment.setOnControllerAudioListener(new ControllerAudioFragment.OnControllerAudioListener() {
            @Override
            public void OnControllerAudioCancel() {
                // 현재 파편 삭제
                removeCurrentFragment();

                // 재생 재개 콜백 호출
                if (mListener != null) mListener.onExerciseVideoControllerResume();
            }

            @Override
            public void OnControllerAudioSelected(int index, String audioTrack) {
                // 리스너를 통해 ExerciseVideoPlayer에 사용자가 선택한 Audio를 처리하도록 한다.
                removeCurrentFragment();
                if (mListener != null)
                    mListener.onExerciseVideoControllerAudioSelected(index, audioTrack);
            }
        });

        // 파편을 보여주기
        getChildFragmentManager().beginTransaction().replace(mBinding.relativeLayoutUpperContainer.getId(), mControllerAudioFragment).commitNow();

        // ControllerAudioFragment에 트랙 정보를 전달한다.
        if (mTrackSelector != null)
            mControllerAudioFragment.setTrackSelector(mFormat, mTrackSelector, mRendererIndex);
    }

    /**
     * 표시 중인 컨트롤러 파편 모두 삭제
     */
    private void removeCurrentFragment() {
        // Each removal uses commitNow, so the container is empty before any following replace
        // runs.
        if (mControllerPauseFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mControllerPauseFragment).commitNow();
            mControllerPauseFragment = null;
        }

        if (mControllerResumeFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mControllerResumeFragment).commitNow();
            mControllerResumeFragment = null;
        }

        if (mControllerReplayFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mControllerReplayFragment).commitNow();
            mControllerReplayFragment = null;
        }

        if (mControllerLeaveFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mControllerLeaveFragment).commitNow();
            mControllerLeaveFragment = null;
        }

        if (mControllerAudioFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mControllerAudioFragment).commitNow();
            mControllerAudioFragment = null;
        }
    }

    /**
     * 타임 바 진행
     */
    private void startProgress() {
        // The interval fires at 0, 200, 400 ms and so on, and take(100) stops it after 100 ticks.
        // That is about 20 s, adding at most 100 × 200 = 20,000 to the progress. Ticks are
        // observed on the main thread so the bar can be touched.
        Observable.interval(0, 200, TimeUnit.MILLISECONDS).take(100).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mTimeBarDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // 현재 진행중인 시간에서 200ms 증가시키고 여기서 0.2초(200ms) 동안 Animator 처리를 해준다.
                int progress = mBinding.progressbarTimeBar.getProgress() + 200;
                // The animator moves progress from its current value to 200 more over 200 ms, for
                // example 5,000 to 5,200, so the bar slides instead of jumping. It sets the
                // "progress" property by name.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mBinding.progressbarTimeBar, "progress", mBinding.progressbarTimeBar.getProgress(), progress);
                objectAnimator.setDuration(200);
                objectAnimator.start();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||
    // *******************************************************
    // >>>>>>>>>>>>>>>>> 애 니 메 이 션 부 분 <<<<<<<<<<<<<<<<<<<
    // *******************************************************
    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||

    /**
     * 비디오로 복귀
     */
    private void handleResumeToVideo(boolean doAnimation) {
        // 애니메이션 중이라면 무시
        if (isInAnim == false) {
            // 진행 중인 애니메이션 구독 해제
            deleteOnStopCompositeDisposable(mAnimationDisposable);

            // With animation, the panels are removed only after the fade-out ends, so they stay
            // visible while fading. Without it, they are removed and resume is reported at once.
            if (doAnimation) {
                startFadeOutAnimation().subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 현재 애니메이션 구독 보관
                        mAnimationDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        // 재생 등 컨트롤러 파편 삭제
                        removeCurrentFragment();

                        // Resume is reported only after the controls are gone.
                        if (mListener != null) mListener.onExerciseVideoControllerResume();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } else {
                removeCurrentFragment();

                if (mListener != null) mListener.onExerciseVideoControllerResume();
            }

        }
    }

    /**
     * 비디오 종료
     */
    private void handleLeaveToVideo() {
        // 애니메이션 중이라면 무시
        if (isInAnim == false) {
            // 진행 중인 애니메이션 구독 해제
            deleteOnStopCompositeDisposable(mAnimationDisposable);
            // 이전 파편을 FadeOut 제거하고 비디오 종료 콜백 설정
            startFadeOutAnimation().subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    // 현재 애니메이션 구독 보관
                    mAnimationDisposable = d;
                }

                @Override
                public void onComplete() {
                    // 현재 파편 삭제하고 콜백 실행
                    removeCurrentFragment();
                    // End is reported only after the panels are removed.
                    if (mListener != null) mListener.onExerciseVideoControllerEnd();
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * 페이드 인 애니메이션
     */
    private Completable startFadeInAnimation() {
        // Completable.create does nothing until subscribed. Each subscription builds and starts a
        // fresh 500 ms animator that fades the parent layout's alpha from 0 to 1.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // Input 데이터
                final float[] values = {0f, 1f};

                // Animator
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", values);
                objectAnimator.setDuration(500);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // isInAnim guards the action handlers for the whole fade.
                        isInAnim = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isInAnim = false;
                        // Completing on animation end lets a chained andThen step, such as the
                        // delayed fade-out, begin.
                        emitter.onComplete();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        });
    }

    /**
     * 페이드 아웃 애니메이션
     */
    private Completable startFadeOutAnimation() {
        // This mirrors the fade-in but runs alpha from 1 to 0, and completes when the animator
        // ends.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // Input 데이터
                final float[] values = {1f, 0f};

                // Animator
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", values);
                objectAnimator.setDuration(500);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isInAnim = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isInAnim = false;
                        // Subscribers such as handleResumeToVideo and handleLeaveToVideo act only
                        // after this completion.
                        emitter.onComplete();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        });
    }
}
