/*
 * Base activity that ties screen plumbing to the lifecycle. It re-applies immersive mode after
 * keyboard changes and dialog dismissals, forwards start and stop to a disposable delegate, and
 * listens for a force-update broadcast only between onStart and onStop. Errors go to
 * handleAppError, which either logs out on an empty bearer token or turns the error into a title,
 * message and button label for an alert. The menu key opens system settings only when a bearer
 * token exists, the basic profile is complete and no exercise is running. logout clears tokens,
 * preferences and the AppSync cache, then restarts at the welcome screen in a fresh task.
 */
package com.dorbelix.develop.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo.exception.ApolloException
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.common.view.ProgressDialogFragment
import com.dorbelix.develop.ui.common.view.VersionUpdateActivity
import com.dorbelix.develop.ui.landing.view.WelcomeActivity
import com.dorbelix.utils.LogUtil
import com.dorbelix.utils.ext.parameterForward
import com.dorbelix.utils.ext.setImmersiveMode
import com.dorbelix.utils.ext.showAlertDialog
import com.dorbelix.utils.ext.showToast
import io.reactivex.disposables.Disposable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

open class BaseActivity : FragmentActivity() {

    /**
     * Receives onStart and onStop from this activity; subclasses reach it only through isOnStop
     * and the add and delete helpers below.
     */
    private val mOnStopCompositeDisposableDelegate = OnStopCompositeDisposableDelegate()

    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Handle from the keyboard listener registered in onCreate; it is released in onDestroy so the
     * listener does not outlive the activity.
     */
    private var unregistrar: Unregistrar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        unregistrar = KeyboardVisibilityEvent.registerEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Re-applies immersive mode 100 ms after the keyboard opens or closes, so the
                    // call runs after the visibility change has been handled.
                    Handler().postDelayed({
                        setImmersiveMode()
                    }, 100)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        unregistrar?.unregister()
    }

    override fun onStart() {
        super.onStart()

        setImmersiveMode()
        // Called each time the activity becomes visible, paired with the delegate's onStop call in
        // onStop.
        mOnStopCompositeDisposableDelegate.onStart()

        val intentFilter = IntentFilter()
        intentFilter.addAction("action.br.force.update.version")
        // Registered in onStart and removed in onStop, so a force-update broadcast is acted on
        // only while the activity is visible; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering it.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()

        mOnStopCompositeDisposableDelegate.onStop()

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the exception is printed and ignored so onStop still completes.
        try {
            unregisterReceiver(receiver)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                // All four checks must pass for the menu key to be consumed; otherwise the event
                // falls through to the default dispatch at the end.
                if (App.instance.accountKit.oAuthConfigurationProvider != null &&
                    App.instance.accountKit.oAuthConfigurationProvider?.getBearerToken() != null &&
                    App.instance.accountKit.userProfileType.isBasicProfileCompleted &&
                    !App.instance.isExercising()) {
                    // Only the first ACTION_DOWN opens settings. ACTION_UP and repeated downs are
                    // still consumed by the return below, so they never reach the default
                    // handling.
                    if (event?.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                        gotoSettings()
                    }
                    return true
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    fun isOnStop() = mOnStopCompositeDisposableDelegate.isOnStop()

    protected fun addOnStopCompositeDisposable(disposable: Disposable) =
        mOnStopCompositeDisposableDelegate.addOnStopCompositeDisposable(disposable)

    protected fun deleteOnStopCompositeDisposable(disposable: Disposable) =
        mOnStopCompositeDisposableDelegate.deleteOnStopCompositeDisposable(disposable)

    fun showProgressDialog() {
        // Dismisses any dialog already showing, so progressDialogFragment tracks at most one
        // fragment at a time.
        dismissProgressDialog()
        progressDialogFragment = ProgressDialogFragment.newInstance()
        progressDialogFragment?.show(supportFragmentManager, ProgressDialogFragment::class.java.simpleName)
    }

    fun dismissProgressDialog() {
        // Immersive mode is re-applied 100 ms later even when no dialog was showing.
        Handler().postDelayed({
            setImmersiveMode()
        }, 100)

        progressDialogFragment?.run {
            // dismissAllowingStateLoss can run after state has been saved, where dismiss would
            // throw. Clearing the field makes a second call do nothing except the delayed
            // immersive-mode call.
            dismissAllowingStateLoss()
            progressDialogFragment = null
        }
    }

    fun handleAppError(appError: AppError) {
        // An empty bearer token gets no alert; the user is logged out and sent to the welcome
        // screen.
        if (appError is AppError.bearerTokenEmpty) {
            logout()
            return
        }

        // Each branch yields the title, the message and the single button label. Only the
        // no-internet case uses the settings label, which matches the click handler below.
        val (title, content, btnLeft) =
            when (appError) {
                is AppError.networkDisconnected ->
                    Triple(
                        getString(R.string.wonderciselargesize_common_alert_nointernet_title),
                        getString(R.string.wonderciselargesize_common_alert_nointernet_content),
                        getString(R.string.wonderciselargesize_common_alert_button_setting))

                is AppError.socketTimeout ->
                    Triple(
                        getString(R.string.wonderciselargesize_common_alert_datareceivetimeout_title),
                        getString(R.string.wonderciselargesize_common_alert_connectiontimeout_content),
                        getString(R.string.wonderciselargesize_common_alert_button_ok))

                is AppError.apiError -> {
                    // Server maintenance gets a generic try-again message. Any other API reason
                    // gets the server-error message with the code from getErrorCode formatted into
                    // it.
                    if (appError.reason is AppError.ApiErrorReason.serverMaintenance)
                        Triple(
                            getString(R.string.wonderciselargesize_common_alert_servermaintenance_title),
                            getString(R.string.wonderciselargesize_common_alert_tryagainlater_content),
                            getString(R.string.wonderciselargesize_common_alert_button_ok))
                    else
                        Triple(
                            getString(R.string.wonderciselargesize_common_alert_severerror_title),
                            String.format(getString(R.string.wonderciselargesize_common_alert_severerror_content),
                                AppError.ApiErrorReason.getErrorCode(appError.reason)),
                            getString(R.string.wonderciselargesize_common_alert_button_ok))
                }

                else ->
                    Triple(getString(R.string.wonderciselargesize_common_alert_unknownerror_title),
                        getString(R.string.wonderciselargesize_common_alert_tryagainlater_content),
                        getString(R.string.wonderciselargesize_common_alert_button_ok))
            }

        // For a network error the button opens Wi-Fi settings; for every other error it dismisses
        // the dialog.
        showAlertDialog(title, content, null, btnLeft, null) {
            when (appError) {
                is AppError.networkDisconnected -> gotoNetworkSettings()
                else -> it.dismiss()
            }
        }
    }

    /**
     * onStart and onStop must both use this same instance, because unregisterReceiver matches by
     * instance.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are dropped before logging.
            val action = intent.action ?: return
            LogUtil.dd(action)

            when (intent.action) {
                "action.br.force.update.version" -> startVersionUpdateActivity(intent)
            }
        }
    }

    private fun startVersionUpdateActivity(intent: Intent) {
        // Missing extras become empty strings, so VersionUpdateActivity always receives non-null
        // values.
        val versionName = intent.getStringExtra("key.force.update.version").orEmpty()
        val downloadLink = intent.getStringExtra("key.force.update.link").orEmpty()

        startActivity(
            parameterForward(
                VersionUpdateActivity::class.java,
                VersionUpdateActivity.ParameterForward(
                    versionName,
                    downloadLink
                )
            )
        )
    }

    fun logout() {
        // Token invalidation runs only when a provider exists; the local stores below are cleared
        // either way.
        App.instance.accountKit.oAuthConfigurationProvider?.invalidateAccessToken()
        App.instance.accountKit.oAuthConfigurationProvider?.invalidateBearerToken()

        App.instance.userProfileType.clearAll()
        App.instance.loginPreference.clearAll()
        App.instance.userTokenType.clearAll()
        // An ApolloException from clearing the mutation queue or the store is printed and
        // swallowed, so navigation to the welcome screen still happens.
        try {
            App.instance.accountKit.awsAppSyncClient.run {
                clearMutationQueue()
                store.clearAll().execute()
            }

        } catch (e: ApolloException) {
            e.printStackTrace()
        }

        startActivity(
            Intent(this, WelcomeActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back
                // cannot return to screens shown before logout.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
    }

    fun gotoNetworkSettings() {
        // startActivity throws ActivityNotFoundException when no activity handles the intent; any
        // exception here becomes a toast instead of a crash.
        try {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            showToast("can't go to network setting page")
        }
    }

    fun gotoDisplaySettings() {
        try {
            startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            showToast("can't go to display setting page")
        }
    }

    /**
     * Reached only from the menu-key path in dispatchKeyEvent.
     */
    private fun gotoSettings() {
        try {
            startActivity(Intent(Settings.ACTION_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            showToast("can't go to setting page")
        }
    }
}
