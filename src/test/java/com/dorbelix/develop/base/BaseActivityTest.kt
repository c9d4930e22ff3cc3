/*
 * Runs LandingPageActivity under TV qualifiers to check behaviour shared by every screen: the
 * force-update broadcast, the MENU key gate, the progress dialog across a recreate, and the dialog
 * shown for each AppError. Each screen built here is recorded, so close can tear it down after the
 * test. runCatching keeps one failed teardown from stopping the rest.
 */
package com.dorbelix.develop.base

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.common.view.VersionUpdateActivity
import com.dorbelix.develop.ui.landing.view.LandingPageActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** What every screen does: the force-update broadcast, the MENU key and the error dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class BaseActivityTest {

    private val screens = ArrayList<ActivityController<LandingPageActivity>>()

    /**
     * setup takes the activity through create, start and resume before it is returned.
     */
    private fun screen() = Robolectric.buildActivity(LandingPageActivity::class.java).setup().also { screens.add(it) }.get()

    /** No window of these screens may outlive the test: a later test's set-up would lay it out. */
    @After
    fun close() = screens.forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun theForceUpdateBroadcastOpensTheUpdateScreen() {
        val screen = screen()
        // setPackage addresses the broadcast to this app; the extra carries the version string.
        screen.sendBroadcast(Intent("action.br.force.update.version").setPackage(screen.packageName)
            .putExtra("key.force.update.version", "1.0.2"))
        // Idling lets the receiver run before the started activity is checked.
        TvHost.idle()
        assertEquals(VersionUpdateActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMenuKeyOpensSystemSettingsOnlyForASignedInMemberWithACompleteProfile() {
        val screen = screen()
        val menu = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)
        // With no member signed in, MENU starts nothing.
        screen.dispatchKeyEvent(menu)
        assertNull(shadowOf(screen).nextStartedActivity)

        StubServer.shared()
        // A signed-up member whose basic profile is incomplete still gets nothing.
        SignedUpMember.create()
        screen.dispatchKeyEvent(menu)
        assertNull(shadowOf(screen).nextStartedActivity)
        // With a complete profile and no exercise running, MENU opens the system settings.
        App.getInstance().userProfileType.isBasicProfileCompleted = true
        App.getInstance().setExercising(false)
        screen.dispatchKeyEvent(menu)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        // Key up starts nothing; only the key-down event acts.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aProgressDialogShowingWhenTheScreenIsRecreatedGoesWithTheOldScreen() {
        val controller = Robolectric.buildActivity(LandingPageActivity::class.java).setup().also { screens.add(it) }
        // The dialog is shown and idled into place before the recreate, so the old screen owns it.
        controller.get().showProgressDialog()
        TvHost.idle()
        controller.recreate()
        TvHost.idle()
        // The recreated screen's fragment manager has no fragment under that tag.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("ProgressDialogFragment"))
    }

    @Test
    fun eachErrorShowsItsDialog() {
        val screen = screen()
        // Shows the error through handleAppError, idles so the dialog appears, and returns the
        // title of the latest dialog.
        fun titleOf(error: AppError): String {
            screen.handleAppError(error)
            TvHost.idle()
            val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
            return shadowOf(dialog).title.toString()
        }
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_nointernet_title), titleOf(AppError.networkDisconnected))
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_datareceivetimeout_title), titleOf(AppError.socketTimeout))
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_servermaintenance_title),
            titleOf(AppError.apiError(AppError.ApiErrorReason.serverMaintenance)))
        // A reason that is mapped from a code shows the server-error title, and its message
        // includes that code, 0200117.
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_severerror_title),
            titleOf(AppError.apiError(AppError.ApiErrorReason.cellphoneAlreadySignedUp)))
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("0200117"))
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_unknownerror_title), titleOf(AppError.noData))
    }
}
