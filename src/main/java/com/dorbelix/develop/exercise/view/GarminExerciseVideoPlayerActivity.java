/*
 * Plays one exercise video with ExoPlayer and, if the wristband named in the intent is already
 * connected, scores the workout from its accelerometer and heart-rate data. init fetches the video
 * metadata and signed URLs, downloads two coach JSON files into the cache directory and builds a
 * prepared player. onVideosPrepareReady then lets TrainingStateMachine states drive the player,
 * timestamps, sensor fetching, scoring and overlays, while player events and controller callbacks
 * feed events back into the machine. Sensor samples pass through TimeSlotAdaptiveStabilizer into
 * AsyncScoringSystem, whose results draw a score timeline. At FinishTrainingState, the time summed
 * from timestamp pairs decides whether records are saved and results shown, or the activity simply
 * finishes.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.garmin.device.realtime.AccelerometerSamplingRate;
import com.garmin.health.Device;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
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
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelChannelBase;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoTrainingVideo;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoVideosResponse;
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
import com.dorbelix.develop.garmin.GarminConnectionService;
import com.dorbelix.develop.garmin.GarminConnectionServiceDelegate;
import com.dorbelix.develop.garmin.GarminConnectionServiceImpl;
import com.dorbelix.develop.garmin.GarminDataServiceDelegate;
import com.dorbelix.develop.garmin.GarminDataServiceImpl;
import com.dorbelix.develop.garmin.TimeSlotAdaptiveStabilizer;
import com.dorbelix.develop.garmin.data.GarminHeartRateData;
import com.dorbelix.develop.garmin.data.GarminSensorData;
import com.dorbelix.develop.scoresys.AsyncScoringSystem;
import com.dorbelix.develop.scoresys.ScoringResultsFetcher;
import com.dorbelix.develop.scoresys.TrainingResult;
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultActivity;
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultWithoutDeviceActivity;
import com.dorbelix.downloadUtils.DownloadCallback;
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
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Besides being the screen, the activity is the delegate for sensor data, for the stabilizer
 * output, for the video controller fragment and for the score fragment. Those callbacks arrive
 * here and either change fields that the state listener reads or call into the state machine, so
 * most behavior is reached through them rather than through direct calls.
 */
public class GarminExerciseVideoPlayerActivity extends BaseActivity implements GarminDataServiceDelegate, TimeSlotAdaptiveStabilizer.TimeSlotAdaptiveStabilizerDelegate, ExerciseVideoControllerFragment.OnExerciseVideoControllerListener, ExerciseScoreFragment.OnExerciseScoreListener {

    private final String TAG = GarminExerciseVideoPlayerActivity.class.getSimpleName();

    /**
     * Holds the training-state subscription made in onVideosPrepareReady. It is disposed only in
     * onDestroy, and several UI runnables check isDisposed so they do nothing once the activity is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Intent extra holding the id of the video to fetch and play. It is read into videoId, which
     * is also the id written into the saved training record.
     */
    public static final String KEY_VIDEO_ID = "key_video_id";
    /**
     * Intent extra holding the device address. It is matched against the connected devices at
     * start-up and against every connect or disconnect event, so only that one device affects this
     * screen.
     */
    public static final String KEY_GARMIN_DEVICE_ADDRESS = "key_garmin_device_address";

    /**
     * Sample rate in Hz.
     */
    private static final int ASYNC_SCORING_SYSTEM_SAMPLE_RATE = 25;

    /**
     * Sensitivity in LSB/g.
     */
    private static final int ASYNC_SCORING_SYSTEM_SENSITIVITY = 1024;
    /**
     * Interval, in seconds, handed to AsyncScoringSystem for delivering fetched scoring results to
     * the subscription made in setScoringResultsFetcher.
     */
    private static final float SCORING_RESULTS_FETCH_TIME_INTERVAL_IN_SECONDS = 1.0f;

    /**
     * How long the connected layout stays fully visible in showReconnected before it and the mask
     * fade out and the state machine resumes.
     */
    private static final long RECONNECTED_TIMEOUT_SECONDS = 2L;
    /**
     * Delay in startReconnecting before the connecting text and the cancel button appear, so a
     * reconnect attempt cannot be cancelled during its first seconds.
     */
    private static final long RECONNECTING_CANCEL_TIMEOUT_SECONDS = 2L;
    /**
     * Reconnect window. startReconnecting takes this value plus one items from its merged stream,
     * which delivers the cancel subject's current value at once and then one tick per second. With
     * 12, the items arrive at 0 s and at 1 s through 12 s, so the attempt times out after about 12
     * seconds.
     */
    private static final long RECONNECTING_TIMEOUT_SECONDS = 12L;
    /**
     * A score at or above this counts toward fever. addScoreTimeLine starts the fever effect after
     * six such results in a row and ends it at the first lower score.
     */
    private static final int SCORE_FEVER_STANDARD = 80;

    ActivityExerciseVideoPlayerBinding mViewDataBinding;
    /**
     * Created in onResume and disposed in onPause, so anything added through addOnPauseDisposable
     * (the reconnect timers) lives only while the activity is resumed. Adding is valid only after
     * onResume has run.
     */
    private CompositeDisposable mOnPauseDisposable;
    private ExerciseVideoPlayerViewModel mViewModel;
    /**
     * Full-screen mask shown over the video during a device disconnect. While it is visible,
     * checkShowController shows no controller and onStart shows the reconnect layout again.
     */
    private ConstraintLayout layoutStateMask;
    private ImageView imageViewMaskBackground;
    private ViewGroup mConnectingLayout;
    private ViewGroup mReconnectLayout;
    private ViewGroup mConnectedLayout;
    /**
     * Progress layout shown while the training record is saved. checkShowController also refuses
     * to show the controller while it is visible.
     */
    private LinearLayout mProgressLayout;

    private View heartRateLayout;
    private TextView heartRateText;
    private String mVideoTitle = "";
    private String mVideoImageUrl;
    /**
     * MET value of the video, taken from the metadata when saving and passed with the exercised
     * seconds to calculateTrainingCalories.
     */
    private int mVideoMet = 0;
    /**
     * Last metadata response. getMemberTrainingScores reads the entry at mVideoItemIndex from it,
     * and skips the video fields when it is null.
     */
    private DorbelixApiResponseV10VideoVideosResponse mVideosResponse;
    private int mMemberDeviceMappingId = 0;
    /**
     * Starts false and follows connect and disconnect events for the intent's device.
     * startReconnecting reads its current value on each tick instead of subscribing to it.
     */
    private BehaviorSubject<Boolean> garminDeviceConnectionSubject = BehaviorSubject.createDefault(false);
    /**
     * Carries the reconnect cancel signal: onCancelConnectingClick pushes -1. Each reconnect run
     * pushes 1 again when it ends, so the next run, which receives the current value at once, is
     * not cancelled immediately.
     */
    private BehaviorSubject<Long> cancelConnectingSubject = BehaviorSubject.createDefault(1L);
    /**
     * Subscription of the running reconnect countdown, kept so that onNext and the terminal
     * callbacks can stop it.
     */
    private Disposable timerDisposable = null;

    private TrainingMainEntity mTrainingMainEntity;
    private GarminDataServiceImpl garminDataService;
    /**
     * True only when setupGarminDataService found the device at start-up; onCancelReconnectClick
     * clears it. Most states choose between the with-bracelet and without-bracelet paths on this
     * flag, and connect events do not set it.
     */
    private boolean isDeviceConnected = false;
    /**
     * Heart-rate samples taken while isExercising, each with a 1-based order and the playback
     * second. They are cleared when an exercise video becomes ready and are written out only when
     * a scoring result exists.
     */
    private List<TrainingHeartRateEntity> exerciseHeartRate = new ArrayList<>();

    /**
     * Wall-clock milliseconds appended at each start and stop of playback while exercising.
     * calculateExerciseTime reads them in order as pairs, element 0 with 1 and element 2 with 3,
     * so starts and stops must alternate for the sum to be right.
     */
    private ArrayList<Long> exerciseTimestamps = new ArrayList<>();
    /**
     * Maps each created player to its media URL, so that initOrResumePlayer and
     * replaceCurrentPlayer can rebuild a released player from the same URL.
     */
    private HashMap<SimpleExoPlayer, String> mPlayerUrlMap = new HashMap<>();

    // Whether video is exercised from the beginning to the end without pause or can be regarded as the one.
    private boolean isExerciseVideoFinished = false;

    /**
     * Set when init succeeds or when playback is requested, and cleared on replay. While a device
     * is connected and a player exists, checkShowController shows the controller only once this is
     * true.
     */
    private boolean isApiResourceReady = false;
    /**
     * When true, resuming from the controller removes the controller without calling start.
     */
    private boolean isInRest = false;
    /**
     * isTimeWarp is set when a course id (or, in initialize, a custom course id) is given.
     * Together with mHasTimeWarpScore it keeps short sessions from finishing, and it keeps
     * onExerciseScoreCancel from opening the result activity. isTimeWarpQuit is set when the user
     * ends the session from the controller.
     */
    private boolean isTimeWarp, isTimeWarpQuit = false;

    /**
     * Replaced by every createPlayer call, so it belongs to the newest player. mRendererIndex is
     * the audio renderer index found by initAudioTrack, and both values are handed to the
     * controller for audio selection.
     */
    private DefaultTrackSelector trackSelector;
    private int mRendererIndex;

    /**
     * When true, buffering during playback pauses the whole player through doPausePlayer;
     * otherwise only the state machine is paused.
     */
    private boolean mHasBand = false;
    /**
     * Starts true so start shows the buffering overlay until the first STATE_READY. The player
     * listener then keeps it in step with the playback state.
     */
    private boolean isPlayerBuffering = true;
    private boolean isShowBuffering = false;
    private boolean isExerciseModeOn = false;

    /**
     * Snapshot of duration and position taken on pause, idle or buffering. checkShowController
     * uses it when the live player reports nothing positive, for example after the player was
     * released.
     */
    private long mStopTimeBarDuration = 0;
    private long mStopTimeBarCurrentPosition = 0;

    /**
     * isShowLowBatteryOnce limits the low-battery banner to one showing per exercise start, and
     * start resets it. isBandLowBattery gates the banner in mHeartShowRunnable.
     */
    private boolean isShowLowBatteryOnce = false;
    private boolean isBandLowBattery = false;

    /**
     * Created together with the scoring system and fed every sensor sample while a player exists.
     * Its timer starts when exercise mode starts and is stopped on pause, end or disconnect.
     */
    private TimeSlotAdaptiveStabilizer timeSlotAdaptiveStabilizer;

    private boolean isFree;

    /**
     * Set once NextVideoState has chosen a player. Timestamps and heart-rate samples are recorded
     * only while it is true.
     */
    private boolean isExercising;
    /**
     * Replaced by every init, so the listener registered in onVideosPrepareReady belongs to the
     * machine created in the same init call.
     */
    private TrainingStateMachine mTrainingStateMachine;
    private DownloadUnit mDownloadUnit;
    /**
     * Players in play order. init supplies a one-element list, and nextVideo walks it by index.
     */
    private List<SimpleExoPlayer> mPlayers;
    private SimpleExoPlayer mCurrentPlayer;
    /**
     * Position saved in onPause and before an idle resume. A non-zero value makes
     * initOrResumePlayer rebuild the player and seek here instead of starting over.
     */
    private long mCurrentPlayerPosition;
    private PlayerView mPlayerView;

