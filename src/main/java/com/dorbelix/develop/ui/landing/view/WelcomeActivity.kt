/*
 * Runs the splash screen: after the activity starts, a two-second timer fades the logo out, and
 * when the fade ends the view model is asked to check the app version. Its appVersionResponse
 * LiveData then decides the next screen: a forced update goes to VersionUpdateActivity, and
 * anything else goes to checkLoginStatus, which picks a destination from the login status and any
 * deep link. System errors reach handleAppError through a second LiveData. The activity's only
 * shared state is its binding and its view model.
 */
package com.dorbelix.develop.ui.landing.view

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VersionAppVersionResponse
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityWelcomeBinding
import com.dorbelix.develop.ui.common.view.VersionUpdateActivity
import com.dorbelix.develop.ui.landing.control.WelcomeViewModel
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpSuccessActivity
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.utils.LogUtil
import com.dorbelix.utils.ext.parameterForward
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    /**
     * The view model holds the input subject that starts the version check and the output LiveData
     * observed in onCreate.
     */
    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.output.appVersionResponse.observe(this, { it: DorbelixApiResponseV10VersionAppVersionResponse ->
            // 需要強制升版
            // 伺服器最新版本號大於此版
            if (it.isIsForceUpdate && compareAppVersion(it.latestVersion)) {
                // The latest version and APK link are forwarded to the update screen. This branch
                // neither routes by login status nor calls finish.
                parameterForward(this@WelcomeActivity, VersionUpdateActivity::class.java, VersionUpdateActivity.ParameterForward(it.latestVersion, it.apkLink)).also { intent -> startActivity(intent) }
            } else {
                checkLoginStatus()
            }
        })

        viewModel.output.systemError.observe(this, { it: AppError ->
            handleAppError(it)
        })
    }

    override fun onStart() {
        super.onStart()

        // 顯示 logo 2 秒鐘再繼續動畫
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(gotoNext).apply { addOnStopCompositeDisposable(this) }
    }

    /**
     * Runs on the main thread once the timer emits; the Long tick value is ignored. The
     * subscription is created in onStart, so each start schedules the timer again.
     */
    private val gotoNext = Consumer<Long> {
                // 開始 Logo 動畫
                startLogoAnimation()
            }

    /**
     * Returns true only when updateVersion is strictly newer than the installed version. Parts are
     * compared as integers, left to right, so "1.0.10" counts as newer than "1.0.9". For example,
     * 1.0.1 against 1.1.0 returns true at the second part.
     */
    private fun compareAppVersion(updateVersion:String) : Boolean {
        // A null versionName becomes an empty string, which splits into one part, so the length
        // check below returns false.
        val installedAppVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val installedAppVersionArray = installedAppVersion.split(".")
        val updateVersionArray = updateVersion.split(".")

        // 主版號、次版號、修訂號，需有此三者才繼續升版判別
        if (installedAppVersionArray.count() < 3 || updateVersionArray.count() < 3)
            return false

        for (i in 0..2) {
            // A non-numeric update part such as "beta" in "1.2.beta" stops the comparison and
            // returns false, so no forced update happens.
            val updatePart = updateVersionArray[i].trim().toIntOrNull() ?: return false
            if (installedAppVersionArray[i].toInt() < updatePart)
                return true
            else if (installedAppVersionArray[i].toInt() > updatePart)
                return false
        }

        // 以上皆非 --> 一模一樣
        return false
    }



    private fun startLogoAnimation() {
        // The logo fades to transparent over 300 ms. The version check is requested only in
        // onAnimationEnd, and its result reaches the appVersionResponse observer set up in
        // onCreate.
        binding.imageViewLogo.animate().alpha(0f).setDuration(300).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {

                        viewModel.input.checkAppVersion.onNext(Unit)

                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                }
        ).start()
    }

    private fun checkLoginStatus() {
        // True when the launch intent carries a URI with a last path segment. For example, a link
        // ending in /video/123 yields "123", which each branch below forwards as the
        // VideoDetailActivity parameter.
        val showDeepLink = intent.data?.lastPathSegment != null
        LogUtil.dd("[DEBUG]","from link: ${intent.data}, lastSegment = ${intent.data?.lastPathSegment}")
        // Every branch calls finish after starting the next screen, so Back does not return to
        // this splash.
        when (viewModel.getLoginStatus()) {
            //  如果token是空的，去到登入/註冊畫面
            is WelcomeViewModel.LoginStatus.tokenEmpty -> {
                if (showDeepLink)
                    // A user without a token still keeps the link's segment: it is passed to the
                    // landing page inside VideoDetailActivity's parameter type.
                    parameterForward(this, LandingPageActivity::class.java, VideoDetailActivity.ParameterForward(intent.data!!.lastPathSegment!!)).also {
                        startActivity(it)
                    }
                else startActivity(Intent(this@WelcomeActivity, LandingPageActivity::class.java))
                finish()
            }
            // 如果token不是空的，但是基本資料未完成，去到資料完善頁
            is WelcomeViewModel.LoginStatus.basicProfileUncompleted -> {
                if (showDeepLink)
                      // With an unfinished profile, the segment goes to SignUpSuccessActivity in
                      // the same way.
                      parameterForward(
                    this, SignUpSuccessActivity::class.java,
                    VideoDetailActivity.ParameterForward(
                        intent.data!!.lastPathSegment!!)).also {  startActivity(it) }
                else
                    startActivity(Intent(this@WelcomeActivity, SignUpSuccessActivity::class.java))
                finish()
            }
            // 如果token不是空的，基本資料完成了，直接跳轉主頁
            is WelcomeViewModel.LoginStatus.basicProfileCompleted -> {
                if (showDeepLink)
                    // With a finished profile, a link opens the video detail screen directly
                    // instead of the main tabs.
                    parameterForward(this, VideoDetailActivity::class.java, VideoDetailActivity.ParameterForward(intent.data!!.lastPathSegment!!)).also {
                        startActivity(it)
                    }
                else
                    startActivity(Intent(this@WelcomeActivity, MainTabActivity::class.java))
                finish()
            }
        }
    }

}
