/*
 * Opens the main tab screen, but first checks for a sticky VideoDetailActivity.ParameterForward
 * event and, if one exists, starts VideoDetailActivity with it instead of inflating the main
 * layout. On every start it fetches the current member and, in a fixed order, the training, course
 * and history lists, each of which is skipped once its login-preference flag is set. Back presses
 * open a leave dialog only while the browse fragment is showing its headers.
 */
package com.dorbelix.develop.ui.main.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityMainBinding
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.utils.DefaultDisposableCompletableObserver
import com.dorbelix.utils.ext.parameterForward
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MainTabActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Built once with the activity and reused by every back press rather than created anew each
     * time.
     */
    private val askLeaveDialogFragment = AskLeaveDialogFragment.newInstance()

    override
    fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // When the event is present, the early return skips setContentView, so binding stays
        // uninitialized and onStart must account for that.
        val videoDetailParameterForward = EventBus.getDefault().getStickyEvent(VideoDetailActivity.ParameterForward::class.java)
        /**
         * 如果非空是VideoDetail跳入，直接把ParameterForward丟給VideoDetail，然後return
         */
        videoDetailParameterForward?.let {
            startActivity(parameterForward(this, VideoDetailActivity::class.java, it))
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override
    fun onStart() {
        super.onStart()

        val videoDetailParameterForward = EventBus.getDefault().getStickyEvent(VideoDetailActivity.ParameterForward::class.java)
        // The isInitialized check keeps the layout from being inflated a second time after
        // onCreate already set it; fetch still runs either way.
        if (videoDetailParameterForward == null && !::binding.isInitialized) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        }

        fetch()
    }

    override
    fun onBackPressed() {
        // Any other fragment, or the browse fragment with headers hidden, falls through to the
        // default back behaviour.
        val mainBrowseFragment = supportFragmentManager.findFragmentById(R.id.fragment_main)
        if (mainBrowseFragment is MainBrowseFragment) {
            if (mainBrowseFragment.isShowingHeaders) {
                askLeaveDialogFragment.show(supportFragmentManager, AskLeaveDialogFragment::class.java.simpleName)
            }else {
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }
    }

    private
    fun fetch() {
        // Both subscriptions are handed to addOnStopCompositeDisposable, and each onStart
        // subscribes them again. The member request runs on its own, without the progress dialog.
        // In the ordered chain, retry(3) resubscribes from the first step up to three more times.
        // Because each step checks its flag when subscribed and sets it only on success, a retry
        // after main and course succeed but history fails re-runs only history.
        addOnStopCompositeDisposable(fetchRestMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultDisposableCompletableObserver() {
                }))

        /*
        依照順序
        1. TrainingMainEntities
        2. CourseTrainingEntities
        3. TrainingHistoryEntities
        Member走另外的流程
        有任何一個失敗就會重試
         */
        addOnStopCompositeDisposable(fetchTrainingMainEntities()
                .andThen(fetchCourseTrainingEntities())
                .andThen(fetchTrainingHistoryEntities())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doFinally { dismissProgressDialog() }
                .subscribeWith(object : DefaultDisposableCompletableObserver() {
                }))
    }

    /**
     * 取得 RestMember
     * 重點是會存到 App.instance.userProfileType
     */
    private
    fun fetchRestMember(): Completable {
        // firstOrError keeps only the first emission and turns an empty stream into an error; that
        // result is stored on userProfileType before being discarded.
        return App.instance.accountKit.restMembersApi.v1MembersMeGet()
                .firstOrError()
                .doOnSuccess { App.instance.userProfileType.restMemberResponse = it }
                .ignoreElement()
    }

    /**
     * 取得 TrainingMainEntity List，已取過則直接完成
     */
    private
    fun fetchTrainingMainEntities(): Completable {
        // defer reads the flag at each subscription, not when the chain is built, which the retry
        // in fetch depends on.
        return Completable.defer {
            if (App.instance.loginPreference.isFetchTrainingMainEntities) {
                Completable.complete()
            } else {
                // The flag is set only in doOnComplete, so a failed request leaves it false and
                // the next subscription tries again.
                App.instance.accountKit.trainingHelper.getAllTrainingMainEntities(false)
                        .ignoreElement()
                        .doOnComplete { App.instance.loginPreference.isFetchTrainingMainEntities = true }
            }
        }
    }

    /**
     * 取得 CourseTrainingEntity List，已取過則直接完成
     */
    private
    fun fetchCourseTrainingEntities(): Completable {
        return Completable.defer {
            // Same pattern as fetchTrainingMainEntities, using its own flag.
            if (App.instance.loginPreference.isFetchCourseTrainingEntities) {
                Completable.complete()
            } else {
                App.instance.accountKit.trainingHelper.getAllCourseTrainingEntities(false)
                        .ignoreElement()
                        .doOnComplete { App.instance.loginPreference.isFetchCourseTrainingEntities = true }
            }
        }
    }

    /**
     * 取得 TrainingHistoryEntity List，已取過則直接完成
     */
    private
    fun fetchTrainingHistoryEntities(): Completable {
        return Completable.defer {
            // The last step of the ordered chain; its completion lets the progress dialog be
            // dismissed.
            if (App.instance.loginPreference.isFetchTrainingHistoryEntities) {
                Completable.complete()
            } else {
                App.instance.accountKit.trainingHelper.getAllTrainingHistoryEntities(false)
                        .ignoreElement()
                        .doOnComplete { App.instance.loginPreference.isFetchTrainingHistoryEntities = true }
            }
        }
    }
}
