/*
 * Plays one exercise video fullscreen with ExoPlayer and, when a wrist band is linked, feeds the
 * band's motion samples into a scoring system that draws a live score timeline. Launch extras pick
 * the video. init then fetches its metadata, signs the video URL, copies the left and right coach
 * files into the cache and only then builds the player. A TrainingStateMachine sits at the centre:
 * player state changes, band callbacks and the controller and score fragments push it forward, and
 * the listener registered in onVideosPrepareReady does the work for each state it enters. Each
 * play start and each pause or end is stamped, and consecutive pairs of stamps give the exercised
 * time. When the machine reaches FinishTrainingState, a session of at least 60 seconds is saved
 * through the view model and the score fragment or a result activity is shown. onStop releases the
 * players and onStart rebuilds the current one at its saved position.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryRecordType;
import com.dorbelix.accountkit.data.entity.TrainingMainEntity;
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoVideosResponse;
import com.dorbelix.ble.BandFacade;
import com.dorbelix.ble.BraceletManager;
import com.dorbelix.ble.ExerciseDataHandler;
import com.dorbelix.ble.IAppExerciseBleManager;
import com.dorbelix.ble.OnExerciseBleCallback;
import com.dorbelix.ble.v1_2.model.Accelerator200C;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;
import com.dorbelix.develop.App;
import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseActivity;
import com.dorbelix.develop.databinding.ActivityExerciseVideoPlayerBinding;
import com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel;
import com.dorbelix.develop.exercise.statemachine.ITrainingState;
import com.dorbelix.develop.exercise.statemachine.TrainingStateMachine;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseBraceletDisconnectedVideoPauseState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseModePausingState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseModeStartingState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoEndState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoPauseState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoPlayingState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoQuitingState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoReadyState;
import com.dorbelix.develop.exercise.statemachine.state.ExerciseVideoRestartingState;
import com.dorbelix.develop.exercise.statemachine.state.FinishTrainingState;
import com.dorbelix.develop.exercise.statemachine.state.InitialState;
import com.dorbelix.develop.exercise.statemachine.state.NextVideoState;
import com.dorbelix.develop.exercise.statemachine.state.TrainingStartingState;
import com.dorbelix.develop.exercise.statemachine.state.VideoEndState;
import com.dorbelix.develop.exercise.statemachine.state.VideoPauseState;
import com.dorbelix.develop.exercise.statemachine.state.VideoPlayingState;
import com.dorbelix.develop.exercise.statemachine.state.VideoReadyState;
import com.dorbelix.develop.scoresys.AsyncScoringSystem;
import com.dorbelix.develop.scoresys.ScoringResultsFetcher;
import com.dorbelix.develop.scoresys.TrainingResult;
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultActivity;
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultWithoutDeviceActivity;
import com.dorbelix.downloadUtils.DownloadUnit;
import com.dorbelix.scoresys.CoachDataFetcher;
import com.dorbelix.scoresys.ScoringSystem;
import com.dorbelix.scoresys.ScoringSystemFactory;
import com.dorbelix.scoresys.data.CoachData;
import com.dorbelix.scoresys.data.LegacyCoachData;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.device.DeviceProfileBuilder;
import com.dorbelix.scoresys.device.DeviceType;
import com.dorbelix.scoresys.device.SensorSupport;
import com.dorbelix.scoresys.device.SensorSupportBuilder;
import com.dorbelix.scoresys.sensor.Accelerometer;
import com.dorbelix.utils.AnimationUtils;
import com.dorbelix.utils.DefaultDisposableCompletableObserver;
import com.dorbelix.utils.DefaultDisposableObserver;
import com.dorbelix.utils.DefaultDisposableSingleObserver;
import com.dorbelix.utils.LogUtil;
import com.dorbelix.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implements three callback interfaces: band exercise events (mode start, pause, stop, motion
 * data, heart rate, battery) and the two overlay fragments, the playback controller and the
 * end-of-session score view. Each of these callbacks pushes the shared training state machine
 * forward.
 */