    /**
     * Created in onStart and set to null in onStop. It runs mHeartShowRunnable once per second
     * until the heart layout is shown.
     */
    private Handler mHeartViewHandler;
    /**
     * Polls playback once per second. From the 3rd second it shows the low-battery banner if
     * flagged, and from the 10th it shows the heart-rate layout when the device is connected and
     * stops polling. At position 4500 ms, 4500 / 1000 = 4, so the banner may show and the runnable
     * posts itself again.
     */
    private Runnable mHeartShowRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() / 1000 >= 3 && !isShowLowBatteryOnce && isBandLowBattery) {
                startFadeInLowBatteryAnimator();
            }

            // The else branch also covers a missing heart layout or player, so polling continues
            // until both exist and 10 seconds have played.
            if (heartRateLayout != null && mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() / 1000 >= 10) {
                if (isDeviceConnected) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            heartRateLayout.setVisibility(View.VISIBLE);
                            startHeartAnimator();
                        }
                    });
                }
                // Removing this runnable ends the polling. It is posted again by
                // ExerciseVideoReadyState, or by start when resuming before the 10-second mark.
                if (mHeartViewHandler != null) {
                    mHeartViewHandler.removeCallbacks(this);
                }
            } else {
                mHeartViewHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * mVideoId and mCourseId come from the "videoId" and "courseId" extras. videoId, below, comes
     * from KEY_VIDEO_ID instead and is the one fetched and saved. -1 means the id was not given.
     */
    private int mVideoId = -1;
    private int mCourseId = -1;
    private String mCustomCourseId;
    /**
     * Hash key sent with the signed-URL request. init replaces the intent value with the one from
     * the metadata before that request is made.
     */
    private String mHashKey = "";
    /**
     * Index into the metadata's video list used when saving. It comes from the "courseIndex" extra
     * and defaults to 0.
     */
    private int mVideoItemIndex;
    private ArrayList<Integer> mNextCourseIds;
    /**
     * Cache-directory file names that the coach files are moved to after download.
     * LegacyCoachDataFetcher reads them back: the left file for DeviceType.Left and the right file
     * otherwise.
     */
    private String mCoachFileLeft = "CoachFileLeft.json";
    private String mCoachFileRight = "CoachFileRight.json";
    private String mPlanHistoryId = null;
    private int videoId = -1;

    private boolean isCourseAllTrainingFinished = true;
    private int mCourseTotalTrainingTimeInSeconds = 0;
    private int mCourseTotalTrainingCalories = 0;

    /**
     * Each of these is the one running overlay countdown of its kind. The show methods return
     * early while it is active, so repeated buffering events do not stack timers.
     */
    private Disposable mPlayerBufferingDisposable;
    private Disposable mExerciseDataWaitingDisposable;
    private CompletableEmitter mWaitExerciseDataCompletableEmitter;
    private List<TrainingMainEntity> mTrainingMainEntityList;
    /**
     * Emits false when a scoring system is created or reset, and true from onEnded.
     * getMemberTrainingScores waits for the first true before saving; because this is a
     * BehaviorSubject, a true that arrived earlier is delivered at once.
     */
    private BehaviorSubject<Boolean> onExerciseTrainingResultSubject;
    private AsyncScoringSystem mAsyncScoringSystem = null;
    private boolean isExerciseTrainingResultEnded = false;
    /**
     * Null until the first valid result of an exercise run. That first valid result reveals the
     * timeline, and later results without a score repeat its score.
     */
    private ScoringResultsFetcher.FetchedScoringResult mLastFetchedScoringResult = null;
    /**
     * Count of consecutive fever-level scores. isFever turns on at six, and both reset at the
     * first lower score or on restart.
     */
    private int mFeverCounter = 0;
    private boolean isFever = false;
    private boolean mHasTimeWarpScore;

    /**
     * The one animator driving the fever view's alpha. Each fever method cancels it before
     * starting another.
     */
    private ObjectAnimator mFeverAnimator;
    private ExerciseVideoControllerFragment mExerciseVideoControllerFragment;
    private ExerciseScoreFragment mExerciseScoreFragment;
    private String mTrainingHistoryId = null;
    private String mCourseTrainingId = null;
    private Disposable mFetchScoringResultAsObservableDisposable;
    /**
     * Disposed in onStop if still active.
     */
    private CompositeDisposable mAddCourseHistoryDisposable;

    /**
     * The order matters. The binding and view model must exist before initialize, which reads the
     * extras and sets up the device service, and initializeView finds the views that onStart and
     * checkShowController read. The player itself is built later, from onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // data binding
        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_video_player);
        mViewModel = ViewModelProviders.of(this).get(ExerciseVideoPlayerViewModel.class);
        mViewDataBinding.setViewModel(mViewModel);

        // Marks the whole app as exercising until onDestroy clears it.
        App.getInstance().setExercising(true);

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Shared download helper that downloadUrlFile uses for the coach files.
        mDownloadUnit = DownloadUnit.getInstance(getApplicationContext());

        initializePlayScreen();
        initialize();

        initializeView();
    }

    /**
     * Runs on every return to the foreground. The player is created or rebuilt first, then a fresh
     * handler is made. Then either the reconnect layout is shown again, because the mask is still
     * up from a disconnect, or, if playback is paused, the pause controller is offered.
     */
    @Override
    public void onStart() {
        super.onStart();
        hideNavigationBar();
        initOrResumePlayer();

        mHeartViewHandler = new Handler();

        if (layoutStateMask.getVisibility() == View.VISIBLE){
            // Passing false shows only the reconnect layout again, since the mask itself is still
            // visible.
            showReconnectLayout(false);
        } else {
            if (mCurrentPlayer != null && !mCurrentPlayer.getPlayWhenReady()) {
                checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        mOnPauseDisposable = new CompositeDisposable();
    }

    /**
     * Ties a subscription to the current resumed period; the composite is disposed in onPause.
     */
    public void addOnPauseDisposable(Disposable disposable){
        mOnPauseDisposable.add(disposable);
    }

    /**
     * Stops the reconnect timers and pauses playback. The saved position is updated only when it
     * moved more than 200 ms: saved 10000 and now 10150 keeps 10000, while saved 0 and now 5000
     * stores 5000, so a later onStart seeks back there.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mOnPauseDisposable.dispose();
        doPausePlayer();
        if (mCurrentPlayer != null && !isExerciseVideoFinished && Math.abs(mCurrentPlayerPosition - mCurrentPlayer.getCurrentPosition()) > 200) {
            mCurrentPlayerPosition = mCurrentPlayer.getCurrentPosition();
            LogUtil.dd("onStop", "mCurrentPlayerPosition", mCurrentPlayerPosition);
            mStopTimeBarDuration = mCurrentPlayer.getDuration();
            mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
        }
    }

    /**
     * Once the video is finished this returns before any release, so the players, the controller
     * and heart polling are left as they are. Otherwise every player is released (onStart rebuilds
     * from the saved position), the controller is removed and heart polling stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isExerciseVideoFinished) {
            return;
        }
        if (mPlayers != null) {
            for (SimpleExoPlayer player : mPlayers) {
                player.release();
            }
        }
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
        }

        if (mAddCourseHistoryDisposable != null && !mAddCourseHistoryDisposable.isDisposed()){
            mAddCourseHistoryDisposable.dispose();
        }

        if (mExerciseVideoControllerFragment != null) {
            // commitNowAllowingStateLoss is used because onStop can come after the state is saved,
            // when a plain commit would throw.
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNowAllowingStateLoss();
            mExerciseVideoControllerFragment = null;
        }
        if (mHeartViewHandler != null) {
            mHeartViewHandler.removeCallbacks(mHeartShowRunnable);
            // Cleared so that onStart creates a new handler, and start creates one if it is still
            // missing.
            mHeartViewHandler = null;
        }

        stopLowBatteryAnimator();

    }

    /**
     * Releases what outlives onStop: the state subscription, the scoring system and the delegates,
     * so service and stabilizer callbacks no longer reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().setExercising(false);
        LogUtil.ii("onDestroy");
        disposables.dispose();
        mPlayers = null;
        if (mAsyncScoringSystem != null) {
            mAsyncScoringSystem.release();
            mAsyncScoringSystem = null;
            onExerciseTrainingResultSubject = null;
            isExerciseTrainingResultEnded = false;
        }

        if (garminDataService != null) {
            garminDataService.setDelegate(null);
            garminDataService = null;
        }

        if (timeSlotAdaptiveStabilizer != null) {
            timeSlotAdaptiveStabilizer.setTimeSlotAdaptiveStabilizerDelegate(null);
            timeSlotAdaptiveStabilizer = null;
        }


        // Balances the addDelegate in setupGarminDataService.
        GarminConnectionServiceImpl.getInstance().removeDelegate(garminConnectionServiceDelegate);
    }

    /**
     * An open controller handles back itself. With no fragment open, the leave controller is
     * shown; while the score fragment is open, back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded()) {
            mExerciseVideoControllerFragment.onBackPressed();
        } else if (mExerciseScoreFragment == null){
            checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
        }
    }

    /**
     * Remote keys. Play/pause, and unknown key codes, resume from an open controller, or open the
     * pause controller when no fragment is attached. Back mirrors onBackPressed. Center and enter
     * open the pause controller only when no fragment is attached. Returning true consumes the
     * key; other cases fall back to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_UNKNOWN:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded()) {
                    mExerciseVideoControllerFragment.handleControllerResumeToVideo();
                    return true;
                } else if (getSupportFragmentManager().getFragments().size() == 0){
                    checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

            case KeyEvent.KEYCODE_BACK:
                if (mExerciseVideoControllerFragment != null && mExerciseVideoControllerFragment.isAdded()) {
                    mExerciseVideoControllerFragment.onBackPressed();
                    return true;
                } else if (mExerciseScoreFragment == null){
                    checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

            case KeyEvent.KEYCODE_DPAD_CENTER: // click
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (getSupportFragmentManager().getFragments().size() == 0){
                    checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows the controller only when none is shown yet, the mask and progress layouts are hidden,
     * and either no player exists, resources are ready or no device is connected. Duration and
     * position start from the stored snapshot and are replaced, and saved back, by any positive
     * live values. For example, a snapshot of 300000/120000 with a live position of 125000 passes
     * 300000/125000.
     */
    private void checkShowController(int state) {
        LogUtil.ii("checkShowController()", mCurrentPlayer == null, isApiResourceReady, isDeviceConnected, layoutStateMask.getVisibility() != View.VISIBLE);
        if ((mCurrentPlayer == null || isApiResourceReady || !isDeviceConnected)
                && layoutStateMask.getVisibility() != View.VISIBLE && mProgressLayout.getVisibility() != View.VISIBLE) {

            if (mExerciseVideoControllerFragment == null) {
                long duration = 0;
                long position = 0;
                if (mStopTimeBarDuration > 0) {
                    duration = mStopTimeBarDuration;
                    position = mStopTimeBarCurrentPosition;
                }

                if (mCurrentPlayer != null) {
                    if (mCurrentPlayer.getDuration() > 0) {
                        duration = mCurrentPlayer.getDuration();
                        mStopTimeBarDuration = mCurrentPlayer.getDuration();
                    }
                    if (mCurrentPlayer.getContentPosition() > 0) {
                        position = mCurrentPlayer.getCurrentPosition();
                        mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                    }
                }
                LogUtil.ii("Controller duration", duration, "position", position);
                mExerciseVideoControllerFragment = ExerciseVideoControllerFragment.newInstance(mVideoTitle, duration, position, state);
                getSupportFragmentManager().beginTransaction().replace(mViewDataBinding.relativeLayoutVideoController.getId(), mExerciseVideoControllerFragment, ExerciseVideoControllerFragment.class.getSimpleName()).commitNow();
                // initAudioTrack succeeds only with a player and mapped track info, so audio
                // choices are passed only once tracks are known.
                if (initAudioTrack()) {
                    Format format = mCurrentPlayer.getAudioFormat();
                    mExerciseVideoControllerFragment.setTrackSelector(format, trackSelector, mRendererIndex);
                }
            }

        }
    }

    /**
     * Scales the heart icon between 70% and full size about its center, 500 ms each way, reversing
     * forever until stopHeartAnimator cancels it.
     */
    private void startHeartAnimator() {
        runOnUiThread(() -> {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            mViewDataBinding.imageViewHeart.startAnimation(scaleAnimation);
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
     * Fades the device-ready banner in over 200 ms, holds it 5 s, then fades it out. doFinally
     * sets alpha 0, so the banner ends hidden even if the chain is disposed midway.
     */
    private void startFadeInDeviceReadyAnimator() {
        runOnUiThread(() -> addOnStopCompositeDisposable(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceReady, 0f, 1f, 200, 0)
                .ignoreElements()
                .andThen(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceReady, 1f, 0f, 200, 5000)
                        .ignoreElements())
                .doFinally(() -> mViewDataBinding.linearLayoutDeviceReady.setAlpha(0f))
                .subscribeWith(new DefaultDisposableCompletableObserver())));
    }

    /**
     * Same shape as the ready banner but held for 3 s; shown when the intent's device disconnects.
     */
    private void startFadeInDeviceDisconnectedAnimator() {
        runOnUiThread(() -> addOnStopCompositeDisposable(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceDisconnected, 0f, 1f, 200, 0)
                .ignoreElements()
                .andThen(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutDeviceDisconnected, 1f, 0f, 200, 3000)
                        .ignoreElements())
                .doFinally(() -> mViewDataBinding.linearLayoutDeviceDisconnected.setAlpha(0f))
                .subscribeWith(new DefaultDisposableCompletableObserver())));
    }

    /**
     * Low-signal banner with a 3 s hold, shown by didNotReceiveGarminSensorData.
     */
    private void startFadeInLowSignalAnimator() {
        runOnUiThread(() -> addOnStopCompositeDisposable(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutLowSignal, 0f, 1f, 200, 0)
                .ignoreElements()
                .andThen(AnimationUtils.generateAlphaAnimation(mViewDataBinding.linearLayoutLowSignal, 1f, 0f, 200, 3000)
                        .ignoreElements())
                .doFinally(() -> mViewDataBinding.linearLayoutLowSignal.setAlpha(0f))
                .subscribeWith(new DefaultDisposableCompletableObserver())));
    }

    /**
     * Setting the flag before posting keeps the once-per-second polling from queueing a second
     * banner. The fade-out is chained from the end of the fade-in.
     */
    private void startFadeInLowBatteryAnimator() {
        if (!isShowLowBatteryOnce) {
            isShowLowBatteryOnce = true;
            runOnUiThread(() -> {
                mViewDataBinding.linearLayoutLowBattery.setAlpha(0f);
                Animation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(200);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startFadeOutLowBatteryAnimator();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mViewDataBinding.linearLayoutLowBattery.startAnimation(alphaAnimation);
            });
        }
    }

    /**
     * Fades the banner out over 200 ms after a 3000 ms offset; fill-after keeps it at alpha 0.
     */
    final void startFadeOutLowBatteryAnimator() {
        runOnUiThread(() -> {
            mViewDataBinding.linearLayoutLowBattery.setAlpha(1f);
            Animation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setStartOffset(3000);
            alphaAnimation.setDuration(200);
            alphaAnimation.setFillAfter(true);
            mViewDataBinding.linearLayoutLowBattery.startAnimation(alphaAnimation);
        });
    }

    /**
     * Cancels a running banner animation and hides the banner; called from onStop.
     */
    private void stopLowBatteryAnimator() {
        runOnUiThread(() -> {
            if (mViewDataBinding.linearLayoutLowBattery.getAnimation() != null) {
                mViewDataBinding.linearLayoutLowBattery.getAnimation().cancel();
            }
            mViewDataBinding.linearLayoutLowBattery.setAlpha(0f);
        });
    }

    /**
     * Fever entry: fades the fever view up to 0.6 over 500 ms, then hands over to the pulsing
     * middle animation.
     */
    private void startFeverStartAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }
            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", 0f, 0.6f);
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

    /**
     * Pulses between 0.6 and 0.42 every 500 ms, reversing forever until another fever method
     * cancels it. It is also restarted when exercise playback resumes during fever.
     */
    final void startFeverMiddleAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }
            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", 0.6f, 0.42f);
            mFeverAnimator.setDuration(500);
            mFeverAnimator.setRepeatMode(Animation.REVERSE);
            mFeverAnimator.setRepeatCount(Animation.INFINITE);
            mFeverAnimator.start();
        });
    }

    /**
     * Fades out from whatever alpha the view has now, so it works from any point of the entry or
     * the pulse.
     */
    private void startFeverEndAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }
            float alpha = mViewDataBinding.viewScoreTimelineFever.getAlpha();
            mFeverAnimator = ObjectAnimator.ofFloat(mViewDataBinding.viewScoreTimelineFever, "alpha", alpha, 0f);
            mFeverAnimator.setDuration(500);
            mFeverAnimator.start();
        });
    }

    /**
     * Leaves the fever view at its current alpha. It is used on pauses, disconnects and the first
     * valid score, which resets the alpha itself.
     */
    private void stopFeverAnimator() {
        runOnUiThread(() -> {
            if (mFeverAnimator != null) {
                mFeverAnimator.cancel();
                mFeverAnimator = null;
            }
        });
    }

    /**
     * Slides the timeline group out over 300 ms only when the timeline is visible, and hides the
     * timeline when the slide ends. setScoringResultsFetcher calls it near the end of the video.
     */
    private void startScoreTimelineSlideOutAnimator() {
        runOnUiThread(() -> {
            if (mViewDataBinding.constraintLayoutScoreTimeline.getVisibility() == View.VISIBLE) {
                Animation slide_out = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.slide_right_to_left);
                slide_out.setDuration(300);
                slide_out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mViewDataBinding.relativeLayoutScoreTimelineGroup.startAnimation(slide_out);
            }
        });
    }

    /**
     * The rate and ids are passed on to the score fragment. gotoTrainingResult calls this for
     * records saved with a device mapping.
     */
    private void showScore(String trainingHistoryId, String trainingMainId, int trainingRate) {
        showExerciseScoreFragment(mVideoImageUrl, trainingHistoryId, trainingMainId, trainingRate);
    }

    /**
     * Only one score fragment is created. It replaces whatever is in the controller container, and
     * while the field is non-null back presses do nothing.
     */
    private void showExerciseScoreFragment(String videoImageUrl, String trainingHistoryId, String trainingMainId, int trainingRate) {
        if (mExerciseScoreFragment == null) {
            mExerciseScoreFragment = ExerciseScoreFragment.newInstance(videoImageUrl, trainingHistoryId, trainingMainId, trainingRate);
            getSupportFragmentManager().beginTransaction().replace(mViewDataBinding.relativeLayoutVideoController.getId(), mExerciseScoreFragment, ExerciseScoreFragment.class.getSimpleName()).commitNow();
        }
    }

    /**
     * With no player or a zero saved position, a full init runs with a new state machine.
     * Otherwise the player is rebuilt from its URL, given its listeners and the view, put in the
     * old one's place and seeked, and the state machine is kept. For example, 42000 saved in
     * onPause returns to 42 s after onStart. Failures are only logged.
     */
    private void initOrResumePlayer() {
        if (mCurrentPlayer == null || mCurrentPlayerPosition == 0) {
            init();
        } else {
            LogUtil.dd("initOrResumePlayer", "mCurrentPlayerPosition", mCurrentPlayerPosition);
            try {
                String videoUrl = mPlayerUrlMap.get(mCurrentPlayer);
                SimpleExoPlayer newPlayer = createPlayer(videoUrl);
                setupPlayerPreStart(newPlayer);
                replaceCurrentPlayer(newPlayer);
                mCurrentPlayer.seekTo(mCurrentPlayerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the index and the URL before removing the old player, so the new player lands at
     * the same place in mPlayers and nextVideo's indexOf still finds it. The stabilizer is pointed
     * at the new player too.
     */
    private void replaceCurrentPlayer(SimpleExoPlayer newPlayer) {
        int currentPlayerIndex = mPlayers.indexOf(mCurrentPlayer);
        String videoUrl = mPlayerUrlMap.get(mCurrentPlayer);
        mPlayers.remove(mCurrentPlayer);
        mPlayers.add(currentPlayerIndex, newPlayer);
        mPlayerUrlMap.remove(mCurrentPlayer);
        mPlayerUrlMap.put(newPlayer, videoUrl);

        mCurrentPlayer = newPlayer;

        // timeSlotAdaptiveStabilizer
        if (timeSlotAdaptiveStabilizer != null) {
            timeSlotAdaptiveStabilizer.setPlayer(mCurrentPlayer);
        }
    }

    /**
     * Starts a session from nothing. It shows buffering (leave button after 5 s, timeout 20 s),
     * releases any player, resets the flags and creates a new state machine, then loads the video
     * asynchronously.
     */
    private void init() {
        showPlayerBuffering("init", true, 20);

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

        Single<DorbelixApiResponseV10VideoTrainingVideo> videoMetaSingle = null;

        // Time warp
        if (mCourseId != -1) {
            isTimeWarp = true;
        }
        else {
            isTimeWarp = false;
        }
        // Uses the first video of the response and stores the response, title, image URL and hash
        // key. The hash key must be stored here because getVideoExoPlayer reads mHashKey in the
        // next step.
        videoMetaSingle = mViewModel.getVideo(videoId, getString(R.string.wonderciselargesize_language_code)).flatMap(videosResponse -> {
            mVideosResponse = videosResponse;
            mVideoTitle = videosResponse.getVideos().get(0).getName();
            mVideoImageUrl = videosResponse.getVideos().get(0).getImage().getImageUrl();
            mHashKey = videosResponse.getVideos().get(0).getHashKey();
            return Single.just(videosResponse.getVideos().get(0));
        });

        // Network and download work is subscribed on the io scheduler, and results come back on
        // the main thread.
        addOnStopCompositeDisposable(videoMetaSingle
                .flatMap(videos -> getVideoExoPlayer(videos.getVideoId())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtil.ii("init()", "doOnSubscribe()");
                })
                .subscribeWith(new DefaultDisposableSingleObserver<SimpleExoPlayer>() {
                    @Override
                    public void onSuccess(SimpleExoPlayer simpleExoPlayer) {
                        super.onSuccess(simpleExoPlayer);
                        List<SimpleExoPlayer> simpleExoPlayerList = new ArrayList<>();
                        simpleExoPlayerList.add(simpleExoPlayer);
                        // The single player is wrapped in a list because onVideosPrepareReady and
                        // nextVideo work on a playlist.
                        onVideosPrepareReady(simpleExoPlayerList);
                        isApiResourceReady = true;
                        LogUtil.ii("PrepareReady()");

                        if (isDeviceConnected) {
                            startFadeInDeviceReadyAnimator();
                        }
                    }

                    // A failure anywhere in the metadata, the signed URLs, the coach files or
                    // player creation ends here: playback is paused and the pause controller is
                    // offered.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.ii("init()", "OnError()");
                        doPausePlayer();
                        checkShowController(ExerciseVideoControllerFragment.STATE_PAUSE);
                    }
                }));
    }

    /**
     * Chains the signed-URL request, the coach-file downloads and player creation.
     * downloadCoachFile ends on the main thread, so the player is built and prepared there.
     */
    private Single<SimpleExoPlayer> getVideoExoPlayer(int videoId) {
        return mViewModel.getVideoSignedUrl(videoId, mHashKey)
                .flatMap(signedUrls -> downloadCoachFile(signedUrls))
                .flatMap(signedUrls -> Single.just(createPlayer(signedUrls.getVideoSignedUrl())));
    }

    /**
     * Downloads the left file and then the right one, drops the file names and passes the signed
     * URLs on. A failure of either download fails the whole chain.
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

    /**
     * Bridges the callback download into a Single. On success, the downloaded file is renamed into
     * the cache directory under fileName and that name is emitted. On failure, an IOException
     * carrying the message and error code is emitted.
     */
    private Single<String> downloadUrlFile(String signedUrl, String fileName) {
        return Single.create(emitter -> mDownloadUnit.startDownloadToMemory(signedUrl, false, new DownloadCallback() {
            @Override
            public void onInProgress(long progress, long total) {

            }

            @Override
            public void onSuccess(File fileResult) {
                File coachFile = new File(fileResult.getPath());
                if (coachFile.renameTo(new File(getCacheDir(), fileName))) {
                    LogUtil.dd("coachFile Downloaded", getCacheDir() + File.pathSeparator + fileName);
                    emitter.onSuccess(new File(getCacheDir(), fileName).getName());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil.dd("coachFile Downloaded", "msg", message);
                emitter.onError(new IOException("Coach file download Error: " + message + " error code: " + errorCode));
            }
        }));
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, lays content out full screen
     * and hides the action bar. It runs on every onStart.
     */
    private void hideNavigationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().getDecorView().requestLayout();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Starting play also marks resources ready. Stopping play stops the stabilizer timer, so no
     * sensor timing runs while the video is paused.
     */
    private void changePlayerState(boolean playState) {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.setPlayWhenReady(playState);
            if (playState && !isApiResourceReady) {
                isApiResourceReady = true;
            }
        }

        // timeslot stabilizer
        if (!playState) {
            if (timeSlotAdaptiveStabilizer != null) {
                timeSlotAdaptiveStabilizer.stopStabilizerTimer();
            }
        }
    }

    /**
     * Registers the only listener on the state machine and then initializes the machine, so the
     * first transition is seen. Every state except FinishTrainingState is handled inside the
     * listener. The finish state goes through the emitter to the subscriber, which decides between
     * saving the session and finishing.
     */
    public void onVideosPrepareReady(List<SimpleExoPlayer> players) {
        mPlayers = players;
        // Observable for training state
        disposables.add(Observable.create((ObservableOnSubscribe<ITrainingState>) emitter -> {

            mTrainingStateMachine.addOnTrainingStateChangedListener(trainingState -> {
                LogUtil.ii(trainingState.getClass().getSimpleName());

                // The starting state goes straight to choosing the first video.
                if (trainingState instanceof TrainingStartingState) {
                    mTrainingStateMachine.nextVideo();
                } else if (trainingState instanceof NextVideoState) {
                    // If a next player exists, it gets its listeners and the view, exercising
                    // begins, and the machine enters the bracelet or no-bracelet exercise path.
                    // With no player left, the session quits.
                    SimpleExoPlayer player = nextVideo(mPlayers, mCurrentPlayer);
                    if (player != null) {
                        setupPlayerPreStart(player);
                        isExercising = true;
                        if (isDeviceConnected) {
                            mTrainingStateMachine.doExerciseWithBracelet();
                        } else {
                            mTrainingStateMachine.doExerciseWithoutBracelet();
                        }
                    } else {
                        mTrainingStateMachine.quit();
                    }

                } else if (trainingState instanceof VideoReadyState) {
                    // Non-exercise ready: clears the timestamps, rewinds and plays with the
                    // timeline and heart layout hidden.
                    if (isExercising) {
                        exerciseTimestamps.clear();
                    }
                    mCurrentPlayer.seekTo(0);
                    changePlayerState(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                            heartRateLayout.setVisibility(View.GONE);
                        }
                    });
                } else if (trainingState instanceof VideoPlayingState) {
                    // Each play and pause while exercising adds one timestamp, forming the
                    // start/stop pairs that calculateExerciseTime reads.
                    if (isExercising) {
                        exerciseTimestamps.add(System.currentTimeMillis());
                    }
                    changePlayerState(true);

                } else if (trainingState instanceof VideoPauseState) {
                    if (isExercising) {
                        exerciseTimestamps.add(System.currentTimeMillis());
                    }

                } else if (trainingState instanceof VideoEndState) {
                    // Marks the video finished, closes the last pair, keeps the heart animating if
                    // connected and asks for the next video. With a one-player list, that leads to
                    // quit.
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
                } else if (trainingState instanceof FinishTrainingState) {
                    // Only this state reaches the subscriber below.
                    emitter.onNext(trainingState);

                } else if (trainingState instanceof ExerciseVideoReadyState) {
                    // Exercise ready: clears timestamps and heart-rate samples from any earlier
                    // attempt, rewinds, hides the timeline and heart layout, and starts the
                    // heart-layout polling.
                    if (isExercising) {
                        exerciseTimestamps.clear();
                        exerciseHeartRate.clear();
                    }
                    mCurrentPlayer.seekTo(0);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
                            heartRateLayout.setVisibility(View.GONE);
                            mHeartViewHandler.postDelayed(mHeartShowRunnable, 1000);
                        }
                    });
                } else if (trainingState instanceof ExerciseModeStartingState) {
                    // With a device, fetching starts and the waiting overlay is shown; the first
                    // sensor sample in updateSensorData then completes the mode start and starts
                    // playback. Without a device, the mode counts as started at once and playback
                    // begins.
                    if (isDeviceConnected) {
                        resetAppExerciseBleManager();
                        if (garminDataService != null) {
                            garminDataService.startFetchingData();
                        }
                        showExerciseDateWaiting();
                    } else {
                        mTrainingStateMachine.onExerciseModeStarted();
                        changePlayerState(true);

                    }

                } else if (trainingState instanceof ExerciseVideoPlayingState) {
                    // Exercise playback opens a timestamp pair and drops the waiting overlay. With
                    // a device, it also restarts the score-result subscription, and the fever
                    // pulse if fever was on.
                    if (isExercising) {
                        exerciseTimestamps.add(System.currentTimeMillis());
                    }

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

                } else if (trainingState instanceof ExerciseBraceletDisconnectedVideoPauseState) {
                    // A timestamp is added only if a start was recorded, so the list does not
                    // begin with a stop. The video pauses, the reconnect layout and mask fade in,
                    // and scoring feeding is paused at the current position unless playback is at
                    // 0.
                    if (isExercising && !(exerciseTimestamps.size() == 0)) {
                        exerciseTimestamps.add(System.currentTimeMillis());
                    }
                    changePlayerState(false);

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

                    if (mAsyncScoringSystem != null && mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() != 0) {
                        mAsyncScoringSystem.pauseFeeding(mCurrentPlayer.getCurrentPosition());
                    }
                    stopFeverAnimator();
                    disposeFetchScoringResultAsObservable();
                } else if (trainingState instanceof ExerciseModePausingState) {
                    // Stops sensor fetching and confirms the pause to the machine.
                    if (garminDataService != null) {
                        garminDataService.stopFetchingData();

                    }
                    mTrainingStateMachine.onExerciseModePaused();

                } else if (trainingState instanceof ExerciseVideoPauseState) {
                    // Closes the timestamp pair. With a device, it also stops the heart animation,
                    // pauses scoring feeding at the current position, and stops the fever and
                    // result updates.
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
                        if (mAsyncScoringSystem != null && mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition() != 0) {
                            mAsyncScoringSystem.pauseFeeding(mCurrentPlayer.getCurrentPosition());
                        }
                        stopFeverAnimator();
                        disposeFetchScoringResultAsObservable();
                    }

                } else if (trainingState instanceof ExerciseVideoRestartingState) {
                    // Without a device, the exercise restarts directly. With one, sensor fetching
                    // stops and the scoring state is cleared before the scoring system is reset.
                    // Pushing false means a later wait in getMemberTrainingScores starts from
                    // false, not from an earlier true.
                    if (!isDeviceConnected) {
                        mTrainingStateMachine.doExerciseWithoutBracelet();

                    } else {
                        if (!isExerciseModeOn) {
                            mTrainingStateMachine.onExerciseModeStopped();
                        }

                        if (garminDataService != null) {
                            garminDataService.stopFetchingData();

                        }
                        if (mAsyncScoringSystem != null) {
                            onExerciseTrainingResultSubject.onNext(false);
                            isExerciseTrainingResultEnded = false;
                            mLastFetchedScoringResult = null;
                            mFeverCounter = 0;
                            isFever = false;
                            mAsyncScoringSystem.reset();

                        }
                    }
                } else if (trainingState instanceof ExerciseVideoQuitingState) {
                    // Quitting stops sensor fetching, or confirms the mode stopped when it was
                    // off, and stops feeding the scoring system.
                    if (isExerciseModeOn) {
                        if (garminDataService != null) {
                            garminDataService.stopFetchingData();
                        }

                    } else {
                        mTrainingStateMachine.onExerciseModeStopped();
                    }

                    if (mAsyncScoringSystem != null) {
                        mAsyncScoringSystem.stopFeeding();
                    }

                } else if (trainingState instanceof ExerciseVideoEndState) {
                    // Same as quitting, plus marking the video finished, closing the timestamp
                    // pair, stopping the stabilizer timer and stopping the result updates.
                    if (isExercising) {
                        isExerciseVideoFinished = true;
                        exerciseTimestamps.add(System.currentTimeMillis());
                    }

                    if (isExerciseModeOn) {
                        if (garminDataService != null) {
                            garminDataService.stopFetchingData();
                        }
                    } else {
                        mTrainingStateMachine.onExerciseModeStopped();
                    }

                    if (mAsyncScoringSystem != null) {
                        mAsyncScoringSystem.stopFeeding();
                    }

                    if (timeSlotAdaptiveStabilizer != null) {
                        timeSlotAdaptiveStabilizer.stopStabilizerTimer();
                    }

                    disposeFetchScoringResultAsObservable();
                }
            });
            // Called after the listener is attached, so the first state change is delivered.
            mTrainingStateMachine.initialize();
        }).subscribe(trainingState -> {
            // Fewer than 60 exercised seconds finish the activity without saving, unless this is a
            // time-warp session with a score. For example, pairs of 45 s and 20 s give 65 s, which
            // is saved.
            if (trainingState instanceof FinishTrainingState) {
                int exerciseTime = calculateExerciseTime(exerciseTimestamps);

                if (exerciseTime >= 60) {
                    getMemberTrainingScores(exerciseTime);
                } else {
                    if (isTimeWarp && mHasTimeWarpScore) {
                        return;
                    }
                    finish();
                }
            }
        }, throwable ->  {
            throwable.printStackTrace();
            LogUtil.dd(throwable);
        }));

    }

    /**
     * Attaches the listener that turns ExoPlayer state changes into state-machine events, then
     * shows the player in the view without the built-in controls.
     */
    private void setupPlayerPreStart(SimpleExoPlayer player) {
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }

            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                LogUtil.dd("onPlayerStateChanged", playWhenReady, playbackState, mTrainingStateMachine.getTrainingState().getClass().getSimpleName(), System.currentTimeMillis());
                switch (playbackState) {
                    // Idle while play is wanted (for example after a playback error) pauses the
                    // machine, keeps a position snapshot and shows buffering with a 20 s timeout.
                    case Player.STATE_IDLE:
                        LogUtil.dd("Player.STATE_IDLE");
                        isPlayerBuffering = false;
                        if (playWhenReady) {
                            mTrainingStateMachine.pause();
                            if (mCurrentPlayer != null && mCurrentPlayer.getDuration() > 0 && mCurrentPlayer.getCurrentPosition() > 0 ) {
                                mStopTimeBarDuration = mCurrentPlayer.getDuration();
                                mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                            }
                            showPlayerBuffering("buffer", true, 20);
                        }
                        break;
                    // Buffering during playback pauses the machine, or the whole player when
                    // mHasBand is set, and shows the buffering overlay. Positive values are
                    // snapshotted for the controller.
                    case Player.STATE_BUFFERING:
                        LogUtil.dd("Player.STATE_BUFFERING");
                        isPlayerBuffering = true;
                        if (playWhenReady) {
                            if (mHasBand) {
                                doPausePlayer();
                            } else {
                                mTrainingStateMachine.pause();
                            }
                            if (mCurrentPlayer != null && mCurrentPlayer.getDuration() > 0 && mCurrentPlayer.getCurrentPosition() > 0) {
                                mStopTimeBarDuration = mCurrentPlayer.getDuration();
                                mStopTimeBarCurrentPosition = mCurrentPlayer.getCurrentPosition();
                            }

                            showPlayerBuffering("buffer", true, 20);
                        }
                        break;
                    // Ready hides buffering. With no controller open, it advances the machine
                    // according to its state; the exercise-ready case goes through start, which
                    // builds the scoring system. With a controller open, the machine is paused, so
                    // playback waits for the user.
                    case Player.STATE_READY:
                        LogUtil.dd("Player.STATE_READY");
                        isPlayerBuffering = false;
                        isShowBuffering = false;
                        hidePlayerBuffering();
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
                                if (mExerciseVideoControllerFragment != null && !mExerciseVideoControllerFragment.isInitTrackInfo() && initAudioTrack()) {
                                    mExerciseVideoControllerFragment.setTrackSelector(mCurrentPlayer.getAudioFormat(), trackSelector, mRendererIndex);
                                }
                            }
                        } else {
                            mTrainingStateMachine.pause();
                        }

                        break;
                    // The finished player is released here and the machine moves to its end state.
                    case Player.STATE_ENDED:
                        player.release();
                        mTrainingStateMachine.complete();
                        break;
                }
            }

            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                LogUtil.ii("onLoadError", error.getMessage());
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                LogUtil.ii("onPlayerError", error.getMessage());
            }
        });

        // Fixed-height resizing is used, and the controller fragment replaces ExoPlayer's own
        // controls.
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        mPlayerView.setUseController(false);
        mPlayerView.requestFocus();
        mPlayerView.setPlayer(player);
    }

    /**
     * @param tag Currently for log print
     * @param isShowLeave whether showing the leave button after time out.
     * @param timeout second
     */
    private synchronized void showPlayerBuffering(String tag, boolean isShowLeave, int timeout){

        // Only one buffering countdown runs at a time. The interval emits tick 0 at once and then
        // one tick every 5 s; tick 1 shows the leave button when allowed. With timeout 20, tick 4
        // (4 × 5 = 20) completes the countdown, which hides the overlay, pauses and offers the
        // pause controller.
        if (mPlayerBufferingDisposable != null && !mPlayerBufferingDisposable.isDisposed()){
            return;
        }

        mPlayerBufferingDisposable =
                Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                // doFinally runs on completion and on dispose, as when
                                // hidePlayerBuffering disposes the countdown on STATE_READY. If
                                // the player then wants to play, the machine is started.
                                LogUtil.dd("mPlayerBufferingDisposable", tag, "doFinally", mTrainingStateMachine.getTrainingState());

                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.GONE);
                                if (mCurrentPlayer != null && mCurrentPlayer.getPlayWhenReady()) {
                                    mTrainingStateMachine.start();
                                }
                            }
                        })
                        .subscribeWith(new DefaultDisposableObserver<Long>() {

                            @Override
                            protected void onStart() {
                                LogUtil.dd("mPlayerBufferingDisposable", tag, "onStart");
                                isShowBuffering = true;
                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.VISIBLE);
                                mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNext(Long tick) {
                                LogUtil.dd("mPlayerBufferingDisposable", tag, "onNext", tick);
                                if (isShowLeave && (tick == 1)){
                                    mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.VISIBLE);
                                }

                                if (tick*5 >= timeout) {
                                    // onComplete is called directly rather than by the source, and
                                    // dispose ends the interval.
                                    onComplete();
                                }
                            }

                            @Override
                            public void onComplete() {
                                LogUtil.dd("mPlayerBufferingDisposable", tag, "onComplete");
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

    /**
     * Disposing triggers the doFinally of the buffering countdown.
     */
    private synchronized void hidePlayerBuffering() {
        if (mPlayerBufferingDisposable != null && !mPlayerBufferingDisposable.isDisposed()){
            mPlayerBufferingDisposable.dispose();
        }
    }

    /**
     * Waits up to 20 s for the first sensor sample after exercise mode starts. Tick 1 (5 s) shows
     * the leave button, and tick 4 times out into a pause plus the pause controller. Its doFinally
     * only hides the overlay.
     */
    private synchronized void showExerciseDateWaiting() {

        if (mExerciseDataWaitingDisposable != null && !mExerciseDataWaitingDisposable.isDisposed()){
            return;
        }

        LogUtil.dd("mExerciseDataWaitingDisposable", "200C", "showExerciseDateWaiting");
        mExerciseDataWaitingDisposable =
                Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                LogUtil.dd("mExerciseDataWaitingDisposable", "200C", "doFinally");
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
                                LogUtil.dd("mExerciseDataWaitingDisposable", "200C", "onStart");
                                isShowBuffering = true;
                                mViewDataBinding.relativeLayoutVideoBuffering.setVisibility(View.VISIBLE);
                                mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNext(Long tick) {
                                LogUtil.dd("mExerciseDataWaitingDisposable", "200C", "onNext", tick);
                                if (tick == 1){
                                    mViewDataBinding.imageViewVideoBufferingLeave.setVisibility(View.VISIBLE);
                                }
                                if (tick*5 >= 20) {
                                    onComplete();
                                }
                            }

                            @Override
                            public void onComplete() {
                                LogUtil.dd("mExerciseDataWaitingDisposable", "200C", "onComplete");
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

    private synchronized void hideExerciseDateWaiting() {

        if (mExerciseDataWaitingDisposable != null && !mExerciseDataWaitingDisposable.isDisposed()) {
            mExerciseDataWaitingDisposable.dispose();
        }
    }

    /**
     * Picks the player after the playing one, or the first when none is playing, and makes it
     * current; past the end it returns null. With one player: null gives index 0; the next call
     * gives index 1, which is past size − 1 = 0, so it returns null.
     */
    private SimpleExoPlayer nextVideo(List<SimpleExoPlayer> players, @Nullable SimpleExoPlayer playingPlayer) {
        int nextPlayerIndex = 0;
        if (playingPlayer != null) {
            nextPlayerIndex = players.indexOf(playingPlayer) + 1;
        }

        if (nextPlayerIndex < players.size() - 1) {
            mCurrentPlayer = players.get(nextPlayerIndex);
        } else if (nextPlayerIndex == players.size() - 1) {
            mCurrentPlayer = players.get(nextPlayerIndex);
        } else if (nextPlayerIndex > players.size() - 1) {
            mCurrentPlayer = null;
        }
        return mCurrentPlayer;
    }

    /**
     * Begins or resumes according to state. Buffering is checked before the pause states, so while
     * buffering only the overlay appears. An exercise-ready start builds a new scoring system and
     * re-arms the low-battery banner. An exercise resume before 10 s of playback hides the heart
     * layout and restarts its polling.
     */
    public void start() {
        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            init();
        } else if (isPlayerBuffering) {
            // Player is not buffer ready do nothing and show buffer view
            showPlayerBuffering("buffer", true, 20);
        } else if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoReadyState) {
            initAsyncScoreSystem();
            isShowLowBatteryOnce = false;
            mTrainingStateMachine.start();
        } else if (mTrainingStateMachine.getTrainingState() instanceof VideoReadyState) {
            mTrainingStateMachine.start();
        } else if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPauseState) {
            checkPlayerIDLEStateForResume();
            mTrainingStateMachine.resume();
            if (mHeartViewHandler == null) {
                mHeartViewHandler = new Handler();
            }
            if (mCurrentPlayer != null && mCurrentPlayer.getCurrentPosition()/1000 < 10) {
                heartRateLayout.setVisibility(View.GONE);
                mHeartViewHandler.postDelayed(mHeartShowRunnable, 1000);
            }
        } else if (mTrainingStateMachine.getTrainingState() instanceof VideoPauseState) {
            // Handle for Player.STATE_IDLE
            checkPlayerIDLEStateForResume();
            changePlayerState(true);
        }
    }

    /**
     * An idle player, released or failed, is rebuilt at its current position before resuming. A
     * position of 0 makes initOrResumePlayer do a full init instead. Requires a current player.
     */
    public void checkPlayerIDLEStateForResume(){
        if (mCurrentPlayer.getPlaybackState() == Player.STATE_IDLE) {
            mCurrentPlayerPosition = mCurrentPlayer.getCurrentPosition();
            LogUtil.dd("resume Player STATE_IDLE", mCurrentPlayerPosition);
            initOrResumePlayer();
        }
    }

    /**
     * Central pause used by the controller, the timeouts and onPause: both overlays go, the player
     * and stabilizer stop, and the machine is paused if it exists.
     */
    public void doPausePlayer() {
        stopHeartAnimator();
        hidePlayerBuffering();
        hideExerciseDateWaiting();
        changePlayerState(false);
        if (mTrainingStateMachine != null) {
            mTrainingStateMachine.pause();
        }
    }

    /**
     * Builds a fresh scoring pipeline for one exercise run. The old system is released and the
     * result subject and timeline are reset. Then a left wrist band profile at 25 Hz with a 1024
     * LSB/g accelerometer goes to the factory, together with the legacy coach-file fetcher.
     */
    private void initAsyncScoreSystem() {
        LogUtil.dd("initAsyncScoreSystem()");
        if (mAsyncScoringSystem != null) {
            mAsyncScoringSystem.release();
            mAsyncScoringSystem = null;
        }
        onExerciseTrainingResultSubject = BehaviorSubject.createDefault(false);
        isExerciseTrainingResultEnded = false;
        mLastFetchedScoringResult = null;
        mViewDataBinding.scoreTimelineView.reset();
        mFeverCounter = 0;
        isFever = false;
        LegacyCoachDataFetcher coachDataFetcher = new LegacyCoachDataFetcher();
        DeviceProfile deviceProfile = new DeviceProfileBuilder(DeviceType.Left.WRIST_BAND)
                .setSamplingRate(ASYNC_SCORING_SYSTEM_SAMPLE_RATE)
                .setSensors(new Accelerometer(ASYNC_SCORING_SYSTEM_SENSITIVITY))
                .build();

        ScoringSystem scoringSystem = ScoringSystemFactory.getInstance().createSystem(coachDataFetcher, true, deviceProfile);
        mAsyncScoringSystem = new AsyncScoringSystem(scoringSystem, SCORING_RESULTS_FETCH_TIME_INTERVAL_IN_SECONDS);
        mAsyncScoringSystem.setAsyncScoringSystemListener(new AsyncScoringSystem.AsyncScoringSystemListener() {
            @Override
            public void onEnded() {
                LogUtil.dd("AsyncScoringSystem onEnded");
                onExerciseTrainingResultSubject.onNext(true);
                isExerciseTrainingResultEnded = true;
            }

            @Override
            public long onScore(int score, long timestamp) {
                // Returns how far playback is ahead of the score's timestamp; position 61200 and
                // timestamp 60000 give 1200. Without a player it returns 0.
                if (mCurrentPlayer != null) {
                    LogUtil.ii("onScore", score, mCurrentPlayer.getCurrentPosition(), timestamp, mCurrentPlayer.getCurrentPosition() - timestamp);
                    return mCurrentPlayer.getCurrentPosition() - timestamp;
                } else {
                    return 0;
                }
            }
        });

        // The stabilizer is built with the current player and reports back through this activity
        // as its delegate; replaceCurrentPlayer keeps its player in step.
        timeSlotAdaptiveStabilizer = new TimeSlotAdaptiveStabilizer(100, ASYNC_SCORING_SYSTEM_SAMPLE_RATE, mCurrentPlayer);
        timeSlotAdaptiveStabilizer.setTimeSlotAdaptiveStabilizerDelegate(this);
    }

    /**
     * Replaces any earlier result subscription. Results are subscribed on the computation
     * scheduler and drawn on the main thread.
     */
    private void setScoringResultsFetcher(AsyncScoringSystem asyncScoringSystem) {
        if (mFetchScoringResultAsObservableDisposable != null && !mFetchScoringResultAsObservableDisposable.isDisposed()) {
            mFetchScoringResultAsObservableDisposable.dispose();
        }
        mFetchScoringResultAsObservableDisposable = asyncScoringSystem.fetchScoringResultAsObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableObserver<ScoringResultsFetcher.FetchedScoringResult>() {
                    @Override
                    public void onNext(ScoringResultsFetcher.FetchedScoringResult fetchedScoringResult) {
                        // Results arriving after a release, or while there is no player, are
                        // ignored.
                        if (mCurrentPlayer == null || mAsyncScoringSystem == null) {
                            return;
                        }
                        LogUtil.ii("FetchedScoringResult", fetchedScoringResult.toString());
                        // After scoring has ended, each result plots an empty point. Within the
                        // last 3 s, updates stop and the timeline slides out; for example,
                        // duration 300000 and position 297500 leave 2500.
                        if (isExerciseTrainingResultEnded) {
                            addScoreTimeLine(null);
                            if (mCurrentPlayer.getDuration() - mCurrentPlayer.getCurrentPosition() <= 3000) {
                                disposeFetchScoringResultAsObservable();
                                startScoreTimelineSlideOutAnimator();
                            }
                            return;
                        }

                        // Add plot
                        if (mAsyncScoringSystem.getWorkoutSegmentIndex(mCurrentPlayer.getCurrentPosition()) != null) {
                            // Inside a workout segment, a result without a timestamp or score
                            // repeats the last score, and a complete result is stored and plotted.
                            // Outside any segment, an empty point is plotted.
                            if (fetchedScoringResult.timestampInMilliseconds == null || fetchedScoringResult.score == null) {
                                if (mLastFetchedScoringResult != null) {
                                    addScoreTimeLine(mLastFetchedScoringResult.score);
                                }
                                return;
                            }
                            setLastFetchedScoringResult(fetchedScoringResult);
                            addScoreTimeLine(fetchedScoringResult.score);
                        } else {
                            addScoreTimeLine(null);
                        }
                    }
                });
    }

    /**
     * On the first valid result of a run, the timeline appears and the fever alpha is reset to 0.
     */
    private void setLastFetchedScoringResult(ScoringResultsFetcher.FetchedScoringResult fetchedScoringResult){
        if (mLastFetchedScoringResult == null) {
            stopFeverAnimator();
            runOnUiThread(() -> {
                mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.VISIBLE);
                mViewDataBinding.viewScoreTimelineFever.setAlpha(0f);
            });
        }
        mLastFetchedScoringResult = fetchedScoringResult;
    }

    /**
     * Also stops the timeline view, so every pause, disconnect and end freezes it.
     */
    private void disposeFetchScoringResultAsObservable() {
        if (mFetchScoringResultAsObservableDisposable != null && !mFetchScoringResultAsObservableDisposable.isDisposed()) {
            mFetchScoringResultAsObservableDisposable.dispose();
        }
        mViewDataBinding.scoreTimelineView.stop();
    }

    /**
     * Plots only while exercise playback runs and the timeline is visible. Null plots 0 and shows
     * "--"; 0 is plotted as 1 but shown as "0", so a real zero stays distinct from no score. Six
     * scores of at least 80 in a row, such as 80, 85, 90, 81, 99, 80, start fever; one lower score
     * ends it and resets the count.
     */
    private void addScoreTimeLine(Integer score) {
        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseVideoPlayingState && mViewDataBinding.constraintLayoutScoreTimeline.getVisibility() == View.VISIBLE) {

            if (score == null) {
                mViewDataBinding.scoreTimelineView.addScore(0);
                mViewDataBinding.textViewScoreTimelineScore.setText("--");
            } else {
                // fever
                if (score >= SCORE_FEVER_STANDARD) {
                    mFeverCounter ++;
                    if (mFeverCounter >= 6 && !isFever){
                        isFever = true;
                        startFeverStartAnimator();
                    }

                } else {
                    if (isFever) {
                        startFeverEndAnimator();
                    }
                    mFeverCounter = 0;
                    isFever = false;
                }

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

    /**
     * Ignored once the video is finished, and -1 means no reading. While exercising, each reading
     * is stored with the playback second and the next 1-based order; at 95400 ms the offset is 95.
     * An IllegalStateException from the player drops both the sample and the display update.
     */
    @Override
    public void updateHeartRateData(GarminHeartRateData heartRateData) {
        if (isExerciseVideoFinished) {
            return;
        }
        LogUtil.ii("updateHeartRateData", heartRateData.getHeartRate());
        if (heartRateData.getHeartRate() != -1) {
            if (isExercising)
                try {// exercising then save it
                    int offsetInSeconds = (int) (mCurrentPlayer.getCurrentPosition() / 1000);
                    TrainingHeartRateEntity trainingHeartRateEntity = new TrainingHeartRateEntity();
                    trainingHeartRateEntity.setHeartRate(heartRateData.getHeartRate());
                    trainingHeartRateEntity.setOffsetInSeconds(offsetInSeconds);
                    trainingHeartRateEntity.setOrder(exerciseHeartRate.size() + 1);
                    exerciseHeartRate.add(trainingHeartRateEntity);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (disposables.isDisposed()) {
                        return;
                    }
                    heartRateText.setText(String.valueOf(heartRateData.getHeartRate()));
                }
            });
        }
    }

    /**
     * Ignored once the video is finished. The first sample after exercise mode starts completes
     * the mode start: the machine moves on, playback starts, scoring resumes and the stabilizer
     * timer starts. Every later sample is fed to the stabilizer while a player exists.
     */
    @Override
    public void updateSensorData(GarminSensorData sensorData) {
        if (isExerciseVideoFinished) {
            return;
        }

        if (mTrainingStateMachine.getTrainingState() instanceof ExerciseModeStartingState) {
            mTrainingStateMachine.onExerciseModeStarted();
            changePlayerState(true);
            if (mAsyncScoringSystem != null) {
                mAsyncScoringSystem.resumeFeeding();
            }
            if (timeSlotAdaptiveStabilizer != null) {
                timeSlotAdaptiveStabilizer.startStabilizerTimer();
            }
        }
        if (timeSlotAdaptiveStabilizer != null && mCurrentPlayer != null) {
            timeSlotAdaptiveStabilizer.feed(sensorData);
        }
    }

    /**
     * Samples are reordered to y, x, z before feeding, so (10, -980, 40) becomes {-980, 10, 40}.
     */
    @Override
    public void onGarminSensorData(int x, int y, int z) {
        LogUtil.ii("onGarminSensorData", x, y, z);
        if (mAsyncScoringSystem != null) {
            int[] rawData = {y, x, z};
            mAsyncScoringSystem.feedRaw(rawData);
        }
    }

    /**
     * When no data has arrived, fetching is started again and the low-signal banner is shown.
     */
    @Override
    public void didNotReceiveGarminSensorData() {
        if (garminDataService != null) {
            garminDataService.startFetchingData();
        }
        startFadeInLowSignalAnimator();
    }

    /**
     * Below Jelly Bean, full screen is set with a window flag; otherwise it is set with the system
     * UI flag.
     */
    private void initializePlayScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //SDK lower than 4.1
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Missing extras default to -1 for ids, 0 for the index and false for free. A course id or
     * custom course id makes this a time-warp session. The device flag is reset so that only
     * setupGarminDataService can set it.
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

        if (!(mCourseId == -1 && mCustomCourseId == null)) {
            LogUtil.ii("initialize course or custom course");
            isTimeWarp = true;
            mTrainingMainEntityList = new ArrayList<>();
        } else {
            isTimeWarp = false;
        }
        resetAppExerciseBleManager();
        isDeviceConnected = false;
        String deviceAddress = intent.getStringExtra(KEY_GARMIN_DEVICE_ADDRESS);
        setupGarminDataService(deviceAddress);
    }

    /**
     * Uses the device only when one of the currently connected devices has the intent's address; a
     * missing address matches none. In that case it registers the connection delegate and the
     * lifecycle observer, and creates a data service at 100 Hz with this activity as its delegate.
     */
    private void setupGarminDataService(String deviceAddress) {
        Device device = null;
        for(Device connectedDevice : GarminConnectionServiceImpl.getInstance().getConnectedDevices()) {
            if (connectedDevice.address().equals(deviceAddress)) {
                device = connectedDevice;
                break;
            }
        }

        if (device != null) {
            // A non-zero mapping id marks a training done with a device. gotoTrainingResult and
            // the history entry branch on it. Without a Garmin device mMemberDeviceMappingId stays 0.
            mMemberDeviceMappingId = -2;
            isDeviceConnected = true;
            mViewModel.deviceName.setValue(getString(R.string.wonderciselargesize_common_device_title_garmin));
            GarminConnectionService garminConnectionService = GarminConnectionServiceImpl.getInstance();
            garminConnectionService.addDelegate(garminConnectionServiceDelegate);
            this.getLifecycle().addObserver(garminConnectionService);

            garminDataService = new GarminDataServiceImpl(device, AccelerometerSamplingRate.ONE_HUNDRED_HERTZ);
            garminDataService.setDelegate(this);
        }
    }

    private void resetAppExerciseBleManager() {
    }

    /**
     * Views found by id alongside the binding; checkShowController and the overlay methods read
     * these fields.
     */
    private void initializeView() {
        heartRateLayout = findViewById(R.id.exercise_video_player_activity_heart_rate_layout);
        heartRateText = findViewById(R.id.exercise_video_player_activity_heart_rate_text);
        mProgressLayout = findViewById(R.id.exercise_video_player_activity_progress_layout);
        mReconnectLayout = findViewById(R.id.exercise_video_player_activity_reconnect_operation_layout);
        mConnectingLayout = findViewById(R.id.exercise_video_player_activity_connecting_operation_layout);
        mConnectedLayout = findViewById(R.id.exercise_video_player_activity_connected_operation_layout);
        layoutStateMask = findViewById(R.id.constraintLayout_exercise_video_player_activity_mask);
        imageViewMaskBackground = findViewById(R.id.imageView_exercise_video_player_activity_mask_background);
        mPlayerView = findViewById(R.id.playerView);
    }

    /**
     * Each player gets its own track selector, which prefers the default audio language, and its
     * URL is recorded in mPlayerUrlMap. prepare starts loading the progressive stream at once.
     */
    private SimpleExoPlayer createPlayer(String url) {
        trackSelector = new DefaultTrackSelector();
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder().setPreferredAudioLanguage(Utils.getDefaultAudio()));
        // As in ExerciseVideoPlayerActivity: buffered time goes before the 32-byte target, so the video keeps loading.
        LoadControl loadControl = new DefaultLoadControl.Builder().setTargetBufferBytes(32).setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
        builder.setLoadControl(loadControl);
        builder.setTrackSelector(trackSelector);
        SimpleExoPlayer simpleExoPlayer = builder.build();

        mPlayerUrlMap.put(simpleExoPlayer, url);

        // Uri of the media to play
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "DorbelixTV"));
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource mediaSource;
        mediaSource = mediaSourceFactory.createMediaSource(uri);
        simpleExoPlayer.prepare(mediaSource);
        return simpleExoPlayer;
    }

    /**
     * Fits the video into the screen by aspect ratio and places the heart layout relative to it.
     * For example, 1920×1080 on a 1280×800 screen is wider, so it becomes 1280×720. At density
     * 1.5, the left margin is 1280 × 3 / 8 − 72 = 408 and the bottom margin is 400 − 48 = 352. The
     * timeline gets the same size.
     */
    private void setVideoSurfaceSizeAndHeartLocation(int videoWidth, int videoHeight) {
        if (mCurrentPlayer != null) {
            float aspectRatio = (float) videoWidth / (float) videoHeight;

            // Get the width of the screen
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            float screenAspectRatio = (float) screenWidth / (float) screenHeight;

            // Set SurfaceView aspect ratio
            ViewGroup.LayoutParams lp = mPlayerView.getLayoutParams();
            if (aspectRatio > screenAspectRatio) {
                // Too wide
                lp.width = screenWidth;
                lp.height = (int) ((float) screenWidth / aspectRatio);
            } else {
                // Too tall
                lp.width = (int) (((float) screenHeight) * aspectRatio);
                lp.height = screenHeight;
            }

            float margin = (lp.width * 3 / 8) - dm.density * 48;
            float marginBottom = (screenHeight / 2) - dm.density * 32;

            RelativeLayout.LayoutParams heartLp = (RelativeLayout.LayoutParams) heartRateLayout.getLayoutParams();
            heartLp.setMargins((int) margin, 0, 0, (int) marginBottom);
            heartRateLayout.setLayoutParams(heartLp);

            mViewDataBinding.constraintLayoutScoreTimeline.setLayoutParams(lp);
        }
    }

    /**
     * Builds the training record from the metadata entry at mVideoItemIndex and averages heart
     * rate with integer division (120, 130, 131 → 127). It then shows the progress layout,
     * computes calories, saves, and opens the result.
     */
    private void getMemberTrainingScores(int exerciseTime) {
        mTrainingMainEntity = new TrainingMainEntity();
        mTrainingMainEntity.setMemberDeviceMappingId(mMemberDeviceMappingId);
        if (mVideosResponse != null){
            mVideoMet = mVideosResponse.getVideos().get(mVideoItemIndex).getMET();
            mTrainingMainEntity.setName(mVideosResponse.getVideos().get(mVideoItemIndex).getName());
            mTrainingMainEntity.setFileLengthInSeconds(mVideosResponse.getVideos().get(mVideoItemIndex).getFileLengthInSeconds());
            if (mVideosResponse.getVideos().get(mVideoItemIndex).getImage() != null) {
                mTrainingMainEntity.setImageUrl(mVideosResponse.getVideos().get(mVideoItemIndex).getImage().getImageUrl());
            }
            mTrainingMainEntity.setStrength(mVideosResponse.getVideos().get(mVideoItemIndex).getStrength());
            if (mVideosResponse.getVideos().get(mVideoItemIndex).getChannels().size() > 0 &&
                    mVideosResponse.getVideos().get(mVideoItemIndex).getChannels().get(0).getLandscapeImage() != null) {
                mTrainingMainEntity.setChannelImageUrl(mVideosResponse.getVideos().get(mVideoItemIndex).getChannels().get(0).getLandscapeImage().getImageUrl());
            }
        }

        int avgHeartRate = 0;

        if (exerciseHeartRate.size() != 0) {
            int heartRateSum = 0;
            for (int i = 0; i < exerciseHeartRate.size(); i++) {
                heartRateSum += exerciseHeartRate.get(i).getHeartRate();
                // Heart-rate samples are linked to the record's id before saving.
                exerciseHeartRate.get(i).setTrainingMainId(mTrainingMainEntity.getTrainingMainId());
            }
            avgHeartRate = heartRateSum / exerciseHeartRate.size();
        }
        LogUtil.ii("avg heart rate: " + avgHeartRate);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (heartRateLayout != null) {
                    heartRateLayout.setVisibility(View.GONE);
                }
                mProgressLayout.setVisibility(View.VISIBLE);
            }
        });

        int finalAvgHeartRate = avgHeartRate;

        // Calories depend only on the MET value and the exercised seconds.
        int calories = mViewModel.calculateTrainingCalories(mVideoMet, exerciseTime);
        mTrainingMainEntity.setCalories(calories);

        // A subject exists once a scoring system has been created. The save then waits for scoring
        // to end and uses its result when that result has a training rate. A history entry is
        // added afterwards, and only on success is the result shown.
        if (onExerciseTrainingResultSubject != null) {
            addOnStopCompositeDisposable(onExerciseTrainingResultSubject.distinctUntilChanged()
                    .filter(isExerciseTrainingResultEnded -> isExerciseTrainingResultEnded)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .flatMapCompletable(isExerciseTrainingResultEnded -> {
                        TrainingResult trainingResult = null;
                        if (isExerciseTrainingResultEnded) {
                            if (mAsyncScoringSystem != null) {
                                trainingResult = mAsyncScoringSystem.getTrainingResult();
                                // A result without a training rate is saved the same way as a
                                // session without device data.
                                if (trainingResult.trainingRate != null){
                                    mTrainingMainEntity.setTrainingRate(trainingResult.trainingRate);
                                    mTrainingMainEntity.setAverageHeartRate(finalAvgHeartRate);
                                    return saveTrainingResult(trainingResult, exerciseTime, finalAvgHeartRate, calories);
                                }
                            }
                        }
                        return saveTrainingResult(null, exerciseTime, finalAvgHeartRate, calories);
                    })
                    .andThen(Single.create((SingleOnSubscribe<TrainingHistoryEntity>) emitter -> {
                        TrainingHistoryEntity entity = new TrainingHistoryEntity();
                        entity.setRecordId(mTrainingMainEntity.getTrainingMainId());
                        entity.setImageUrl(mTrainingMainEntity.getImageUrl());
                        entity.setName(mTrainingMainEntity.getName());
                        entity.setRecordType(TrainingHistoryRecordType.video);
                        entity.setDateTime(mTrainingMainEntity.getDateTime());
                        // The history entry carries a rate only for records saved with a device
                        // mapping.
                        if (mTrainingMainEntity.getMemberDeviceMappingId() != 0) {
                            entity.setTrainingRate(mTrainingMainEntity.getTrainingRate());
                        }
                        emitter.onSuccess(entity);
                    })
                            .flatMap(entity -> mViewModel.addTrainingHistory(entity)))
                    .ignoreElement()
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
                    }));

        } else {
            // Without a scoring system, the record is saved without device data before the history
            // entry is added.
            addOnStopCompositeDisposable(saveTrainingResult(null, exerciseTime, finalAvgHeartRate, calories)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(Single.create((SingleOnSubscribe<TrainingHistoryEntity>) emitter -> {
                        TrainingHistoryEntity entity = new TrainingHistoryEntity();
                        entity.setRecordId(mTrainingMainEntity.getTrainingMainId());
                        entity.setImageUrl(mTrainingMainEntity.getImageUrl());
                        entity.setName(mTrainingMainEntity.getName());
                        entity.setRecordType(TrainingHistoryRecordType.video);
                        entity.setDateTime(mTrainingMainEntity.getDateTime());
                        if (mTrainingMainEntity.getMemberDeviceMappingId() != 0) {
                            entity.setTrainingRate(mTrainingMainEntity.getTrainingRate());
                        }
                        emitter.onSuccess(entity);
                    })
                            .flatMap(entity -> mViewModel.addTrainingHistory(entity)))
                    .ignoreElement()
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
                    }));
        }
    }

    /**
     * With a result, the record keeps the device mapping, heart rate and rate. One score row per
     * workout segment is added (1-based order, end time in whole seconds, so 45999 ms → 45), then
     * any heart-rate rows, in sequence. Without a result, the record is saved with mapping 0 and
     * heart rate and rate 0, which gotoTrainingResult reads as a session without a device.
     */
    private Completable saveTrainingResult(@Nullable TrainingResult trainingResult, int trainingTimeInSecond, int finalAvgHeartRate, int calories) {

        // with device
        if (trainingResult != null) {
            mTrainingMainEntity.setMemberDeviceMappingId(mMemberDeviceMappingId);
            // Both branches record videoId (the KEY_VIDEO_ID extra), the video the player fetched.
            mTrainingMainEntity.setVideoId(videoId);

            mTrainingMainEntity.setDateTime(new Date());
            mTrainingMainEntity.setAverageHeartRate(finalAvgHeartRate);
            mTrainingMainEntity.setCalories(calories);
            mTrainingMainEntity.setTrainingRate(trainingResult.trainingRate);
            mTrainingMainEntity.setTrainingTimeInSeconds(trainingTimeInSecond);
            mTrainingMainEntity.setFinished(isExerciseVideoFinished);

            return mViewModel.addTrainingMain(mTrainingMainEntity)
                    // Add training scores
                    .andThen(Single.create((SingleOnSubscribe<List<TrainingScoreEntity>>) emitter -> {
                        List<TrainingScoreEntity> trainingScoreEntities = new ArrayList<>();
                        int i = 0;
                        for (TrainingResult.WorkoutSegmentResult result : trainingResult.workoutSegmentResultList) {
                            i++;
                            TrainingScoreEntity trainingScoreEntity = new TrainingScoreEntity();
                            trainingScoreEntity.setTrainingMainId(mTrainingMainEntity.getTrainingMainId());
                            trainingScoreEntity.setOrder(i);
                            trainingScoreEntity.setScore(result.workoutSegmentScore);
                            trainingScoreEntity.setOffsetInSeconds((int) (result.workoutSegment.endTimeInMilliseconds / 1000));
                            trainingScoreEntities.add(trainingScoreEntity);
                        }
                        emitter.onSuccess(trainingScoreEntities);
                    })
                            .flatMapCompletable(trainingScoreEntities ->  mViewModel.addTrainingScoreEntities(trainingScoreEntities))
                    )
                    // Add heart rate entities only if any were recorded
                    .andThen(Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                        if (exerciseHeartRate.size() > 0) {
                            emitter.onSuccess(true);
                        } else {
                            emitter.onSuccess(false);
                        }
                    })
                            .flatMapCompletable(hasHeartRate -> {
                                if (hasHeartRate) {
                                    return mViewModel.addTrainingHeartRateEntities(exerciseHeartRate);
                                }
                                return Completable.complete();
                            }));
        }
        // without device
        else {

            mTrainingMainEntity.setMemberDeviceMappingId(0);
            mTrainingMainEntity.setVideoId(videoId);
            mTrainingMainEntity.setDateTime(new Date());
            mTrainingMainEntity.setAverageHeartRate(0);
            mTrainingMainEntity.setCalories(calories);
            mTrainingMainEntity.setTrainingRate(0);
            mTrainingMainEntity.setTrainingTimeInSeconds(trainingTimeInSecond);
            mTrainingMainEntity.setFinished(isExerciseVideoFinished);

            return mViewModel.addTrainingMain(mTrainingMainEntity);
        }
    }

    /**
     * Loads coach data from the downloaded cache files: DeviceType.Left reads the left file and
     * any other type reads the right one. An IOException yields null. Only accelerometer support
     * is offered, and fetch returns null.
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
                File coachFile = new File(getCacheDir(), filename);
                FileInputStream inputStream = new FileInputStream(coachFile);
                Reader reader = new InputStreamReader(inputStream);
                coachData = new Gson().fromJson(reader, LegacyCoachData.class);
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return coachData;
        }

        @Override
        public SensorSupport getMaximumCoachDataSupport() {
            return new SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER).build();
        }

        @Override
        public CoachData fetch(SensorSupport sensorSupport) {
            // Not supported
            return null;
        }
    }

    /**
     * Sums stop minus start over consecutive pairs and returns whole seconds; an odd count drops
     * the unpaired last stamp. For [1000, 31000, 40000, 70500, 80000], 4 stamps are used: 30000 +
     * 30500 = 60500 ms → 60 s.
     */
    private int calculateExerciseTime(List<Long> exerciseTimestamps) {
        int listSize = exerciseTimestamps.size();
        if (exerciseTimestamps.size() % 2 != 0) {
            try {
                throw new Exception("exerciseTimestamps size: " + exerciseTimestamps.size());
            } catch (Exception e) {
                e.printStackTrace();
                listSize--;
            }
        }

        long exerciseTotalTime = 0;
        for (int i = 0; i < listSize; i += 2) {
            exerciseTotalTime += exerciseTimestamps.get(i + 1) - exerciseTimestamps.get(i);
        }
        return (int) exerciseTotalTime / 1000;
    }

    /**
     * A non-zero device mapping shows the score fragment in place. Zero opens the no-device result
     * activity and finishes. Both callers here pass a null history id.
     */
    private void gotoTrainingResult(String trainingHistoryId, TrainingMainEntity trainingMainEntity) {
        if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
            // with device
            this.showScore(trainingHistoryId, trainingMainEntity.getTrainingMainId(), trainingMainEntity.getTrainingRate());
        } else {
            // without device
            Intent intent = new Intent(this, TrainingResultWithoutDeviceActivity.class);
            intent.putExtra("key_training_main_id", trainingMainEntity.getTrainingMainId());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Views are made visible in onAnimationStart so the 500 ms fade-in is seen. The mask is faded
     * only when requested, and the connecting and connected layouts are hidden.
     */
    private void showReconnectLayout(boolean isAboutBackground) {

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        if (isAboutBackground) {
            ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 0f, 1f);
            backgroundAnim.setDuration(500);
            animatorList.add(backgroundAnim);
        }
        ObjectAnimator layoutAnim = ObjectAnimator.ofFloat(mReconnectLayout, "alpha", 0f, 1f);
        layoutAnim.setDuration(500);
        animatorList.add(layoutAnim);
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isAboutBackground) {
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
     * Views are hidden only when the 500 ms fade-out ends, so the fade is seen.
     */
    private void hideReconnectLayout(boolean isAboutBackground) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        if (isAboutBackground) {
            ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 1f, 0f);
            backgroundAnim.setDuration(500);
            animatorList.add(backgroundAnim);
        }

        ObjectAnimator layoutAnim = ObjectAnimator.ofFloat(mReconnectLayout, "alpha", 1f, 0f);
        layoutAnim.setDuration(500);
        animatorList.add(layoutAnim);

        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isAboutBackground) {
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

    /**
     * Pauses before offering the leave controller.
     */
    public void onLeaveClick(View view) {
        doPausePlayer();
        checkShowController(ExerciseVideoControllerFragment.STATE_LEAVE);
    }
    
    public void onReconnectClick(View view) {
        mReconnectLayout.setVisibility(View.GONE);
        startReconnecting();
    }


    /**
     * The cancel text and button appear after 2 s. The countdown merges a 1 s interval with the
     * cancel subject: -1 cancels back to the reconnect layout, a true connection value on any
     * other item shows the reconnected sequence, and at the take limit it times out back to the
     * reconnect layout. Both subscriptions end in onPause.
     */
    public void startReconnecting() {
        mConnectingLayout.setVisibility(View.VISIBLE);

        // Button animation
        Disposable reconnectingCancelDisposable = Completable.timer(RECONNECTING_CANCEL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        mViewDataBinding.textViewConnecting.setVisibility(View.GONE);
                        mViewDataBinding.buttonConnecting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        mViewDataBinding.textViewConnecting.setVisibility(View.VISIBLE);
                        mViewDataBinding.buttonConnecting.setVisibility(View.VISIBLE);
                        ObjectAnimator textViewAnim = ObjectAnimator.ofFloat(mViewDataBinding.textViewConnecting, "alpha", 0f, 1f);
                        textViewAnim.setDuration(500);
                        ObjectAnimator buttonAnim = ObjectAnimator.ofFloat(mViewDataBinding.buttonConnecting, "alpha", 0f, 1f);
                        buttonAnim.setDuration(500);

                        AnimatorSet animatorSet = new AnimatorSet();
                        List<Animator> animatorList = new ArrayList<>();
                        animatorList.add(textViewAnim);
                        animatorList.add(buttonAnim);
                        animatorSet.playTogether(animatorList);
                        animatorSet.start();
                    }
                });
        LogUtil.dd("[DEBUG]", "Add cancel behavior subscribeWith 9");
        addOnPauseDisposable(reconnectingCancelDisposable);

        Observable<Long> cancelButtonObservable = cancelConnectingSubject;
        Observable<Long> timerObservable = Observable.interval(1, TimeUnit.SECONDS);

        Observable.merge(timerObservable, cancelButtonObservable)
                .take(RECONNECTING_TIMEOUT_SECONDS + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Resets the cancel signal for the next attempt; this also runs when the
                    // countdown is disposed after a cancel.
                    cancelConnectingSubject.onNext(1L);
                })
                .subscribeWith(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                        addOnPauseDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.dd("[DEBUG]", "timer " + aLong);
                        if (aLong == -1) {
                            LogUtil.dd("[DEBUG]", "timer cancel " + aLong);
                            timerDisposable.dispose();
                            mConnectingLayout.setVisibility(View.GONE);
                            showReconnectLayout(false);

                        } else if (garminDeviceConnectionSubject.getValue()) {
                            timerDisposable.dispose();
                            LogUtil.dd("[DEBUG]", "timer connected" + aLong);
                            mConnectingLayout.setVisibility(View.GONE);
                            showReconnected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.dd("[DEBUG]", "onError " + e);
                        timerDisposable.dispose();
                        mConnectingLayout.setVisibility(View.GONE);
                        showReconnectLayout(false);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.dd("[DEBUG]", "onComplete ");
                        timerDisposable.dispose();
                        mConnectingLayout.setVisibility(View.GONE);
                        showReconnectLayout(false);
                    }
                });
    }

    /**
     * Fades in the connected layout, holds it 2 s, then fades it and the mask out together. Only
     * when that ends does the machine resume with the bracelet and the views go away.
     */
    private void showReconnected() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(mConnectedLayout, "alpha", 0f, 1f);
        animator.setDuration(500);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mConnectedLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                addOnStopCompositeDisposable(Completable.timer(RECONNECTED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                AnimatorSet animatorSet = new AnimatorSet();
                                List<Animator> animatorList = new ArrayList<>();
                                ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(layoutStateMask, "alpha", 1f, 0f);
                                backgroundAnim.setDuration(500);
                                animatorList.add(backgroundAnim);
                                ObjectAnimator layoutAnim = ObjectAnimator.ofFloat(mConnectedLayout, "alpha", 1f, 0f);
                                layoutAnim.setDuration(500);
                                animatorList.add(layoutAnim);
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
                        }));
                
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
    /**
     * Gives up the device for the rest of the session. Later states take the no-bracelet paths,
     * the machine resumes without the bracelet, playback restarts, scoring stops feeding and the
     * timeline is hidden.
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

    /**
     * Picked up as a cancel by the countdown in startReconnecting.
     */
    public void onCancelConnectingClick(View view) {
        cancelConnectingSubject.onNext(-1L);
    }

    @Override
    public void onExerciseVideoControllerPause() {
        doPausePlayer();
    }

    /**
     * Only closes the controller; playback stays paused.
     */
    @Override
    public void onExerciseVideoControllerCancel() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
    }

    /**
     * Closes the controller and resumes through start unless resting.
     */
    @Override
    public void onExerciseVideoControllerResume() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        if (!isInRest) {
            start();
        }

    }

    /**
     * Replays from the beginning: before anything has started it runs init, otherwise the machine
     * restarts. Clearing isApiResourceReady makes the controller wait again for resources while a
     * device is connected.
     */
    @Override
    public void onExerciseVideoControllerReplay() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            init();
        } else {
            mTrainingStateMachine.restart();
        }

        if (heartRateLayout != null) {
            heartRateLayout.setVisibility(View.GONE);
        }

        isApiResourceReady = false;
    }

    /**
     * Ends the session. If nothing has started, the activity finishes; otherwise the machine is
     * asked to quit.
     */
    @Override
    public void onExerciseVideoControllerEnd() {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }

        isTimeWarpQuit = true;

        if (mTrainingStateMachine.getTrainingState() instanceof InitialState) {
            finish();
        } else {
            mTrainingStateMachine.quit();
        }
    }

    /**
     * Closes the controller, resumes, and shows a subtitle naming the chosen audio. The subtitle
     * fades in over 500 ms, fades out from 1500 ms to 2000 ms, and is then hidden.
     */
    @Override
    public void onExerciseVideoControllerAudioSelected(int index, String audio) {
        if (mExerciseVideoControllerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseVideoControllerFragment).commitNow();
            mExerciseVideoControllerFragment = null;
        }
        start();
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setStartOffset(1500);
        fadeOut.setDuration(500);
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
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
        mViewDataBinding.textViewSubtitle.setText(String.format(getResources().getString(R.string.wonderciselargesize_training_traininaudioselection_toast_changemsg), audio));
        mViewDataBinding.textViewSubtitle.startAnimation(animation);
    }

    /**
     * Closes the score fragment. Outside time-warp, it opens the result activity for the record
     * and finishes; in time-warp, it stays.
     */
    @Override
    public void onExerciseScoreCancel(String trainingHistoryId, String trainingMainId) {
        if (mExerciseScoreFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mExerciseScoreFragment).commitNow();
            mExerciseScoreFragment = null;
        }
        if (!isTimeWarp) {
            Intent intent = new Intent(this, TrainingResultActivity.class);
            intent.putExtra("key_training_main_id", trainingMainId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true whenever a player and mapped track info exist, even if no audio renderer is
     * found. The last renderer with tracks whose type is audio sets mRendererIndex; otherwise
     * mRendererIndex keeps its old value.
     */
    private boolean initAudioTrack() {
        if (mCurrentPlayer == null) {
            return false;
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return false;
        }

        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(i);
            if (trackGroupArray.length != 0) {
                switch (mCurrentPlayer.getRendererType(i)) {
                    case C.TRACK_TYPE_AUDIO: {
                        LogUtil.dd(mCurrentPlayer.getAudioFormat());
                        mRendererIndex = i;
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Puts the delimiter between items, so ["a", "b", "c"] with ", " gives "a, b, c"; an empty
     * list gives "".
     */
    private String join(List<String> list, String delim) {
        StringBuilder stringBuilder = new StringBuilder();

        String gluer = "";
        for (String s : list) {
            stringBuilder.append(gluer);
            stringBuilder.append(s);
            gluer = delim;
        }

        return stringBuilder.toString();
    }

    /**
     * Registered in setupGarminDataService and removed in onDestroy. Events for other devices are
     * ignored.
     */
    private GarminConnectionServiceDelegate garminConnectionServiceDelegate = new GarminConnectionServiceDelegate() {
        @Override
        public void didConnectDevice(Device device) {
            LogUtil.dd("[DEBUG]","didConnectDevice " + device);
            if (device.address().equals(getIntent().getStringExtra(KEY_GARMIN_DEVICE_ADDRESS))) {
                // The reconnect countdown reads this value.
                garminDeviceConnectionSubject.onNext(true);
            }
        }

        @Override
        public void didDisconnectDevice(Device device) {
            LogUtil.dd("[DEBUG]","didDisconnectDevice " + device);
            if (device.address().equals(getIntent().getStringExtra(KEY_GARMIN_DEVICE_ADDRESS))) {
                // Stops the stabilizer timer and the scoring feed right away and shows the
                // disconnected banner; isDeviceConnected is left unchanged.
                garminDeviceConnectionSubject.onNext(false);
                if (timeSlotAdaptiveStabilizer != null) {
                    timeSlotAdaptiveStabilizer.stopStabilizerTimer();
                }
                if (mAsyncScoringSystem != null) {
                    mAsyncScoringSystem.stopFeeding();
                }
                startFadeInDeviceDisconnectedAnimator();
            }
        }
    };
}