public class ExerciseVideoPlayerActivity extends BaseActivity
        implements OnExerciseBleCallback, ExerciseVideoControllerFragment.OnExerciseVideoControllerListener,
        ExerciseScoreFragment.OnExerciseScoreListener {

    /**
     * Intent extra holding the video to fetch, play and store with the result. initialize reads it
     * into videoId, which defaults to -1 when the extra is absent.
     */
    public static final String KEY_VIDEO_ID = "key_video_id";
    /**
     * Intent extra. When it is true, onResume observes the bracelet link and initialize takes the
     * band's current connection as isDeviceConnected. When it is false, the session always runs
     * without the band.
     */
    public static final String KEY_IS_WITH_DEVICE = "key_is_with_device";

    private final String TAG = ExerciseVideoPlayerActivity.class.getSimpleName();

    /**
     * Holds the state-machine subscription made in onVideosPrepareReady and is disposed only in
     * onDestroy. UI runnables posted from state callbacks check isDisposed so they skip view work
     * once the activity is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String mVideoImageUrl;
    /**
     * Rebuilt in every onResume and disposed in every onPause, so anything added through
     * addOnPauseDisposable lives only while the activity is resumed. It is null before the first
     * onResume. After onPause, RxJava's CompositeDisposable disposes any further addition straight
     * away.
     */
    private CompositeDisposable mOnPauseDisposable;

    /**
     * Battery percent at or below this value counts as low. For example, 40 shows the warning and
     * 41 does not.
     */
    private static final int BAND_LOW_BATTERY_THRESHOLD = 40;

    /**
     * Title of the first video in the response. The controller fragment shows it and init replaces
     * it after each metadata fetch.
     */
    private String mVideoTitle = "";

    /**
     * MET value of the video, read in getMemberTrainingScores and passed with the exercised
     * seconds to calculateTrainingCalories.
     */
    private int mVideoMet = 0;

    /**
     * Starts at -3 and is set by initialize to -3 when the band is connected at launch and to 0
     * otherwise. A value of 0 marks a result without a device: gotoTrainingResult and the history
     * entity both test for it, and saveTrainingResult without a scoring result forces it to 0.
     */
    private int mMemberDeviceMappingId = -3;

    /**
     * Current band link as seen by this screen. The onResume observer updates it and
     * onCancelReconnectClick clears it. At NextVideoState it decides between the bracelet and the
     * no-bracelet exercise path.
     */
    private boolean isDeviceConnected = false;

    /**
     * One entry per heart-rate reading taken while isExercising. Each entry holds the playhead
     * second and a 1-based order. The list is cleared when an exercise video becomes ready and
     * saved with a scored result.
     */
    private List<TrainingHeartRateEntity> exerciseHeartRate = new ArrayList<>();

    /**
     * Wall-clock milliseconds stamped at each play start and at each pause or end.
     * calculateExerciseTime treats entries 0-1, 2-3 and so on as played intervals, so the order in
     * which stamps are added matters.
     */
    private ArrayList<Long> exerciseTimestamps = new ArrayList<>();

    ActivityExerciseVideoPlayerBinding mViewDataBinding;

    private ExerciseVideoPlayerViewModel mViewModel;

    /**
     * Last metadata response. Only the first entry of its video list is ever read.
     */
    private DorbelixApiResponseV10VideoVideosResponse mVideosResponse;

    private TrainingMainEntity mTrainingMainEntity;

    private View heartRateLayout;

    /**
     * Created in onStart, or in start() if it is still null, and set to null in onStop. It drives
     * the one-second polling of mHeartShowRunnable.
     */
    private Handler mHeartViewHandler;

    private TextView heartRateText;

    /**
     * Allocated only when a course id or a custom course id marks a time-warp run.
     */
    private List<TrainingMainEntity> mTrainingMainEntityList;

    private LinearLayout mProgressLayout;

    /**
     * These three panels are shown in turn over layoutStateMask during a reconnect attempt:
     * reconnect prompt, then connecting, then connected.
     */
    private ViewGroup mReconnectLayout;
    private ViewGroup mConnectingLayout;
    private ViewGroup mConnectedLayout;
    /**
     * Full-screen mask behind the reconnect panels. While it is visible, checkShowController
     * refuses to open the controller.
     */
    private ConstraintLayout layoutStateMask;
    private ImageView imageViewMaskBackground;

    /**
     * Players in play order. nextVideo walks this list and init supplies a list with one player.
     */
    private List<SimpleExoPlayer> mPlayers;
    /**
     * URL each player was created from. initOrResumePlayer uses it to build a fresh player for the
     * same media after the old one was released.
     */
    private HashMap<SimpleExoPlayer, String> mPlayerUrlMap = new HashMap<>();
    /**
     * Replaced by a new machine on every init(), so listeners registered on the previous machine
     * no longer receive states.
     */
    private TrainingStateMachine mTrainingStateMachine;
    private BraceletManager mBraceletManager;
    private SimpleExoPlayer mCurrentPlayer;
    /**
     * Playhead saved in onPause. A non-zero value makes initOrResumePlayer rebuild the player and
     * seek, and zero makes it run a full init.
     */
    private long mCurrentPlayerPosition;
    /**
     * Set once NextVideoState picks a player. It gates the timestamp and heart-rate bookkeeping.
     */
    private boolean isExercising;
    /**
     * Set when the video ends in either mode. From then on, band data is ignored, onPause keeps
     * the saved position and onStop releases nothing. The value is also stored as the finished
     * flag of the result.
     */
    private boolean isExerciseVideoFinished = false;
    private ExerciseDataHandler mExerciseDataHandler;
    private IAppExerciseBleManager appExerciseBleManager;
    /**
     * Subscription to the data handler's raw sample stream. Each onExerciseStart replaces it and
     * onExercisePause disposes it.
     */
    private CompositeDisposable mExerciseDisposables;
    /**
     * Becomes true after init succeeds or on the first play request. It is one of the conditions
     * that let checkShowController open the controller, and a replay clears it.
     */
    private boolean isApiResourceReady = false;
    private ExerciseVideoControllerFragment mExerciseVideoControllerFragment;
    private ExerciseScoreFragment mExerciseScoreFragment;
    /**
     * When true, resuming from the controller does not call start().
     */
    private boolean isInRest = false;
    /**
     * Together with isTimeWarp, keeps the activity open when a session too short to save reaches
     * FinishTrainingState.
     */
    private boolean mHasTimeWarpScore;

    /**
     * Captured when exercise mode starts. The first motion or accelerometer packet completes it,
     * which ends the 20-second wait before its timeout fires.
     */
    private CompletableEmitter mWaitExerciseDataCompletableEmitter;

    private CompositeDisposable mAddCourseHistoryDisposable;

    /**
     * Ticker behind the waiting overlay shown while the first band packet is awaited.
     */
    private Disposable mExerciseDataWaitingDisposable;
    /**
     * Ticker behind the buffering overlay. While it is still live, a new showPlayerBuffering call
     * returns without starting another.
     */
    private Disposable mPlayerBufferingDisposable;

    /**
     * Read from the "videoId" extra. Fetching and saving use videoId, which comes from
     * KEY_VIDEO_ID.
     */
    private int mVideoId = -1;
    private int mCourseId = -1;
    /**
     * Video id from KEY_VIDEO_ID. It is passed to getVideo and stored on every saved
     * TrainingMainEntity.
     */
    private int videoId = -1;
    private boolean isTimeWarpQuit = false;
    /**
     * When set, buffering during play pauses through doPausePlayer instead of only pausing the
     * state machine.
     */
    private boolean mHasBand = false;
    private String mCustomCourseId;
    /**
     * Hash key sent when the video URL is signed. The intent supplies it first and init overwrites
     * it from the metadata response.
     */
    private String mHashKey = "";
    private String mPlanHistoryId = null;
    private ArrayList<Integer> mNextCourseIds;
    private boolean isFree;
    /**
     * Starts true, so start() only shows the buffering overlay until the player first reports
     * STATE_READY.
     */
    private boolean isPlayerBuffering = true;
    private boolean isShowBuffering = false;
    /**
     * True between the band's onExerciseStart and onExerciseStop. Restart, quit and end use it to
     * choose between sending stopExerciseMode and advancing the machine directly.
     */
    private boolean isExerciseModeOn = false;

    /**
     * Last known duration and playhead, kept so the controller's time bar has values when the
     * player reports none.
     */
    private long mStopTimeBarDuration = 0;
    private long mStopTimeBarCurrentPosition = 0;

    /**
     * Created by initAsyncScoreSystem with FALSE as its first value. It receives TRUE when the
     * scoring system ends and FALSE again on a restart. getMemberTrainingScores waits for its
     * first TRUE before saving a scored result.
     */
    private BehaviorSubject<Boolean> onExerciseTrainingResultSubject;

    private boolean isTimeWarp;

    private SharedPreferences sharedPreferencesDevice;

    /**
     * Hand the band is worn on, normalised by initialize to 1 or 2. The value 2 selects the
     * left-wrist device type and any other value the right.
     */
    private int handPosition;

    private Disposable mFetchScoringResultAsObservableDisposable;

    /**
     * Makes the low-battery warning show at most once. start() clears it each time an exercise
     * video starts.
     */
    private boolean isShowLowBatteryOnce = false;
    private boolean isBandLowBattery = false;

    /**
     * Polls once a second from the playhead. From the 3-second mark it may show the low-battery
     * warning once, and from the 10-second mark it shows the heart-rate badge if the band is
     * connected and stops polling. For example, at 9.9 s the division gives 9, so the runnable
     * posts itself again, and at 10.2 s it stops.
     */
    private Runnable mHeartShowRunnable = new Runnable() {
        @Override
        public void run() {

            // Integer division of milliseconds: 2999 gives 2, so the warning cannot appear before
            // 3000 ms.
            if (mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() / 1000 >= 3) {
                /*
                 * display Low battery
                 */
                if (!isShowLowBatteryOnce) {
                    if (isBandLowBattery) {
                        startFadeInLowBatteryAnimator();
                    }
                }
            }

            // Once the 10-second mark is passed, the runnable stops reposting whether or not the
            // band is connected, so the badge is not shown later in that run.
            if (heartRateLayout != null && mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() / 1000 >= 10) {

                if (isDeviceConnected) {
                    // The handler was created on the main thread. runOnUiThread therefore runs
                    // this block directly rather than queueing it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            heartRateLayout.setVisibility(View.VISIBLE);
                            startHeartAnimator();
                        }
                    });
                }
                if (mHeartViewHandler != null) {
                    mHeartViewHandler.removeCallbacks(this);
                }
            } else {
                // Still before the 10-second mark, so the check runs again one second later.
                mHeartViewHandler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and view model must exist before initialize, because initialize writes
        // deviceName into the view model. initializeView then looks up the remaining views.
        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_video_player);
        mViewModel = ViewModelProviders.of(this).get(ExerciseVideoPlayerViewModel.class);
        mViewDataBinding.setViewModel(mViewModel);

        // Marks the app as exercising for the life of this screen. onDestroy clears the flag.
        App.getInstance().setExercising(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The download unit must be in place before onStart reaches init, because init downloads
        // the coach files through it.
        mDownloadUnit = DownloadUnit.getInstance(getApplicationContext());
        initializePlayScreen();
        initialize();
        initializeView();
    }

    @Override
    public void onStart() {
        // Fullscreen flags are applied again each time the screen becomes visible. The player is
        // then either rebuilt at the saved position or fully initialised.
        super.onStart();

        hideNavigationBar();
        initOrResumePlayer();
        // A new handler replaces the one onStop set to null, so the heart-rate polling can be
        // posted again.
        mHeartViewHandler = new Handler();

        // A player that was rebuilt but not set to play opens the pause controller, so the user
        // resumes explicitly.
        if (mCurrentPlayer != null && !mCurrentPlayer.getPlayWhenReady()) {
            checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
        }
    }

    /**
     * Watches the bracelet link only when the activity was launched with a device. A drop pauses
     * feeding at the playhead, flashes the disconnected notice and pauses for reconnecting. The subscription is disposed in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mOnPauseDisposable = new CompositeDisposable();

        if (getIntent().getBooleanExtra(KEY_IS_WITH_DEVICE, false)) {
            mOnPauseDisposable.add(
                    mBraceletManager.observeConnected()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean connected) throws Exception {
                                    LogUtil.dd("observeConnected", connected);
                                    isDeviceConnected = connected;
                                    // Only a lost link is handled here. Reconnecting goes through
                                    // startReconnecting and showReconnected.
                                    if (connected == false) {

                                        if (mAsyncScoringSystem != null && mCurrentPlayer != null) {
                                            // Feeding pauses at the playhead so the scoring time
                                            // stays lined up with the video position where the gap
                                            // began.
                                            mAsyncScoringSystem.pauseFeeding(mCurrentPlayer.getCurrentPosition());
                                        }
                                        mTrainingStateMachine.braceletDisconnectedPause();

                                        startFadeInDeviceDisconnectedAnimator();
                                    }
                                }
                            })
            );
        }

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Ends everything registered for the resumed period, including reconnect timers and the
        // exercise-data timeout.
        mOnPauseDisposable.dispose();

        doPausePlayer();

        if( mCurrentPlayer != null && !isExerciseVideoFinished ){
            // The position is saved only when it moved more than 200 ms from the stored value. For
            // example, with 0 stored and the playhead at 150 ms, 0 is kept and onStart runs a full
            // init instead of a resume.
            if( Math.abs(mCurrentPlayerPosition - mCurrentPlayer.getCurrentPosition()) > 200 ){
                mCurrentPlayerPosition = mCurrentPlayer.getCurrentPosition();
                LogUtil.dd("onStop","mCurrentPlayerPosition",mCurrentPlayerPosition);

                mStopTimeBarDuration = mCurrentPlayer.getDuration();
                mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
            }
        }
    }

    /**
     * Adds to the set disposed at the next onPause. It only makes sense between onResume and
     * onPause, because mOnPauseDisposable is null or already disposed outside that window.
     */
    public void addOnPauseDisposable(Disposable disposable){
        mOnPauseDisposable.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();

        // After the video ends nothing is torn down here, so result saving and the score fragment
        // are left as they are.
        if (isExerciseVideoFinished == true) {
            return;
        }
        //When current activity stops, but isn't destroyed
        if (mPlayers != null) {
            // Released players cannot play again. onStart builds replacements through
            // initOrResumePlayer from the URLs kept in mPlayerUrlMap.
            for (SimpleExoPlayer player : mPlayers) {
                player.release();
            }
        }
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
        }

        if (mAddCourseHistoryDisposable != null && !mAddCourseHistoryDisposable.isDisposed()) {
            mAddCourseHistoryDisposable.dispose();
        }
        if (mExerciseVideoControllerFragment != null) {
            // onStop runs after the instance state may have been saved. A plain commit could throw
            // IllegalStateException then, so the removal allows state loss.
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNowAllowingStateLoss();
            mExerciseVideoControllerFragment = null;
        }

        if (mHeartViewHandler != null) {
            // Stops the heart-rate polling. start() recreates the handler if the exercise is
            // resumed.
            mHeartViewHandler.removeCallbacks(mHeartShowRunnable);
            mHeartViewHandler = null;
        }

        stopLowBatteryAnimator();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.getInstance().setExercising(false);
        LogUtil.ii("onDestroy");
        disposables.dispose();

        // Releases the band exercise manager for good. Any later callback path that reaches
        // appExerciseBleManager would find it null.
        appExerciseBleManager.release();
        appExerciseBleManager = null;

        mPlayers = null;

        //ScoringSystem dereference
        if (mAsyncScoringSystem != null) {
            // Releases the scoring system and resets the result flags, so nothing from this
            // session reaches a later one.
            mAsyncScoringSystem.release();
            mAsyncScoringSystem = null;
            onExerciseTrainingResultSubject = null;
            isExerciseTrainingFirstRegulation = true;
            isExerciseTrainingResultEnded = false;
        }
    }

    @Override
    public void onBackPressed() {

        // Back goes to the controller when it is showing. Otherwise it opens the leave dialog, but
        // only while no score fragment exists. With the score fragment shown, back does nothing
        // here and the activity stays open.
        if( mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded() ) {
            mExerciseVideoControllerFragment.onBackPressed();
        } else {
            if (mExerciseScoreFragment == null) {
                checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The switch reads event.getKeyCode() rather than the keyCode parameter.
        switch (event.getKeyCode()) {
            // An unknown key and play/pause both resume from an open controller, or open the pause
            // controller when no fragment at all is attached.
            case KeyEvent.KEYCODE_UNKNOWN:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if( mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded() ){
                    mExerciseVideoControllerFragment.handleControllerResumeToVideo();
                    return true;
                }

                // The fragment count is zero only when neither the controller nor the score
                // fragment is attached, so either one blocks the pause controller.
                if( getSupportFragmentManager().getFragments().size() == 0 ){
                    checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

            // Enter, D-pad centre and numpad enter all open the pause controller when no fragment
            // is attached and otherwise fall through to the default handling.
            case KeyEvent.KEYCODE_ENTER:
                if( getSupportFragmentManager().getFragments().size() == 0 ){
                    checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if( getSupportFragmentManager().getFragments().size() == 0 ){
                    checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

            // Same routing as onBackPressed, returning true whenever the key was used here.
            case KeyEvent.KEYCODE_BACK:

                if( mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded() ) {
                    mExerciseVideoControllerFragment.onBackPressed();
                    return true;
                } else {
                    if( mExerciseScoreFragment == null ){
                        checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
                        return true;
                    } else {
                        return super.onKeyDown(keyCode, event);
                    }
                }
            // Media seek and skip keys are not used here and fall through to the default handling.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                break;
        }


        return super.onKeyDown(keyCode, event);
    }


    /**
     * Opens the controller in the given state only when nothing else covers the video: the mask
     * and the progress layout are hidden and no controller is already showing. It also needs no
     * player, ready resources or a disconnected band. For the time bar, live player values win
     * when they are above zero and the last saved stop values are used otherwise. For example,
     * with 120000/30000 saved and a player still reporting duration 0, the bar shows 30000 of
     * 120000.
     */
    private void checkShowController(int state) {

        LogUtil.ii("checkShowController()",mCurrentPlayer == null, isApiResourceReady, isDeviceConnected, layoutStateMask.getVisibility() != View.VISIBLE);

        if ((mCurrentPlayer == null || isApiResourceReady || !isDeviceConnected) && layoutStateMask.getVisibility() != View.VISIBLE &&
                mProgressLayout.getVisibility() != View.VISIBLE && mExerciseVideoControllerFragment == null) {
            long duration = 0;
            long position = 0;

            if (mStopTimeBarDuration > 0 ){
                duration = mStopTimeBarDuration;
                position = mStopTimeBarCurrentPosition;
            }

            if (mCurrentPlayer != null) {
                if (mCurrentPlayer.getDuration() > 0) {
                    duration = mCurrentPlayer.getDuration();
                    mStopTimeBarDuration = mCurrentPlayer.getDuration();
                }
                // The test uses the content position but the stored and shown value is the current
                // position.
                if (mCurrentPlayer.getContentPosition() > 0) {
                    position = mCurrentPlayer.getCurrentPosition();
                    mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                }
            }


            LogUtil.ii("Controller duration", duration, "position", position);

            mExerciseVideoControllerFragment = ExerciseVideoControllerFragment.newInstance(mVideoTitle, duration, position, state);
            // commitNow makes the fragment exist right away, so setTrackSelector below can reach
            // it.
            getSupportFragmentManager().beginTransaction().replace(mViewDataBinding.relativeLayoutVideoController.getId(), mExerciseVideoControllerFragment, ExerciseVideoControllerFragment.class.getSimpleName()).commitNow();
            // Audio tracks are passed to the controller only once the track selector has mapped
            // track info for the current player.
            if (initAudioTrack()) {
                mExerciseVideoControllerFragment.setTrackSelector(mCurrentPlayer.getAudioFormat(), trackSelector, mRendererIndex);
            }
        }
    }


    private void startHeartAnimator() {
        runOnUiThread(() -> {
            // Scales the heart from 70% to 100% about its centre in 500 ms and reverses forever,
            // so each full pulse takes one second. It runs until stopHeartAnimator cancels it.
            ScaleAnimation heartBeatAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f);

            heartBeatAnimation.setDuration(500);
            heartBeatAnimation.setInterpolator(new AccelerateInterpolator());
            heartBeatAnimation.setFillAfter(true);
            heartBeatAnimation.setRepeatMode(Animation.REVERSE);
            heartBeatAnimation.setRepeatCount(Animation.INFINITE);
            mViewDataBinding.imageViewHeart.startAnimation(heartBeatAnimation);
        });
    }

    private void stopHeartAnimator() {
        runOnUiThread(() -> {
            if (mViewDataBinding.imageViewHeart.getAnimation() != null) {
                mViewDataBinding.imageViewHeart.getAnimation().cancel();
            }
        });
    }

    /**
     * Fades the disconnected notice in and then out by chaining two alpha animations. doFinally
     * forces alpha 0, so a run cut short still leaves the notice hidden.
     */
    private void startFadeInDeviceDisconnectedAnimator() {
        runOnUiThread(() -> {
            addOnStopCompositeDisposable(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceDisconnected, 0.0f, 1.0f, 200, 0)
                    .ignoreElements()
                    .andThen(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceDisconnected, 1.0f, 0.0f, 200, 3000)
                            .ignoreElements())
                    .doFinally(() -> mViewDataBinding.linearLayoutDeviceDisconnected.setAlpha(0.0f))
                    .subscribeWith(new DefaultDisposableCompletableObserver()));
        });
    }

    /**
     * The once-flag is set before the animation is posted, so repeated calls from the polling
     * runnable and from battery updates start it only once. A 200 ms fade-in then hands over to
     * startFadeOutLowBatteryAnimator.
     */
    private void startFadeInLowBatteryAnimator() {

        if ( isShowLowBatteryOnce == false ) {
            isShowLowBatteryOnce = true;

            runOnUiThread(() -> {
                mViewDataBinding.linearLayoutLowBattery.setAlpha(0.f);
                Animation fadein = new AlphaAnimation(0, 1);
                fadein.setDuration(200);
                fadein.setFillAfter(true);

                fadein.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The fade-out is chained from the end of the fade-in, so the two never
                        // overlap.
                        startFadeOutLowBatteryAnimator();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mViewDataBinding.linearLayoutLowBattery.startAnimation(fadein);
            });
        }

    }

    /**
     * Same fade-in and fade-out chain as the disconnected notice, used for the device-ready notice
     * after init succeeds with the band connected.
     */
    private void startFadeInDeviceReadyAnimator() {
        runOnUiThread(() -> {
            addOnStopCompositeDisposable(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceReady, 0.0f, 1.0f, 200, 0)
                    .ignoreElements()
                    .andThen(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceReady, 1.0f, 0.0f, 200, 5000)
                            .ignoreElements())
                    .doFinally(() -> mViewDataBinding.linearLayoutDeviceReady.setAlpha(0.0f))
                    .subscribeWith(new DefaultDisposableCompletableObserver()));
        });
    }


    /**
     * Waits 3000 ms, then fades out over 200 ms. fillAfter keeps the banner invisible afterwards,
     * so the warning is on screen for about 3.4 s in total.
     */
    final void startFadeOutLowBatteryAnimator() {
            runOnUiThread(() -> {
                mViewDataBinding.linearLayoutLowBattery.setAlpha(1.f);
                Animation fadeout = new AlphaAnimation(1, 0);

                fadeout.setStartOffset(3000);
                fadeout.setDuration(200);
                fadeout.setFillAfter(true);
                mViewDataBinding.linearLayoutLowBattery.startAnimation(fadeout);
            });
    }

    /**
     * Called from onStop. It cancels any running banner animation and forces alpha 0, so the
     * banner is not left half-visible on return.
     */
    private void stopLowBatteryAnimator() {
        runOnUiThread(() -> {
            if (mViewDataBinding.linearLayoutLowBattery.getAnimation() != null) {
                mViewDataBinding.linearLayoutLowBattery.getAnimation().cancel();
            }
            mViewDataBinding.linearLayoutLowBattery.setAlpha(0f);
        });
    }
    //  Fever Analyzing

    private ObjectAnimator mFeverAnimator;

    private void startFeverStartAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }

            // The glow rises from 0 to 0.6 over 500 ms, and its end listener then starts the
            // pulsing phase.
            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", 0.0f, 0.60f);
            mFeverAnimator.setDuration(500);
            mFeverAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startFeverMiddleAnimator();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mFeverAnimator.start();
        });
    }

    final void startFeverMiddleAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }

            // Pulses between 0.6 and 0.42, reversing every 500 ms, until it is cancelled.
            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", 0.6f, 0.42f);
            mFeverAnimator.setDuration(500);
            mFeverAnimator.setRepeatMode(Animation.REVERSE);
            mFeverAnimator.setRepeatCount(Animation.INFINITE);
            mFeverAnimator.start();
        });
    }

    private void startFeverEndAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }

            // The glow fades out from whatever alpha it currently has, so there is no jump when
            // fever ends partway through a pulse.
            float mAlpha = mViewDataBinding.viewScoreTimelineFever.getAlpha();

            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", mAlpha, 0.0f);
            mFeverAnimator.setDuration(500);
            mFeverAnimator.start();
        });
    }

    private void stopFeverAnimator() {
        runOnUiThread(() -> {
            // Cancelling leaves the glow at its current alpha. setLastFetchedScoringResult resets
            // it to 0 when a new run shows its first score.
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }
        });
    }


    private void startScoreTimelineSlideOutAnimator() {
        runOnUiThread(() -> {

            // Slides the timeline group out only if the timeline is visible, then hides the
            // timeline once the slide finishes.
            if (mViewDataBinding.constraintLayoutScoreTimeline.getVisibility() == View.VISIBLE) {
                Animation slideOutAnim = android.view.animation.AnimationUtils.loadAnimation(ExerciseVideoPlayerActivity.this, R.anim.slide_right_to_left);
                slideOutAnim.setDuration(300);
                slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The timeline is left as it is when the activity is already finishing at
                        // the end of the slide.
                        if (ExerciseVideoPlayerActivity.this.isFinishing()) {
                            return;
                        }
                        mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mViewDataBinding.relativeLayoutScoreTimelineGroup.startAnimation(slideOutAnim);
            }
        });
    }



    /**
     * Adds the video's image URL to the score fragment arguments.
     */
    private void showScore(String courseTrainingId, String trainingMainId, int completedRate) {
        showExerciseScoreFragment(mVideoImageUrl, courseTrainingId, trainingMainId, completedRate);
    }

    private void showExerciseScoreFragment(String imageUrl, String courseTrainingId, String trainingMainId, int completedRate) {
        // Only one score fragment is ever created, so a second call while it exists is ignored.
        if (mExerciseScoreFragment == null) {
            mExerciseScoreFragment = ExerciseScoreFragment.newInstance(imageUrl, courseTrainingId, trainingMainId, completedRate);
            getSupportFragmentManager().beginTransaction().replace(mViewDataBinding.relativeLayoutVideoController.getId(), mExerciseScoreFragment, ExerciseScoreFragment.class.getSimpleName()).commitNow();
        }
    }

    private void initOrResumePlayer() {
        // A player that was showing when the activity stopped is rebuilt from its URL at the saved
        // position. Otherwise the whole video is prepared from scratch. Exceptions during the
        // rebuild are printed and swallowed.
        if (mCurrentPlayer != null && mCurrentPlayerPosition != 0) {
            LogUtil.dd("initOrResumePlayer","mCurrentPlayerPosition",mCurrentPlayerPosition);
            try {
                String url = mPlayerUrlMap.get(mCurrentPlayer);
                SimpleExoPlayer player = createPlayer(url);
                setupPlayerPreStart(player);
                replaceCurrentPlayer(player);
                // The seek has to follow replaceCurrentPlayer, because mCurrentPlayer only points
                // at the new player after the swap.
                mCurrentPlayer.seekTo(mCurrentPlayerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            init();
        }
    }

    private void replaceCurrentPlayer(SimpleExoPlayer player) {
        // The new player keeps the old one's list index and URL entry, so nextVideo's order and a
        // later rebuild behave as before. mCurrentPlayer must still be the old player when this
        // runs.
        int index = mPlayers.indexOf(mCurrentPlayer);
        String url = mPlayerUrlMap.get(mCurrentPlayer);
        mPlayers.remove(mCurrentPlayer);
        mPlayers.add(index, player);
        mPlayerUrlMap.remove(mCurrentPlayer);
        mPlayerUrlMap.put(player, url);
        mCurrentPlayer = player;
    }


    //Exercise video prepare
    private void init() {
        // Shows the buffering overlay with a 20-second limit before any network work starts. Its
        // ticker fires at 0, 5, 10, 15 and 20 s.
        showPlayerBuffering("init",true,20);

        // Releases any previous player and resets all per-run state, including a brand-new state
        // machine that onVideosPrepareReady later listens to.
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }

        mCurrentPlayerPosition = 0;
        isExercising = false;
        isExerciseVideoFinished = false;

        mTrainingStateMachine = new TrainingStateMachine();

        mStopTimeBarDuration = 0;
        mStopTimeBarCurrentPosition = 0;

        isTimeWarp = false;

        // Fetches metadata for videoId in the app's language and keeps the title, image URL and
        // hash key of the first video. The hash key replaces the value from the intent before the
        // URL is signed.
        Single<Integer> prepareVideoIdSingle = mViewModel.getVideo(videoId, getString(R.string.wonderciselargesize_language_code))
                .flatMap(videosResponse -> {
                    mVideosResponse = videosResponse;
                    mVideoTitle = videosResponse.getVideos().get(0).getName();
                    mVideoImageUrl = videosResponse.getVideos().get(0).getImage().getImageUrl();
                    mHashKey = videosResponse.getVideos().get(0).getHashKey();
                    return Single.just(videoId);
                });

        // Runs metadata, URL signing, coach-file downloads and player creation in that order.
        // Success builds the one-player list and starts the state machine.
        addOnStopCompositeDisposable(prepareVideoIdSingle
                .flatMap(this::getVideoExoPlayer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtil.ii("init()", "doOnSubscribe()"))
                .subscribeWith(new DefaultDisposableSingleObserver<SimpleExoPlayer>() {
                    @Override
                    public void onSuccess(SimpleExoPlayer player) {
                        super.onSuccess(player);
                        List<SimpleExoPlayer> players = new ArrayList<>();
                        players.add(player);
                        onVideosPrepareReady(players);
                        isApiResourceReady = true;
                        LogUtil.ii("PrepareReady()");
                        // The device-ready notice appears only when the band was already
                        // connected.
                        if (isDeviceConnected) {
                            startFadeInDeviceReadyAnimator();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.ii("init()", "OnError()");
                        // On any failure in the chain, playback is paused and the pause controller
                        // opened. mCurrentPlayer is null at this point, so checkShowController's
                        // first condition holds.
                        doPausePlayer();
                        checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    }
                })
        );
    }

    /**
     * The player is created only after both coach files are in the cache, so the scoring system
     * can read them when the exercise starts.
     */
    private Single<SimpleExoPlayer> getVideoExoPlayer(int videoId) {
        LogUtil.ii("getVideoExoPlayer()", "sign URL By", videoId);
        return mViewModel.getVideoSignedUrl(videoId, mHashKey)
                .flatMap(signedUrl -> downloadCoachFile(signedUrl))
                .flatMap(urls -> Single.just(createPlayer(urls.getVideoSignedUrl())));
    }

    /**
     * Downloads the left coach file, then the right one. Their results are ignored and the
     * original signed URLs are passed on. A failure in either download fails init.
     */
    private Single<ExerciseVideoPlayerViewModel.SignedUrls> downloadCoachFile(ExerciseVideoPlayerViewModel.SignedUrls signedUrls) {
        return downloadUrlFile(signedUrls.getCoachFileSignedUrlLeft(), mCoachFileLeft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .andThen(downloadUrlFile(signedUrls.getCoachFileSignedUrlRight(), mCoachFileRight))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .toSingle(() -> signedUrls);
    }

    private Single<String> downloadUrlFile(String signedUrl, String filename) {
        // Turns the DownloadUnit callback into a Single. The result is copied into the cache under
        // a fixed name, overwriting any earlier copy, and that name is emitted.
        // LegacyCoachDataFetcher reads the same names back.
        return Single.create(emitter -> mDownloadUnit.startDownloadToMemory(signedUrl, false, new DownloadUnit.Callback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onDownloadToMemoryFinish(boolean isSuccess, File result) {
                if (isSuccess) {
                    // Copy the downloaded coach file into the cache directory
                    try (InputStream inputStream = new FileInputStream(result);
                         OutputStream outputStream = new FileOutputStream(new File(getCacheDir(), filename))) {
                        // Copies in 8 KiB chunks until read returns -1 at end of stream.
                        // try-with-resources closes both streams even when a write fails.
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                        emitter.onSuccess(filename);
                    } catch (IOException e) {
                        emitter.onError(e);
                    }
                } else {
                    // A failed download becomes an IOException and fails the chain in init.
                    emitter.onError(new IOException("download coach file fail."));
                }
            }

            @Override
            public void onSaveToLocalFinish(boolean isSuccess) {

            }
        }));
    }


    private void hideNavigationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        View decorView = getWindow().getDecorView();
        decorView.requestLayout();

        // Immersive sticky mode keeps the status and navigation bars hidden and lets them reappear
        // only briefly after a swipe.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // Hides the framework action bar if this window has one.
        if (getActionBar() != null) {
            getActionBar().hide();
        }

    }

    private void changePlayerState(boolean playWhenReady) {
        // ExoPlayer is used on the main thread only; bracelet packets call this from their
        // callback thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> changePlayerState(playWhenReady));
            return;
        }
        if (mCurrentPlayer != null) {
            mCurrentPlayer.setPlayWhenReady(playWhenReady);
            if (playWhenReady) {
                // The first play request also marks resources ready, which lets
                // checkShowController open the controller from then on.
                if (!isApiResourceReady) {
                    isApiResourceReady = true;
                }
            }
        }
    }


    public void onVideosPrepareReady(List<SimpleExoPlayer> players) {
        // The listener is registered inside Observable.create, before initialize, so the first
        // state is not missed. Only FinishTrainingState goes downstream and every other state is
        // handled inside the listener.
        mPlayers = players;
        disposables.add(
                Observable.create(new ObservableOnSubscribe<ITrainingState>() {
                    @Override
                    public void subscribe(ObservableEmitter<ITrainingState> emitter) throws Exception {
                        mTrainingStateMachine.addOnTrainingStateChangedListener(new TrainingStateMachine.OnTrainingStateChangedListener() {
                            @Override
                            public void onTrainingStateChanged(ITrainingState state) {
                                LogUtil.ii(state.getClass().getSimpleName());

                                // The starting state moves straight on to picking the next video.
                                if (state instanceof TrainingStartingState) {
                                    mTrainingStateMachine.nextVideo();
                                } else if (state instanceof NextVideoState) {
                                    // When nextVideo finds no further player, the machine is told
                                    // to quit, which ends the session.
                                    SimpleExoPlayer player = nextVideo(mPlayers, mCurrentPlayer);
                                    if (player == null) {
                                        // No next video
                                        mTrainingStateMachine.quit();
                                    } else {
                                        // Attaches the player listener and the view before
                                        // choosing the bracelet or no-bracelet path from the link
                                        // at this moment.
                                        setupPlayerPreStart(player);
                                        isExercising = true;


                                        if (isDeviceConnected) {
                                            mTrainingStateMachine.doExerciseWithBracelet();
                                        } else {
                                            mTrainingStateMachine.doExerciseWithoutBracelet();
                                        }
                                    }
                                } else if (state instanceof VideoReadyState) {
                                    // Ready without the band: stamps are cleared, the video
                                    // rewinds and plays, and the timeline and heart badge are
                                    // hidden.
                                    if (isExercising) {
                                        exerciseTimestamps.clear();
                                    }
                                    mCurrentPlayer.seekTo(0L);
                                    changePlayerState(true);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                                            heartRateLayout.setVisibility(View.GONE);
                                        }
                                    });
                                } else if (state instanceof VideoPlayingState) {

                                    // Each play start adds an opening stamp, and pause or end add
                                    // the closing one, which keeps the pairs calculateExerciseTime
                                    // sums.
                                    if (isExercising) {
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }
                                    changePlayerState(true);
                                } else if (state instanceof VideoPauseState) {
                                    if (isExercising) {
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }

                                } else if (state instanceof VideoEndState) {
                                    // With a single player, nextVideo returns null here because
                                    // index 0 + 1 is past the end of the list, so the machine
                                    // quits.
                                    if (isExercising) {
                                        isExerciseVideoFinished = true;
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }

                                    if (isDeviceConnected) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (disposables.isDisposed()) {
                                                    return;
                                                }
                                                startHeartAnimator();
                                            }
                                        });
                                    }

                                    mTrainingStateMachine.nextVideo();
                                } else if (state instanceof FinishTrainingState) {
                                    emitter.onNext(state);
                                } else if (state instanceof ExerciseVideoReadyState) {
                                    // Exercise video ready: stamps and heart readings are cleared
                                    // and the video rewinds, but playback does not start.
                                    // STATE_READY later calls start(), which reads the band
                                    // battery before starting the machine.
                                    if (isExercising) {
                                        exerciseTimestamps.clear();
                                        exerciseHeartRate.clear();
                                    }
                                    mCurrentPlayer.seekTo(0L);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                                            heartRateLayout.setVisibility(View.GONE);
                                            mHeartViewHandler.postDelayed(mHeartShowRunnable, 1000);
                                        }
                                    });

                                } else if (state instanceof ExerciseModeStartingState) {
                                    // With the band linked, the callback is bound again, exercise
                                    // mode is requested and the waiting overlay is shown. A
                                    // 20-second timeout then disconnects the band if no packet
                                    // arrives, which sends the screen into the reconnect flow.
                                    // Without the link, the mode counts as started and the video
                                    // plays.
                                    if (mBraceletManager.isConnected()) {
                                        resetAppExerciseBleManager();
                                        appExerciseBleManager.startExerciseMode();

                                        showExerciseDateWaiting();

                                        // The emitter is stored so the first band packet can
                                        // complete it. If nothing completes it within 20 seconds,
                                        // timeout errors with TimeoutException.
                                        mExerciseDataTimeoutDisposable = Completable.create(new CompletableOnSubscribe() {
                                            @Override
                                            public void subscribe(CompletableEmitter emitter) throws Exception {
                                                mWaitExerciseDataCompletableEmitter = emitter;
                                            }
                                        })
                                                .timeout(EXERCISE_DATA_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                                                .subscribe(new Action() {
                                                    @Override
                                                    public void run() throws Exception {
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        if (throwable instanceof TimeoutException) {
                                                            LogUtil.ww("Wait EXERCISE DATA 200C Timeout");
                                                        } else {
                                                            throwable.printStackTrace();
                                                        }
                                                        mBraceletManager.disconnect();
                                                    }
                                                });
                                        // Registered in the pause set so that leaving the screen
                                        // cancels the timeout. doPausePlayer also disposes it.
                                        addOnPauseDisposable(mExerciseDataTimeoutDisposable);

                                    } else {
                                        mTrainingStateMachine.onExerciseModeStarted();
                                        changePlayerState(true);
                                    }

                                } else if (state instanceof ExerciseVideoPlayingState) {

                                    if (isExercising) {
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }

                                    // Once band data flows, the waiting overlay goes away, the
                                    // heart pulse restarts if the badge is showing, score fetching
                                    // resumes and the fever glow resumes if fever was active.
                                    if (isDeviceConnected) {
                                        hideExerciseDateWaiting();

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (disposables.isDisposed()) {
                                                    return;
                                                }
                                                if (heartRateLayout.getVisibility() == View.VISIBLE) {
                                                    startHeartAnimator();
                                                }

                                            }
                                        });
                                        if (mAsyncScoringSystem != null) {
                                            setScoringResultsFetcher(mAsyncScoringSystem);
                                            if (isFever) {
                                                startFeverMiddleAnimator();
                                            }
                                        }
                                    }
                                } else if (state instanceof ExerciseBraceletDisconnectedVideoPauseState) {
                                    // A closing stamp is added only when at least one stamp
                                    // exists. The video then pauses, band subscriptions are
                                    // dropped and the reconnect prompt appears over the mask.
                                    if (isExercising && exerciseTimestamps.size() != 0) {
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }

                                    changePlayerState(false);
                                    appExerciseBleManager.disposeAll();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (disposables.isDisposed()) {
                                                return;
                                            }
                                            stopHeartAnimator();
                                            showReconnectLayout(true);
                                        }
                                    });

                                } else if (state instanceof ExerciseModePausingState) {
                                    // The band is asked to pause exercise mode and the machine
                                    // advances at once, without waiting for the band's reply.
                                    appExerciseBleManager.pauseExerciseMode();
                                    mTrainingStateMachine.onExerciseModePaused();
                                } else if (state instanceof ExerciseVideoPauseState) {

                                    // Pausing stamps the time, stops the heart pulse and, with the
                                    // band, pauses scoring at the playhead and stops the glow and
                                    // score fetching. Feeding is not paused when the playhead is
                                    // still 0.
                                    if (isExercising) {
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }
                                    if (isDeviceConnected) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (disposables.isDisposed()) {
                                                    return;
                                                }
                                                stopHeartAnimator();
                                            }
                                        });
                                        if (mAsyncScoringSystem != null) {
                                            if (mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() != 0) {
                                                mAsyncScoringSystem.pauseFeeding(mCurrentPlayer.getCurrentPosition());
                                            }
                                        }
                                        stopFeverAnimator();
                                        disposeFetchScoringResultAsObservable();
                                    }
                                } else if (state instanceof ExerciseVideoRestartingState) {
                                    // A replay without the band goes straight back to exercising.
                                    // With the band, exercise mode is stopped first and the
                                    // scoring system is reset, and FALSE is published so no ended
                                    // result carries over.
                                    if (!isDeviceConnected) {
                                        mTrainingStateMachine.doExerciseWithoutBracelet();
                                    } else {
                                        if (isExerciseModeOn) {
                                            appExerciseBleManager.stopExerciseMode();
                                        } else {
                                            mTrainingStateMachine.onExerciseModeStopped();
                                        }
                                        if (mAsyncScoringSystem != null) {
                                            onExerciseTrainingResultSubject.onNext(Boolean.FALSE);
                                            isExerciseTrainingFirstRegulation = true;
                                            isExerciseTrainingResultEnded = false;
                                            mLastFetchedScoringResult = null;

                                            mFeverCounter = 0;
                                            isFever = false;

                                            mAsyncScoringSystem.reset();
                                        }
                                    }

                                } else if (state instanceof ExerciseVideoQuitingState) {
                                    // With the link already gone, no stop command can be sent, so
                                    // the machine advances directly and feeding is not stopped
                                    // here.
                                    if (!appExerciseBleManager.isConnected()) {
                                        LogUtil.ww("stopExerciseMode() while disconnected.");
                                        mTrainingStateMachine.onExerciseModeStopped();
                                        return;
                                    }
                                    if (isExerciseModeOn) {
                                        appExerciseBleManager.stopExerciseMode();
                                    } else {
                                        mTrainingStateMachine.onExerciseModeStopped();
                                    }
                                    if (mAsyncScoringSystem != null) {
                                        mAsyncScoringSystem.stopFeeding();
                                    }
                                } else if (state instanceof ExerciseVideoEndState) {
                                    // At the end, exercise mode is stopped, feeding is stopped and
                                    // score fetching is disposed. onEnded from the scoring system
                                    // is what later publishes TRUE to the result subject.
                                    if (isExercising) {
                                        isExerciseVideoFinished = true;
                                        exerciseTimestamps.add(System.currentTimeMillis());
                                    }

                                    if (isExerciseModeOn) {
                                        appExerciseBleManager.stopExerciseMode();
                                    } else {
                                        mTrainingStateMachine.onExerciseModeStopped();
                                    }
                                    if (mAsyncScoringSystem != null) {
                                        mAsyncScoringSystem.stopFeeding();
                                    }
                                    disposeFetchScoringResultAsObservable();
                                }
                            }
                        });
                        mTrainingStateMachine.initialize();
                    }
                }).subscribe(new Consumer<ITrainingState>() {
                                 @Override
                                 public void accept(ITrainingState state) throws Exception {
                                     if (state instanceof FinishTrainingState) {
                                         // Example: stamps [1000, 50000, 60000, 70000] give 49 +
                                         // 10 = 59 seconds, so nothing is saved. Stamps [1000,
                                         // 61000] give 60 seconds, which is saved.
                                         int exerciseTime = calculateExerciseTime(exerciseTimestamps);
                                         // Under 60 seconds of play nothing is saved. The activity
                                         // then finishes, unless isTimeWarp and mHasTimeWarpScore
                                         // are both set.
                                         if (exerciseTime >= 60) {
                                             getMemberTrainingScores(exerciseTime);
                                         } else {
                                             if (isTimeWarp && mHasTimeWarpScore == true) {
                                                 return;
                                             }
                                             finish();
                                         }
                                     }
                                 }
                             },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors from the state stream are only logged, and the session
                                // stays on screen.
                                throwable.printStackTrace();
                                LogUtil.dd(throwable);
                            }
                        })
        );
    }

    private void setupPlayerPreStart(SimpleExoPlayer player) {

        // Each player gets its own listener, and a rebuilt player gets a fresh one. This listener
        // maps playback states onto the training state machine.
        player.addAnalyticsListener(new AnalyticsListener() {

            @Override
            public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
                LogUtil.dd("onPlayerStateChanged", playWhenReady, playbackState, mTrainingStateMachine.getTrainingState().getClass().getSimpleName(), System.currentTimeMillis());
                switch (playbackState) {
                    // Buffering while playback is wanted pauses the session and keeps the time bar
                    // values. doPausePlayer hides the buffering overlay, so the overlay has to be
                    // started after it, otherwise it would be cancelled at once.
                    case Player.STATE_BUFFERING: {
                        LogUtil.dd("Player.STATE_BUFFERING");

                        isPlayerBuffering = true;

                        if (playWhenReady) {

                            if (mHasBand) {
                                doPausePlayer();
                            } else {
                                mTrainingStateMachine.pause();
                            }

                            if( mCurrentPlayer != null ) {
                                //more than 0 to verify it has been played
                                if (mCurrentPlayer.getDuration() > 0 && mCurrentPlayer.getCurrentPosition() > 0) {
                                    mStopTimeBarDuration = mCurrentPlayer.getDuration();
                                    mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                                }
                            }

                            showPlayerBuffering("buffer",true,20);
                        }
                        break;
                    }
                    case Player.STATE_READY: {
                        LogUtil.dd("Player.STATE_READY");

                        isPlayerBuffering = false;
                        isShowBuffering = false;

                        // Disposing the buffering ticker runs its doFinally, which hides the
                        // overlay and starts the machine if playback is wanted.
                        hidePlayerBuffering();

                        // With no controller showing, the machine advances from whichever ready or
                        // paused state it is in. In the exercise-ready state, start() reads the
                        // band battery first. With the controller showing, the session stays
                        // paused.
                        if (mExerciseVideoControllerFragment == null) {
                            if (mTrainingStateMachine.getTrainingState() instanceof VideoReadyState) {
                                mTrainingStateMachine.start();
                            }
                            if (mTrainingStateMachine.getTrainingState() instanceof VideoPauseState) {
                                mTrainingStateMachine.resume();
                            }
                            if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoReadyState) {
                                start();
                            }
                            if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPauseState) {
                                mTrainingStateMachine.resume();
                            }
                            if (!playWhenReady) {
                                if (mExerciseVideoControllerFragment != null) {
                                    if (!mExerciseVideoControllerFragment.isInitTrackInfo()) {
                                        if (initAudioTrack()) {
                                            mExerciseVideoControllerFragment.setTrackSelector(mCurrentPlayer.getAudioFormat(), trackSelector, mRendererIndex);
                                        }
                                    }
                                }
                            }


                        } else {
                            mTrainingStateMachine.pause();
                        }
                        break;
                    }
                    // Idle while playback is wanted means the player stopped, for example after a
                    // load error. The session pauses and the overlay gives it up to 20 seconds
                    // before the pause controller opens.
                    case Player.STATE_IDLE: {
                        LogUtil.dd("Player.STATE_IDLE");

                        isPlayerBuffering = false;

                        if (playWhenReady) {

                            mTrainingStateMachine.pause();

                            if( mCurrentPlayer != null ) {
                                //more than 0 to verify it has been played
                                if (mCurrentPlayer.getDuration() > 0 && mCurrentPlayer.getCurrentPosition() > 0) {
                                    mStopTimeBarDuration = mCurrentPlayer.getDuration();
                                    mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                                }
                            }

                            showPlayerBuffering("buffer",true,20);

                        }
                        break;
                    }
                    case Player.STATE_ENDED: {
                        // The finished player is released before the machine is told the video
                        // completed.
                        player.release();
                        mTrainingStateMachine.complete();
                        break;
                    }
                }
            }

            @Override
            public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                // Load and playback errors are only logged. Recovery goes through the STATE_IDLE
                // path and checkPlayerIDLEStateForResume.
                LogUtil.ii("ian_tag", "onLoadError", error.getMessage());
            }

            @Override
            public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
                LogUtil.ii("ian_tag", "onPlayerError", error.getMessage());
            }

            @Override
            public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }
        });

        // Fixed-height resizing, with the built-in controls off, because the controller fragment
        // replaces them.
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        mPlayerView.setUseController(false);
        mPlayerView.requestFocus();
        mPlayerView.setPlayer(player);
    }

    /**
     * Synchronized, so only one ticker exists at a time. The interval ticks at 0, 5, 10 s and so
     * on. At tick 1 (5 s) the leave icon appears when isShowLeave is set, and the run gives up
     * once tick × 5 reaches seconds: with 20, that is tick 4 at 20 s. bufferKey is only used in
     * logs.
     */
    private synchronized void showPlayerBuffering(String bufferKey, boolean isShowLeave, int seconds) {

            if( mPlayerBufferingDisposable != null && !mPlayerBufferingDisposable.isDisposed() ){
                return;
            }

            mPlayerBufferingDisposable =  Observable.interval(0,5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                                // doFinally runs whether the ticker is disposed or completes. It
                                // hides the overlay, and if the player still wants to play, that
                                // counts as the buffering having ended.
                                LogUtil.dd("mPlayerBufferingDisposable", bufferKey, "doFinally", mTrainingStateMachine.getTrainingState());

                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.GONE);
                                if (mCurrentPlayer != null && mCurrentPlayer.getPlayWhenReady()) {
                                    mTrainingStateMachine.start();
                                }
                        }
                    })
                    .subscribeWith(new DefaultDisposableObserver<Long>() {

                        @Override
                        protected void onStart() {

                            LogUtil.dd("mPlayerBufferingDisposable", bufferKey, "onStart");

                            isShowBuffering = true;
                            mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.VISIBLE);
                            mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(Long tick) {

                            LogUtil.dd("mPlayerBufferingDisposable", bufferKey, "onNext", tick);

                                if (isShowLeave == true){
                                    if(tick == 1){
                                        mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Give up waiting once the timeout has passed
                                if( tick  *  5 >= seconds ){
                                    // onComplete is called from onNext itself. It hides the
                                    // overlay, pauses the session, opens the pause controller and
                                    // disposes this ticker.
                                    onComplete();
                                }
                        }

                        @Override
                        public void onComplete() {

                            LogUtil.dd("mPlayerBufferingDisposable", bufferKey, "onComplete");

                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.GONE);
                                doPausePlayer();
                                checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                                dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

            addOnStopCompositeDisposable(mPlayerBufferingDisposable);

    }

    private synchronized void hidePlayerBuffering(){

            if(mPlayerBufferingDisposable != null && !mPlayerBufferingDisposable.isDisposed()){
                mPlayerBufferingDisposable.dispose();
            }

    }

    /**
     * Same ticker pattern as the buffering overlay. The limit is the 20-second exercise-data
     * timeout, the leave icon always appears at 5 s, and doFinally only hides the overlay. "200C"
     * labels the logs.
     */
    private synchronized void showExerciseDateWaiting() {

            if( mExerciseDataWaitingDisposable != null && !mExerciseDataWaitingDisposable.isDisposed() ){
                return;
            }


            String device = "200C";

            LogUtil.dd("mExerciseDataWaitingDisposable", device, "showExerciseDateWaiting");

            mExerciseDataWaitingDisposable =  Observable.interval(0,5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {

                            LogUtil.dd("mExerciseDataWaitingDisposable", device, "doFinally");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.GONE);
                                }
                            });

                        }
                    })
                    .subscribeWith(new DefaultDisposableObserver<Long>() {

                        @Override
                        protected void onStart() {

                            LogUtil.dd("mExerciseDataWaitingDisposable", device, "onStart");

                                isShowBuffering = true;
                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.VISIBLE);
                                mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(Long tick) {

                            LogUtil.dd("mExerciseDataWaitingDisposable", device, "onNext", tick);

                                if (tick == 1) {
                                    mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.VISIBLE);
                                }

                                if( tick  *  5 >= EXERCISE_DATA_TIMEOUT_SECONDS ){
                                    onComplete();
                                }
                        }

                        @Override
                        public void onComplete() {

                            LogUtil.dd("mExerciseDataWaitingDisposable", device, "onComplete");

                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.GONE);
                                doPausePlayer();
                                checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                                dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

            addOnStopCompositeDisposable(mExerciseDataWaitingDisposable);

    }

    private synchronized void hideExerciseDateWaiting(){

            if(mExerciseDataWaitingDisposable != null && !mExerciseDataWaitingDisposable.isDisposed()){
                mExerciseDataWaitingDisposable.dispose();
            }
    }


    /**
     * Holds the 20-second wait for the first band packet so doPausePlayer can cancel it.
     */
    private Disposable mExerciseDataTimeoutDisposable;

    /**
     * A null current player selects index 0. Otherwise the player after it is selected, or null
     * once the list is exhausted. For example, with one player, null gives index 0 and that player
     * gives index 1, so null comes back. The result is also stored in mCurrentPlayer.
     */
    private SimpleExoPlayer nextVideo(List<SimpleExoPlayer> players, SimpleExoPlayer currentVideoPlayer) {
        int videoIndex = 0;
        if (currentVideoPlayer != null) {
            videoIndex = players.indexOf(currentVideoPlayer) + 1;
        }
        if (videoIndex < players.size() - 1) {
            mCurrentPlayer = players.get(videoIndex);
        } else if (videoIndex == players.size() - 1) {
            mCurrentPlayer = players.get(videoIndex);
        } else if (videoIndex > players.size() - 1) {
            mCurrentPlayer = null;
        }
        return mCurrentPlayer;
    }


    public void start() {
        // Resumes or starts according to the machine's state. A player still buffering only gets
        // the overlay, and the STATE_READY handler calls back in once it is ready.
        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            init();
        } else if( isPlayerBuffering ){
            showPlayerBuffering("buffer",true,20);
            return;
        } else if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoReadyState) {
            // A fresh scoring system is built for each exercise run. The band battery is read
            // before the machine starts, and a failed read disconnects the band.
            initAsyncScoreSystem();

            isShowLowBatteryOnce = false;

            addOnStopCompositeDisposable(BandFacade.getInstance().getMProtocolHandler().readState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<State200B>() {
                        @Override
                        public void onSuccess(State200B state200B) {
                            super.onSuccess(state200B);
                            // Example: 35% counts as low, and the warning then appears once the
                            // playhead passes 3 seconds.
                            isBandLowBattery = (state200B.getBatteryPercent() <= BAND_LOW_BATTERY_THRESHOLD);
                            mTrainingStateMachine.start();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mBraceletManager.disconnect();
                        }
                    })
            );

        } else if (mTrainingStateMachine.getTrainingState() instanceof VideoReadyState) {
            mTrainingStateMachine.start();
        } else if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPauseState) {
            LogUtil.dd("start() appExerciseBleManager.isConnected()", appExerciseBleManager.isConnected());

            // A player that went idle is rebuilt first, so resuming has a live player.
            checkPlayerIDLEStateForResume();

            mTrainingStateMachine.resume();

            if (mHeartViewHandler == null) {                            //It is reset to null in onStop()
                mHeartViewHandler = new Handler();
            }

            if( mCurrentPlayer != null) {
                // Below the 10-second mark the badge is hidden again and the polling that reveals
                // it is restarted.
                if (mCurrentPlayer.getCurrentPosition() / 1000 < 10) {
                    heartRateLayout.setVisibility(View.GONE);
                    mHeartViewHandler.postDelayed(mHeartShowRunnable, 1000);
                }
            }
        } else if (mTrainingStateMachine.getTrainingState() instanceof VideoPauseState ) {

            checkPlayerIDLEStateForResume();

            changePlayerState(true);
        }
    }


    /**
     * An idle player is rebuilt at its current position. If that position is 0, initOrResumePlayer
     * runs a full init instead. mCurrentPlayer must not be null here.
     */
    public void checkPlayerIDLEStateForResume() {

        if (mCurrentPlayer.getPlaybackState() == Player.STATE_IDLE) {

            mCurrentPlayerPosition = mCurrentPlayer.getCurrentPosition();
            LogUtil.dd("resume Player STATE_IDLE", mCurrentPlayerPosition);
            initOrResumePlayer();
        }
    }


    /**
     * Stops the heart pulse and both overlay tickers, clears playWhenReady, pauses the machine and
     * cancels the 20-second band-data timeout. Cancelling the timeout means a pause cannot end in
     * a forced disconnect.
     */
    public void doPausePlayer() {

        stopHeartAnimator();
        hidePlayerBuffering();
        hideExerciseDateWaiting();
        changePlayerState(false);

        // A local copy is used so the null check and the call see the same machine.
        TrainingStateMachine mTrainingStateMachine = this.mTrainingStateMachine;
        if (mTrainingStateMachine != null) {
            mTrainingStateMachine.pause();
        }

        if (mExerciseDataTimeoutDisposable != null && !mExerciseDataTimeoutDisposable.isDisposed()) {
            mExerciseDataTimeoutDisposable.dispose();
        }
    }


    /**
     * Timing for the reconnect flow: the connected panel stays 2 s, a reconnect attempt may take
     * 12 s, and the cancel controls appear after 2 s. The first band packet must arrive within 20
     * s.
     */
    private static final long RECONNECTED_TIMEOUT_SECONDS = 2;
    private static final long RECONNECTING_TIMEOUT_SECONDS = 12;
    private static final long RECONNECTING_CANCEL_TIMEOUT_SECONDS = 2;
    private static final long EXERCISE_DATA_TIMEOUT_SECONDS = 20;

    /**
     * Scores at or above 80 count toward fever. Six in a row start the glow, and any lower score
     * ends it.
     */
    private static final int SCORE_FEVER_STANDARD = 80;

    /**
     * Interval in seconds handed to AsyncScoringSystem for producing scoring results.
     */
    private static final float SCORING_RESULTS_FETCH_TIME_INTERVAL_IN_SECONDS = 1.0f;

    private AsyncScoringSystem mAsyncScoringSystem;

    /**
     * Fixed cache file names shared by downloadUrlFile, which writes them, and
     * LegacyCoachDataFetcher, which reads them.
     */
    private String mCoachFileLeft = "CoachFileLeft.json";
    private String mCoachFileRight = "CoachFileRight.json";

    /**
     * Observer captured by the ambWith source in startReconnecting. Signalling an error on it ends
     * a connection attempt early.
     */
    private CompletableObserver mCancelConnectingCompletableObserver;

    private boolean isCourseAllTrainingFinished = true;

    private int mCourseTotalTrainingTimeInSeconds = 0;
    private int mCourseTotalTrainingCalories = 0;

    /**
     * Band movements still to drop (positive) or to pad (negative) so the samples line up with the
     * video. onExerciseData sets and consumes it.
     */
    private int mThrowCount = 0;

    private boolean isExerciseTrainingFirstRegulation = true;//Avoid doing the first time data missed patch algorithm for twice.

    /**
     * Set by the scoring system's onEnded. From then on, the timeline shows blanks and slides out
     * near the end of the video.
     */
    private boolean isExerciseTrainingResultEnded = false;
    /**
     * Last result that had both a timestamp and a score. It is repeated when a fetch brings no
     * score inside a workout segment.
     */
    private ScoringResultsFetcher.FetchedScoringResult mLastFetchedScoringResult = null;


    private String mTrainingHistoryId = null;
    private String mCourseTrainingId = null;
    /**
     * Consecutive fetched scores at or above the fever standard. Any lower score resets it to 0.
     */
    private int mFeverCounter = 0;
    private boolean isFever = false;


    /**
     * Replaces any earlier scoring system and resets the result subject, flags, timeline and fever
     * state. The wrist-band profile is then built for the hand in handPosition and combined with
     * the cached coach files into a new AsyncScoringSystem.
     */
    private void initAsyncScoreSystem() {

        LogUtil.dd("initAsyncScoreSystem()");

        if (mAsyncScoringSystem != null) {
            mAsyncScoringSystem.release();
            mAsyncScoringSystem = null;
        }

        onExerciseTrainingResultSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        isExerciseTrainingFirstRegulation = true;
        isExerciseTrainingResultEnded = false;
        mLastFetchedScoringResult = null;
        mViewDataBinding.scoreTimelineView.reset();

        mFeverCounter = 0;
        isFever = false;

        CoachDataFetcher coachDataFetcher = new LegacyCoachDataFetcher();
        DeviceType deviceType = DeviceType.Right.WRIST_BAND;
        if (handPosition == 2) {
            deviceType = DeviceType.Left.WRIST_BAND;
        }

        // Samples at 25 Hz with an accelerometer scaled by 2048.0. The preprocessor complement
        // count of 150 samples spans 6 seconds at that rate.
        DeviceProfile deviceProfile = new DeviceProfileBuilder(deviceType)
                .setSamplingRate(25)
                .setSensors(new Accelerometer(2048.0))
                .setUserDataPreprocessorDataComplementCount(150)
                .build();

        ScoringSystem scoringSystem = ScoringSystemFactory.getInstance()
                .createSystem(coachDataFetcher, true, deviceProfile);

        mAsyncScoringSystem = new AsyncScoringSystem(scoringSystem, SCORING_RESULTS_FETCH_TIME_INTERVAL_IN_SECONDS);
        mAsyncScoringSystem.setAsyncScoringSystemListener(new AsyncScoringSystem.AsyncScoringSystemListener() {
            @Override
            public void onEnded() {
                LogUtil.dd("AsyncScoringSystem onEnded");
                // The end of scoring is published as TRUE, which lets getMemberTrainingScores save
                // the scored result.
                onExerciseTrainingResultSubject.onNext(Boolean.TRUE);
                isExerciseTrainingResultEnded = true;
            }

            @Override
            public long onScore(int score, long timeInMilliseconds) {

                //avoid NPE
                if(mCurrentPlayer == null){
                    return 0;
                }

                LogUtil.ii("onScore", score, mCurrentPlayer.getCurrentPosition(), timeInMilliseconds, (mCurrentPlayer.getCurrentPosition() - timeInMilliseconds));

                // Returns how far the playhead is ahead of the scored moment. For example,
                // playhead 30500 ms and score time 30000 ms give 500. Without a player it returns
                // 0.
                return (mCurrentPlayer.getCurrentPosition() - timeInMilliseconds);
            }
        });
    }


    /**
     * Supplies coach data from the JSON files in the cache. Left device types read the left file
     * and all others the right. An IOException is printed and null is returned. Only legacy data
     * is provided, and fetch returns null.
     */
    class LegacyCoachDataFetcher implements CoachDataFetcher {

        @Override
        public LegacyCoachData fetchLegacy(DeviceType deviceType) {
            String filename;
            if (deviceType instanceof DeviceType.Left) {
                filename = mCoachFileLeft;
            } else {
                filename = mCoachFileRight;
            }

            LegacyCoachData coachData = null;

            try {
                File file = new File(getCacheDir(), filename);
                FileInputStream fis = new FileInputStream(file);
                Reader reader = new InputStreamReader(fis);
                coachData = new Gson().fromJson(reader, LegacyCoachData.class);
                // Closing the reader also closes the file stream under it.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return coachData;
        }

        @Override
        public SensorSupport getMaximumCoachDataSupport() {
            // The coach data covers the accelerometer only.
            return new SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER).build();
        }

        @Override
        public CoachData fetch(SensorSupport sensorSupport) {
            return null;
        }
    }


    /**
     * Replaces any earlier subscription. For each result: after the end, it shows a blank and,
     * within the last 3 s of the video, stops and slides the timeline out. Inside a workout
     * segment it shows the fresh score or repeats the last one. Outside a segment it shows a
     * blank. For example, duration 600000 and position 597500 leave 2500 ms, so the timeline
     * slides out.
     */
    private void setScoringResultsFetcher(AsyncScoringSystem scoringSystem) {
        if (mFetchScoringResultAsObservableDisposable != null && !mFetchScoringResultAsObservableDisposable.isDisposed()) {
            mFetchScoringResultAsObservableDisposable.dispose();
        }
        mFetchScoringResultAsObservableDisposable = scoringSystem.fetchScoringResultAsObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableObserver<ScoringResultsFetcher.FetchedScoringResult>() {
                    @Override
                    public void onNext(ScoringResultsFetcher.FetchedScoringResult fetchedScoringResult) {

                        // Results that arrive after the player or the scoring system is gone are
                        // dropped.
                        if( mCurrentPlayer == null || mAsyncScoringSystem == null ){
                            return;
                        }

                        if (isExerciseTrainingResultEnded) {
                            addScoreTimeLine(null);
                            if ( (mCurrentPlayer.getDuration() - mCurrentPlayer.getCurrentPosition() ) <= 3000) {
                                disposeFetchScoringResultAsObservable();
                                startScoreTimelineSlideOutAnimator();
                            }
                        } else {
                            Integer segmentIndex = mAsyncScoringSystem.getWorkoutSegmentIndex(mCurrentPlayer.getCurrentPosition());
                            if (segmentIndex != null) {
                                if (fetchedScoringResult.timestampInMilliseconds != null && fetchedScoringResult.score != null) {
                                    setLastFetchedScoringResult(fetchedScoringResult);
                                    addScoreTimeLine(fetchedScoringResult.score);
                                } else {
                                    // Output the last result, if such a result exists.
                                    if (mLastFetchedScoringResult != null) {
                                        addScoreTimeLine(mLastFetchedScoringResult.score);
                                    }
                                }
                            } else {
                                // No score during this period
                                addScoreTimeLine(null);
                            }
                        }
                    }
                });
    }

    private void setLastFetchedScoringResult(ScoringResultsFetcher.FetchedScoringResult fetchedScoringResult) {
        // The first real score of a run makes the timeline visible and clears the glow alpha left
        // from any earlier run.
        if (mLastFetchedScoringResult == null) {
            stopFeverAnimator();
            runOnUiThread(() -> {
                mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.VISIBLE);
                mViewDataBinding.viewScoreTimelineFever.setAlpha(0.0f);
            });
        }
        mLastFetchedScoringResult = fetchedScoringResult;
    }

    private void disposeFetchScoringResultAsObservable() {
        if (mFetchScoringResultAsObservableDisposable != null && !mFetchScoringResultAsObservableDisposable.isDisposed()) {
            mFetchScoringResultAsObservableDisposable.dispose();
        }

        // Stopping the fetch also stops the timeline view.
        mViewDataBinding.scoreTimelineView.stop();
    }


    /**
     * Draws only while the exercise video is playing and the timeline is visible. A null score
     * draws a 0 bar with "--". A real score updates the fever count: for example, 85, 90, 82, 88,
     * 95, 81 start the glow on the sixth, and a later 70 ends it.
     */
    private void addScoreTimeLine(Integer score) {

        if (!(mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPlayingState)) {
            return;
        }

        if (mViewDataBinding.constraintLayoutScoreTimeline.getVisibility() == View.VISIBLE) {
            if (score == null) {
                mViewDataBinding.scoreTimelineView.addScore(0);
                mViewDataBinding.textViewScoreTimelineScore.setText("--");
            } else {

                if (score >= SCORE_FEVER_STANDARD) {

                    mFeverCounter++;

                    if (mFeverCounter >= 6 && isFever == false) {
                        isFever = true;
                        startFeverStartAnimator();
                    }

                } else {

                    if (isFever == true) {
                        startFeverEndAnimator();
                    }

                    mFeverCounter = 0;
                    isFever = false;
                }


                // A zero score is drawn as 1 while its text reads "0". This keeps a real zero
                // apart from a blank, which draws 0.
                if (score == 0) {
                    score = 1;
                    mViewDataBinding.textViewScoreTimelineScore.setText("0");
                } else {
                    mViewDataBinding.textViewScoreTimelineScore.setText(String.valueOf(score));
                }

                mViewDataBinding.scoreTimelineView.addScore(score);
            }

        }
    }


    @Override
    public void onExerciseError() {
        LogUtil.ii("onExerciseError", mTrainingStateMachine.getTrainingState());
        // An error while quitting or ending counts as the mode having stopped, so the machine can
        // still finish.
        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoQuitingState || mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoEndState) {
            mTrainingStateMachine.onExerciseModeStopped();
        }
    }

    @Override
    public void onExerciseStart() {
        LogUtil.ii("onExerciseStart");
        isExerciseModeOn = true;

        // Each start replaces the raw-sample subscription. Samples the data handler emits from the
        // packets given to it in onExerciseData are fed straight into scoring.
        if (mExerciseDisposables != null && !mExerciseDisposables.isDisposed()) {
            mExerciseDisposables.dispose();
        }
        mExerciseDisposables = new CompositeDisposable();
        mExerciseDisposables.add(mExerciseDataHandler
                .observableExerciseData()
                .subscribe(new Consumer<int[]>() {
                    @Override
                    public void accept(int[] ints) throws Exception {
                        if (mAsyncScoringSystem != null) {
                            mAsyncScoringSystem.feedRaw(ints);
                        }
                    }
                })
        );
    }

    @Override
    public void onExercisePause() {
        LogUtil.ii("onExercisePause");
        // Pausing only stops forwarding samples. The scoring system itself is paused in the state
        // listener.
        if (mExerciseDisposables != null && !mExerciseDisposables.isDisposed()) {
            mExerciseDisposables.dispose();
        }
    }

    @Override
    public void onExerciseStop() {
        LogUtil.ii("onExerciseStop");
        isExerciseModeOn = false;

        // The band confirmed the stop, so the restart, quit or end flow that requested it can
        // continue.
        mTrainingStateMachine.onExerciseModeStopped();
    }

    @Override
    public void onExerciseData(final Motion9Axis200C motion9Axis200C) {

        // Packets after the video finished are ignored, so nothing reaches scoring after the end.
        if (isExerciseVideoFinished) {
            return;
        }

        // The first packet after exercise mode starts ends the wait, resets the packet serial,
        // advances the machine and starts the video. It then works out how many movements to skip
        // or pad so the samples line up with the video.
        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseModeStartingState) {

            mWaitExerciseDataCompletableEmitter.onComplete();
            mExerciseDataHandler.setPreviousSerialNumber(0);

            mTrainingStateMachine.onExerciseModeStarted();
            changePlayerState(true);

            mThrowCount = 0;

            // Only the first start of a run uses the band's stamp. The packet's time of day is set
            // on today's date and taken from now, 1200 ms is added, and the total is divided by 40
            // ms per sample at 25 Hz. For example, a stamp 500 ms old gives (500 + 1200) / 40 = 42
            // movements to drop. Later starts always drop 30, which is 1.2 s.
            if (isExerciseTrainingFirstRegulation) {

                isExerciseTrainingFirstRegulation = false;
                Calendar motionStartTime = Calendar.getInstance();
                motionStartTime.set(Calendar.HOUR_OF_DAY, motion9Axis200C.getInformation().getStartTime().getHour());
                motionStartTime.set(Calendar.MINUTE, motion9Axis200C.getInformation().getStartTime().getMinute());
                motionStartTime.set(Calendar.SECOND, motion9Axis200C.getInformation().getStartTime().getSecond());
                motionStartTime.set(Calendar.MILLISECOND, motion9Axis200C.getInformation().getStartTime().getMillisecond());
                long currentTimeMillis = System.currentTimeMillis();
                long waveStartTimeMillis = currentTimeMillis - motionStartTime.getTimeInMillis();
                long waveFrontStartTimeMillis = waveStartTimeMillis + 1200;
                mThrowCount = (int) waveFrontStartTimeMillis / 40;
            } else {
                mThrowCount = 30;
            }


            LogUtil.dd("ExerciseModeStartingState onExerciseData throw count:", mThrowCount);

            if (mAsyncScoringSystem != null) {
                mAsyncScoringSystem.resumeFeeding();
            }

            // A skip count that covers the whole packet drops the packet and lowers the count. For
            // example, 42 against 25 movements drops the packet and leaves 17.
            if (mThrowCount >= 0) {
                if (mThrowCount >= motion9Axis200C.getMovements().size()) {
                    mThrowCount -= motion9Axis200C.getMovements().size();
                    return;
                }
            } else {
                // A negative count means the band's stamp lies after now. The gap is filled by
                // feeding the last movement's accelerometer values that many times, so a count of
                // -5 feeds five copies.
                Motion9Axis200C.Movement lastMovement = motion9Axis200C.getMovements().get(motion9Axis200C.getMovements().size() - 1);
                int x = lastMovement.getAccelerometer().getX();
                int y = lastMovement.getAccelerometer().getY();
                int z = lastMovement.getAccelerometer().getZ();

                int[] buffer = new int[]{x, y, z};

                for (int i = 0; i < -mThrowCount; i++) {
                    mAsyncScoringSystem.feedRaw(buffer);
                }

                mThrowCount = 0;
            }
        }

        // After the starting branch the same packet falls through to this check. While playing, a
        // packet covered by the remaining skip count is dropped, and otherwise it goes to the data
        // handler with that count and the count returns to 0.
        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPlayingState) {

            if (mThrowCount >= 0 && mThrowCount >= motion9Axis200C.getMovements().size()) {
                //Drop the whole packet while there are still movements to throw away.
                mThrowCount -= motion9Axis200C.getMovements().size();
                return;
            }

            mExerciseDataHandler.putMotion9Axis200C(motion9Axis200C, mThrowCount);
            mThrowCount = 0;
        } else {
            LogUtil.ww("skip 200c " + motion9Axis200C.getInformation());
            // Outside the playing state, packets are logged, and during either pause state they
            // are still handed on with no skip.
            if( mTrainingStateMachine.getTrainingState() instanceof ExerciseModePausingState || mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPauseState) {
                    mExerciseDataHandler.putMotion9Axis200C(motion9Axis200C, 0);
            }
        }
    }

    @Override
    public void onExerciseData(final Accelerator200C accelerator200C) {

        if (isExerciseVideoFinished) {
            return;
        }

        // Accelerometer packets only end the wait for the first data. They are not fed to scoring
        // here.
        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseModeStartingState) {
            mWaitExerciseDataCompletableEmitter.onComplete();

            changePlayerState(true);
            mTrainingStateMachine.onExerciseModeStarted();
            return;
        }

        if (!(mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPlayingState))
            return;

    }

    @Override
    public void onExerciseHeartRate(int heartRate) {

        LogUtil.dd("[DEBUG]", "onExerciseHeartRate: "+ heartRate);

        if (isExerciseVideoFinished) {
            return;
        }
        // While exercising, each reading is stored with the playhead second and a 1-based order.
        // For example, playhead 65400 ms and 3 earlier readings give offset 65 and order 4. An
        // IllegalStateException while reading the player skips the reading and the display update.
        if (isExercising) {
            try {
                int offsetInSeconds = (int) (mCurrentPlayer.getCurrentPosition() / 1000);

                TrainingHeartRateEntity trainingHeartRateEntity = new TrainingHeartRateEntity();
                trainingHeartRateEntity.setHeartRate(heartRate);
                trainingHeartRateEntity.setOffsetInSeconds(offsetInSeconds);
                trainingHeartRateEntity.setOrder(exerciseHeartRate.size() + 1);

                exerciseHeartRate.add(trainingHeartRateEntity);

            } catch (IllegalStateException e) {
                e.printStackTrace();
                return;
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (disposables.isDisposed()) {
                    return;
                }
                heartRateText.setText(String.valueOf(heartRate));
            }
        });
    }

    @Override
    public void onExerciseBatteryPercent(int batteryPercent) {

        // Each battery report refreshes the low flag. The warning can appear from 3 s into the
        // video, at most once per run.
        isBandLowBattery = (batteryPercent <= BAND_LOW_BATTERY_THRESHOLD);

        if ( mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() / 1000 >= 3 ) {
                if (!isShowLowBatteryOnce) {
                    if (isBandLowBattery) {
                        startFadeInLowBatteryAnimator();
                    }
                }
        }

    }


    private void initializePlayScreen() {
        // Below Jelly Bean the window flag hides the status bar, and newer versions use the decor
        // view's UI flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //for higher api versions.
            final View decorView = this.getWindow().getDecorView();
            // Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Reads the launch extras. A course id or custom course id marks a time-warp run. videoId
     * (KEY_VIDEO_ID) is the one fetched and stored with a result, scored or not.
     */
    private void initialize() {

        Intent intent = getIntent();

        isTimeWarp = false;

        mVideoId = intent.getIntExtra("videoId", -1);
        mCourseId = intent.getIntExtra("courseId", -1);
        mCustomCourseId = intent.getStringExtra("customCourseId");
        mHashKey = intent.getStringExtra("hashKey");
        mVideoItemIndex = intent.getIntExtra("courseIndex", 0);
        isFree = intent.getBooleanExtra("isFree", false);
        mPlanHistoryId = intent.getStringExtra("planHistoryId");
        mNextCourseIds = intent.getIntegerArrayListExtra("nextCourseIds");
        videoId = intent.getIntExtra(KEY_VIDEO_ID, -1);
        boolean isWithDevice = intent.getBooleanExtra(KEY_IS_WITH_DEVICE, false);

        if (mCourseId == -1 && mCustomCourseId == null) {
            isTimeWarp = false;
        } else {
            LogUtil.ii("initialize course or custom course");
            isTimeWarp = true;
            mTrainingMainEntityList = new ArrayList<>();
        }


        sharedPreferencesDevice = getSharedPreferences("device_shared_preference", Context.MODE_PRIVATE);
        // Any stored value other than 1 becomes 2, and a missing value is 2 by default. For
        // example, a stored 0 reads as 2, the left wrist.
        handPosition = sharedPreferencesDevice.getInt("band_setting", 2);
        handPosition = (handPosition == 1) ? 1 : 2;

        mBraceletManager = BandFacade.getInstance().getMBraceletManager();
        resetAppExerciseBleManager();
        mExerciseDataHandler = new ExerciseDataHandler();
        if (isWithDevice) {
            // The band counts as connected only if the intent asks for the device and the exercise
            // manager is linked at launch.
            isDeviceConnected = appExerciseBleManager.isConnected();

        } else {
            isDeviceConnected = false;
        }
        mMemberDeviceMappingId = isDeviceConnected ? -3 : 0;

        mViewModel.deviceName.setValue(getString(R.string.wonderciselargesize_common_device_title_wonderciseband));
    }

    /**
     * Fetches the shared exercise manager and points its callbacks at this activity. It is called
     * again before each exercise-mode start so the callbacks arrive here.
     */
    private void resetAppExerciseBleManager() {
        appExerciseBleManager = BandFacade.getInstance().getMAppExerciseBleManager();
        appExerciseBleManager.setOnExerciseCallback(this);
    }

    private void initializeView() {
        heartRateLayout = findViewById(R.id.exercise_video_player_activity_heart_rate_layout);
        heartRateText = findViewById(R.id.exercise_video_player_activity_heart_rate_text);
        mProgressLayout = (LinearLayout) findViewById(R.id.exercise_video_player_activity_progress_layout);
        mReconnectLayout = (ViewGroup) findViewById(R.id.exercise_video_player_activity_reconnect_operation_layout);
        mConnectingLayout = (ViewGroup) findViewById(R.id.exercise_video_player_activity_connecting_operation_layout);
        mConnectedLayout = (ViewGroup) findViewById(R.id.exercise_video_player_activity_connected_operation_layout);
        layoutStateMask = (ConstraintLayout) findViewById(R.id.constraintLayout_exercise_video_player_activity_mask);
        imageViewMaskBackground = (ImageView) findViewById(R.id.imageView_exercise_video_player_activity_mask_background);
        mPlayerView = (PlayerView) findViewById(R.id.playerView);
    }

    private PlayerView mPlayerView;

    //Initialize the track selector for audio language selection
    private DefaultTrackSelector trackSelector;
    DownloadUnit mDownloadUnit;

    /**
     * Builds a player that prefers the app's default audio language, records its URL for later
     * rebuilding, and prepares a progressive source at once. Loading therefore begins before the
     * player is attached to the view.
     */
    private SimpleExoPlayer createPlayer(String url) {

        trackSelector = new DefaultTrackSelector();
        trackSelector.setParameters(
                new DefaultTrackSelector.ParametersBuilder()
                        .setPreferredAudioLanguage(Utils.getDefaultAudio()));

        // One loaded allocation already passes a 32-byte target, which alone would stop loading for good mid-video:
        // buffered time goes before the size target, so the video keeps loading.
        LoadControl loadControl = new DefaultLoadControl.Builder().setTargetBufferBytes(32).setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
        builder.setLoadControl(loadControl);
        builder.setTrackSelector(trackSelector);

        SimpleExoPlayer exoPlayer = builder.build();
        // The band and scoring callbacks reach the player from their own threads; ExoPlayer 2.14
        // throws there unless told to only warn, as the versions before it did.
        exoPlayer.setThrowsWhenUsingWrongThread(false);
        mPlayerUrlMap.put(exoPlayer, url);

        Uri videoUri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.wonderciselargesize_appname)));
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource mediaSource = factory.createMediaSource(videoUri);
        exoPlayer.prepare(mediaSource);
        return exoPlayer;
    }


    /**
     * Fits the video inside the screen, then places the heart badge relative to the fitted width.
     * For example, 1920×1080 (1.78) on 1280×800 (1.6) is wider, so 1280×720 is used. At density 2
     * the left margin is 480 − 96 = 384 and the bottom margin 400 − 64 = 336. The timeline takes
     * the same size.
     */
    private void setVideoSurfaceSizeAndHeartLocation(int videoWidth, int videoHeight) {

        if (mCurrentPlayer != null) {

            float videoProportion = (float) videoWidth / (float) videoHeight;

            DisplayMetrics dm = new DisplayMetrics();
            ExerciseVideoPlayerActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            float screenProportion = (float) screenWidth / (float) screenHeight;

            ViewGroup.LayoutParams lp = mPlayerView.getLayoutParams();
            if (videoProportion > screenProportion) {
                lp.width = screenWidth;
                lp.height = (int) ((float) screenWidth / videoProportion);
            } else {
                lp.width = (int) ((float) screenHeight * videoProportion);
                lp.height = screenHeight;
            }

            float x = (lp.width * 3) / 8 - 48 * dm.density;
            float y = screenHeight / 2 - 32 * dm.density;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) heartRateLayout.getLayoutParams();
            layoutParams.setMargins((int) x, 0, 0, (int) y);
            heartRateLayout.setLayoutParams(layoutParams);

            mViewDataBinding.constraintLayoutScoreTimeline.setLayoutParams(lp);
        }
    }


    /**
     * Builds the result entity from the video metadata, averages the heart readings and works out
     * the calories. With a result subject, meaning an exercise run with scoring, it waits for the
     * first TRUE before saving. Without one, the unscored result is saved directly. A history
     * entry is then added and the result is shown.
     */
    private void getMemberTrainingScores(int exerciseTimeInSecond) {
        mTrainingMainEntity = new TrainingMainEntity();
        mTrainingMainEntity.setMemberDeviceMappingId(mMemberDeviceMappingId);

        if (mVideosResponse != null) {
            mVideoMet = mVideosResponse.getVideos().get(0).getMET();
            mTrainingMainEntity.setName(mVideosResponse.getVideos().get(0).getName());
            mTrainingMainEntity.setFileLengthInSeconds(mVideosResponse.getVideos().get(0).getFileLengthInSeconds());
            if (mVideosResponse.getVideos().get(0).getImage() != null) {
                mTrainingMainEntity.setImageUrl(mVideosResponse.getVideos().get(0).getImage().getImageUrl());

            }
            mTrainingMainEntity.setStrength(mVideosResponse.getVideos().get(0).getStrength());
            if (mVideosResponse.getVideos().get(0).getChannels().size() > 0) {
                if (mVideosResponse.getVideos().get(0).getChannels().get(0).getLandscapeImage() != null) {
                    mTrainingMainEntity.setChannelImageUrl(mVideosResponse.getVideos().get(0).getChannels().get(0).getLandscapeImage().getImageUrl());
                }
            }
        }

        // Calculate average of heart rates.
        int averageHeartRate = 0;


        // Integer average. For example, 120, 131 and 140 total 391, giving 130. Each reading is
        // also tagged with the new entity's id.
        if (exerciseHeartRate.size() != 0) {
            int heartRateTotal = 0;
            for (int i = 0; i < exerciseHeartRate.size(); i++) {
                heartRateTotal += exerciseHeartRate.get(i).getHeartRate();
                exerciseHeartRate.get(i).setTrainingMainId(mTrainingMainEntity.getTrainingMainId());
            }
            averageHeartRate = heartRateTotal / exerciseHeartRate.size();
        }
        LogUtil.ii("avg heart rate: " + averageHeartRate);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (heartRateLayout != null) {
                    heartRateLayout.setVisibility(View.GONE);
                }
                mProgressLayout.setVisibility(View.VISIBLE);
            }
        });

        int finalAverageHeartRate = averageHeartRate;
        int finalTrainingCalorieInKcal = mViewModel.calculateTrainingCalories(mVideoMet, exerciseTimeInSecond);

        if (onExerciseTrainingResultSubject != null) {
            addOnStopCompositeDisposable(onExerciseTrainingResultSubject
                    .distinctUntilChanged()
                    .filter(finished -> finished)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .flatMapCompletable(finished -> {
                        // A scoring result without a training rate is saved as unscored, which
                        // also sets the device mapping id to 0.
                        if (finished && mAsyncScoringSystem != null) {
                            TrainingResult trainingResult = mAsyncScoringSystem.getTrainingResult();

                            if(trainingResult.trainingRate != null){
                                mTrainingMainEntity.setTrainingRate(trainingResult.trainingRate);
                                mTrainingMainEntity.setAverageHeartRate(finalAverageHeartRate);
                                return saveTrainingResult(trainingResult, exerciseTimeInSecond, finalAverageHeartRate, finalTrainingCalorieInKcal);
                            }
                        }
                        return saveTrainingResult(null, exerciseTimeInSecond, finalAverageHeartRate, finalTrainingCalorieInKcal);
                    })
                    .andThen(Single.create((SingleOnSubscribe<TrainingHistoryEntity>) emitter -> {
                        TrainingHistoryEntity trainingHistoryEntity = new TrainingHistoryEntity();
                        trainingHistoryEntity.setRecordId(mTrainingMainEntity.getTrainingMainId());
                        trainingHistoryEntity.setImageUrl(mTrainingMainEntity.getImageUrl());
                        trainingHistoryEntity.setName(mTrainingMainEntity.getName());
                        trainingHistoryEntity.setRecordType(TrainingHistoryRecordType.video);
                        trainingHistoryEntity.setDateTime(mTrainingMainEntity.getDateTime());

                        // The training rate is copied into the history entry only for results made
                        // with a device.
                        if (mTrainingMainEntity.getMemberDeviceMappingId() != 0) {
                            trainingHistoryEntity.setTrainingRate(mTrainingMainEntity.getTrainingRate());
                        }

                        emitter.onSuccess(trainingHistoryEntity);

                    })
                            .flatMap(trainingHistoryEntity -> mViewModel.addTrainingHistory(trainingHistoryEntity))
                            .ignoreElement()
                    )
                    .subscribeWith(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mProgressLayout.setVisibility(View.GONE);
                            gotoTrainingResult(null, mTrainingMainEntity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mProgressLayout.setVisibility(View.GONE);
                        }
                    })
            );
        } else {
            // No scoring system was set up, so only the main entity is saved before the history
            // entry.
            addOnStopCompositeDisposable(saveTrainingResult(null, exerciseTimeInSecond, finalAverageHeartRate, finalTrainingCalorieInKcal)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(Single.create((SingleOnSubscribe<TrainingHistoryEntity>) emitter -> {
                                TrainingHistoryEntity trainingHistoryEntity = new TrainingHistoryEntity();
                                trainingHistoryEntity.setRecordId(mTrainingMainEntity.getTrainingMainId());
                                trainingHistoryEntity.setImageUrl(mTrainingMainEntity.getImageUrl());
                                trainingHistoryEntity.setName(mTrainingMainEntity.getName());
                                trainingHistoryEntity.setRecordType(TrainingHistoryRecordType.video);
                                trainingHistoryEntity.setDateTime(mTrainingMainEntity.getDateTime());

                                if (mTrainingMainEntity.getMemberDeviceMappingId() != 0) {
                                    trainingHistoryEntity.setTrainingRate(mTrainingMainEntity.getTrainingRate());
                                }

                                emitter.onSuccess(trainingHistoryEntity);

                            })
                                    .flatMap(trainingHistoryEntity -> mViewModel.addTrainingHistory(trainingHistoryEntity))
                                    .ignoreElement()

                    )

                    .subscribeWith(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mProgressLayout.setVisibility(View.GONE);
                            gotoTrainingResult(null, mTrainingMainEntity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mProgressLayout.setVisibility(View.GONE);
                            super.onError(e);
                        }
                    })
            );

        }
    }


    /**
     * With a result, the main entity is saved first. Then one score entity per workout segment is
     * saved, with a 1-based order and the segment's end in whole seconds (45999 ms gives 45), and
     * then the heart readings if there are any. Without a result, only the main entity is saved,
     * with mapping id, rate and heart rate set to 0.
     */
    private Completable saveTrainingResult(TrainingResult trainingResult,int exerciseTimeInSecond,int finalAverageHeartRate, int finalTrainingCalorieInKcal) {
        if (trainingResult != null) {
            mTrainingMainEntity.setMemberDeviceMappingId(mMemberDeviceMappingId);
            mTrainingMainEntity.setVideoId(videoId);
            mTrainingMainEntity.setDateTime(new Date());
            mTrainingMainEntity.setAverageHeartRate(finalAverageHeartRate);
            mTrainingMainEntity.setCalories(finalTrainingCalorieInKcal);
            mTrainingMainEntity.setTrainingRate(trainingResult.trainingRate);
            mTrainingMainEntity.setTrainingTimeInSeconds(exerciseTimeInSecond);
            mTrainingMainEntity.setFinished(isExerciseVideoFinished);
            return mViewModel.addTrainingMain(mTrainingMainEntity)
                    .andThen(Single.create((SingleOnSubscribe<List<TrainingScoreEntity>>) emitter -> {
                        List<TrainingScoreEntity> trainingScoreEntities = new ArrayList<>();

                        int order = 0;
                        for (TrainingResult.WorkoutSegmentResult workoutSegmentResult : trainingResult.workoutSegmentResultList) {
                            order++;
                            TrainingScoreEntity trainingScoreEntity = new TrainingScoreEntity();
                            trainingScoreEntity.setTrainingMainId(mTrainingMainEntity.getTrainingMainId());
                            trainingScoreEntity.setOrder(order);
                            trainingScoreEntity.setScore(workoutSegmentResult.workoutSegmentScore);
                            trainingScoreEntity.setOffsetInSeconds((int) (workoutSegmentResult.workoutSegment.endTimeInMilliseconds / 1000));
                            trainingScoreEntities.add(trainingScoreEntity);
                        }

                        emitter.onSuccess(trainingScoreEntities);

                    }).flatMapCompletable(trainingScoreEntities -> mViewModel.addTrainingScoreEntities(trainingScoreEntities)))

                    .andThen(Single.create((SingleOnSubscribe<Boolean>) emitter -> {

                        if (exerciseHeartRate.size() > 0) {
                            emitter.onSuccess(Boolean.TRUE);
                        } else {
                            emitter.onSuccess(Boolean.FALSE);
                        }
                    }).flatMapCompletable(isHeartRate -> {
                        if (isHeartRate) {
                            return mViewModel.addTrainingHeartRateEntities(exerciseHeartRate);
                        } else {
                            return Completable.complete();
                        }

                    }));
        }

        mTrainingMainEntity.setMemberDeviceMappingId(0);
        mTrainingMainEntity.setVideoId(videoId);
        mTrainingMainEntity.setDateTime(new Date());
        mTrainingMainEntity.setAverageHeartRate(0);
        mTrainingMainEntity.setCalories(finalTrainingCalorieInKcal);
        mTrainingMainEntity.setTrainingRate(0);
        mTrainingMainEntity.setTrainingTimeInSeconds(exerciseTimeInSecond);
        mTrainingMainEntity.setFinished(isExerciseVideoFinished);
        return mViewModel.addTrainingMain(mTrainingMainEntity);
    }



    /**
     * Sums the gaps within each pair of stamps. An odd count drops the last stamp after logging
     * it. For example, [10000, 40000, 50000, 90000, 95000] uses the first four, giving 30000 +
     * 40000 = 70 seconds.
     */
    private int calculateExerciseTime(List<Long> exerciseTimestamps) {

        int size = exerciseTimestamps.size();
        if (exerciseTimestamps.size() % 2 != 0) {
            try {
                throw new Exception("exerciseTimestamps size: " + exerciseTimestamps.size());
            } catch (Exception e) {
                e.printStackTrace();
                size = size - 1;
            }
        }

        long exerciseTimes = 0;

        for (int i = 0; i < size; i = i + 2) {
            exerciseTimes = exerciseTimes + exerciseTimestamps.get(i + 1) - exerciseTimestamps.get(i);
        }
        return (int) exerciseTimes / 1000;
    }


    private void gotoTrainingResult(String courseTrainingId, TrainingMainEntity trainingMainEntity) {
        // Results with a device open the score fragment in this activity. Results without one open
        // a separate result screen, and this activity finishes.
        if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
            showScore(courseTrainingId, trainingMainEntity.getTrainingMainId(), trainingMainEntity.getTrainingRate());
        } else {
            Intent intent = new Intent(ExerciseVideoPlayerActivity.this, TrainingResultWithoutDeviceActivity.class);
            intent.putExtra("key_training_main_id", trainingMainEntity.getTrainingMainId());
            ExerciseVideoPlayerActivity.this.startActivity(intent);
            ExerciseVideoPlayerActivity.this.finish();
        }
    }



    /**
     * Fades the reconnect panel in, together with the mask when it is asked for, over 500 ms. The
     * panels are made visible when the animation starts, and the connecting and connected panels
     * are hidden.
     */
    private void showReconnectLayout(boolean isBackgroundLayoutNeeded) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();

        if (isBackgroundLayoutNeeded) {
            ObjectAnimator backgroundFadeIn = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 0.0f, 1.0f);
            backgroundFadeIn.setDuration(500);
            animatorList.add(backgroundFadeIn);
        }

        ObjectAnimator contentFadeIn = ObjectAnimator.ofFloat(mReconnectLayout, "alpha", 0.0f, 1.0f);
        contentFadeIn.setDuration(500);
        animatorList.add(contentFadeIn);

        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isBackgroundLayoutNeeded) {
                    layoutStateMask.setVisibility(View.VISIBLE);
                }
                mReconnectLayout.setVisibility(View.VISIBLE);
                mConnectingLayout.setVisibility(View.GONE);
                mConnectedLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Reverse of showReconnectLayout. The views are set to GONE only when the fade finishes.
     */
    private void hideReconnectLayout(boolean isBackgroundLayoutNeeded) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        if (isBackgroundLayoutNeeded) {
            ObjectAnimator backgroundFadeOut = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 1.0f, 0.0f);
            backgroundFadeOut.setDuration(500);
            animatorList.add(backgroundFadeOut);
        }

        ObjectAnimator contentFadeOut = ObjectAnimator.ofFloat(mReconnectLayout, "alpha", 1.0f, 0.0f);
        contentFadeOut.setDuration(500);
        animatorList.add(contentFadeOut);

        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isBackgroundLayoutNeeded) {
                    layoutStateMask.setVisibility(View.GONE);
                }
                mReconnectLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    public void onLeaveClick(View view) {
        // The session is paused before the leave dialog opens.
        doPausePlayer();

        checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
    }

    public void onReconnectClick(View view) {
        mReconnectLayout.setVisibility(View.GONE);

        startReconnecting();
    }

    /**
     * The cancel text and button appear only after 2 s. Connecting retries for up to 12 s. ambWith
     * keeps the observer, subscribed, so onCancelConnectingClick can end the attempt with a
     * CancellationException. Both timers belong to the onPause set.
     */
    public void startReconnecting() {
        mConnectingLayout.setVisibility(View.VISIBLE);
        Disposable reconnectingCancelTimerDisposable = Completable.timer(RECONNECTING_CANCEL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        // The cancel controls start hidden, and the 2-second timer reveals them
                        // with a fade.
                        mViewDataBinding.textViewConnecting.setVisibility(View.GONE);
                        mViewDataBinding.buttonConnecting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        mViewDataBinding.textViewConnecting.setVisibility(View.VISIBLE);
                        mViewDataBinding.buttonConnecting.setVisibility(View.VISIBLE);

                        ObjectAnimator alphaAnimText = ObjectAnimator.ofFloat(mViewDataBinding.textViewConnecting, "alpha", 0.0f, 1.0f);
                        alphaAnimText.setDuration(500);

                        ObjectAnimator alphaAnimButton = ObjectAnimator.ofFloat(mViewDataBinding.buttonConnecting, "alpha", 0.0f, 1.0f);
                        alphaAnimButton.setDuration(500);

                        AnimatorSet animatorSet = new AnimatorSet();
                        List<Animator> animatorList = new ArrayList<>();
                        animatorList.add(alphaAnimText);
                        animatorList.add(alphaAnimButton);

                        animatorSet.playTogether(animatorList);
                        animatorSet.start();
                    }
                });

        addOnPauseDisposable(reconnectingCancelTimerDisposable);

        // The connection attempt retries until the 12-second timeout. The ambWith source lets a
        // cancel end it early, and both timers are removed when the activity pauses.
        addOnPauseDisposable(mBraceletManager.connectWithRetry()
                .timeout(RECONNECTING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .ambWith(new CompletableSource() {     //force to terminate
                    @Override
                    public void subscribe(CompletableObserver cs) {
                        // The amb protocol requires onSubscribe. An empty disposable is enough
                        // here because the source only waits for a cancel.
                        cs.onSubscribe(Disposables.empty());
                        mCancelConnectingCompletableObserver = cs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        // Success cancels the cancel-controls timer, so they do not appear after
                        // the link is back.
                        reconnectingCancelTimerDisposable.dispose();
                        mConnectingLayout.setVisibility(View.GONE);
                        showReconnected();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof TimeoutException) {
                            LogUtil.dd("TimeoutException");
                        } else if (e instanceof CancellationException) {
                            LogUtil.dd("CancellationException");
                        } else {
                            LogUtil.ee("connectWithRetry");
                            e.printStackTrace();
                        }
                        // On timeout, cancel or failure, the reconnect prompt returns without the
                        // mask fade, because the mask is still showing. The band is disconnected.
                        reconnectingCancelTimerDisposable.dispose();
                        mConnectingLayout.setVisibility(View.GONE);
                        showReconnectLayout(false);
                        mBraceletManager.disconnect();
                    }
                }));

    }

    /**
     * Shows the connected panel for about 3 seconds: 0.5 s fade-in, 2 s hold, 0.5 s fade-out. Only
     * after the fade-out does the machine resume with the bracelet.
     */
    private void showReconnected() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mConnectedLayout, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(500);
        fadeIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mConnectedLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                addOnPauseDisposable(Completable.timer(RECONNECTED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                AnimatorSet animatorSet = new AnimatorSet();
                                List<Animator> animatorList = new ArrayList<>();
                                ObjectAnimator fadeOutBackground = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 1.0f, 0.0f);
                                fadeOutBackground.setDuration(500);
                                animatorList.add(fadeOutBackground);

                                ObjectAnimator fadeOutContent = ObjectAnimator.ofFloat(mConnectedLayout, "alpha", 1.0f, 0.0f);
                                fadeOutContent.setDuration(500);
                                animatorList.add(fadeOutContent);
                                animatorSet.playTogether(animatorList);
                                animatorSet.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        mTrainingStateMachine.braceletConnectedResume();
                                        layoutStateMask.setVisibility(View.GONE);
                                        mConnectedLayout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                                animatorSet.start();
                            }
                        })
                );

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        fadeIn.start();
    }

    /**
     * Gives up on the band. The prompt is hidden, the session continues without the bracelet and
     * plays, feeding stops and the timeline is hidden.
     */
    public void onCancelReconnectClick(View view) {
        hideReconnectLayout(true);
        isDeviceConnected = false;
        heartRateLayout.setVisibility(View.GONE);
        mTrainingStateMachine.braceletDisconnectedResume();
        changePlayerState(true);

        if (mAsyncScoringSystem != null) {
            mAsyncScoringSystem.stopFeeding();
        }
        mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
    }

    public void onCancelConnectingClick(View view) {
        // Failing the amb observer ends the attempt through the CancellationException branch in
        // startReconnecting.
        if (mCancelConnectingCompletableObserver != null) {
            mCancelConnectingCompletableObserver.onError(new CancellationException());
        }
    }

    @Override
    public void onExerciseVideoControllerPause() {
        doPausePlayer();
    }

    @Override
    public void onExerciseVideoControllerCancel() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
    }

    @Override
    public void onExerciseVideoControllerResume() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        // Removing the controller and calling start() resumes the session unless it is in rest.
        if (!isInRest) {
            start();
        }
    }

    @Override
    public void onExerciseVideoControllerReplay() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        // Before anything was prepared, a replay means a full init. Otherwise the machine restarts
        // the video, and resources count as not ready until it plays again.
        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            init();
        } else {
            mTrainingStateMachine.restart();
        }

        if( heartRateLayout != null ) {
            heartRateLayout.setVisibility(View.GONE);
        }
        isApiResourceReady = false;
    }

    @Override
    public void onExerciseVideoControllerEnd() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        // Leaving finishes at once before anything was prepared. Otherwise the machine quits,
        // which leads to FinishTrainingState and the save check.
        isTimeWarpQuit = true;
        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            finish();
        } else {
            mTrainingStateMachine.quit();
        }
    }

    @Override
    public void onExerciseVideoControllerAudioSelected(int id, String languageName) {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }

        // Playback resumes, and a subtitle fades in over 500 ms and out after 1500 ms, about 2
        // seconds in total, to confirm the chosen language.
        start();

        Animation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(500);
        Animation fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setStartOffset(1500);
        fadeOutAnimation.setDuration(500);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeInAnimation);
        animation.addAnimation(fadeOutAnimation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mViewDataBinding.textViewSubtitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewDataBinding.textViewSubtitle.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mViewDataBinding.textViewSubtitle.setText(String.format(getResources().getString(R.string.wonderciselargesize_training_traininaudioselection_toast_changemsg), languageName));
        mViewDataBinding.textViewSubtitle.startAnimation(animation);
    }

    @Override
    public void onExerciseScoreCancel(String courseTrainingId, String trainingMainId) {
        if (mExerciseScoreFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseScoreFragment).commitNow();
            mExerciseScoreFragment = null;
        }
        // Outside a time-warp run, dismissing the score opens the stored result and closes this
        // screen. In a time-warp run the activity stays open.
        if (!isTimeWarp) {
            Intent intent = new Intent(this, TrainingResultActivity.class);
            intent.putExtra("key_training_main_id", trainingMainId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Audio renderer index passed to the controller with the track selector. The index of the
     * course item comes from the "courseIndex" extra.
     */
    private int mRendererIndex;
    private int mVideoItemIndex;

    /**
     * Records the index of the last audio renderer that has tracks. It returns true whenever track
     * info is mapped, even if no audio renderer was found, and mRendererIndex then keeps its
     * earlier value.
     */
    private boolean initAudioTrack() {
        if (mCurrentPlayer == null) {
            return false;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return false;
        }

        // Iterate over the renderers and remember the audio renderer
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            // Continue if the current renderer is not an audio renderer
            if (trackGroups.length == 0 || mCurrentPlayer.getRendererType(rendererIndex) != C.TRACK_TYPE_AUDIO) {
                continue;
            }

            LogUtil.dd(mCurrentPlayer.getAudioFormat());

            mRendererIndex = rendererIndex;
        }
        return true;
    }


    // Convert array list to String
    private String join(List<String> s, String delimiter) {
        StringBuilder buffer = new StringBuilder();
        String delim = "";
        for (String i : s) {
            buffer.append(delim);
            buffer.append(i);
            delim = delimiter;
        }
        return buffer.toString();
    }

}
