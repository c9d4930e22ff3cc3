/*
 * Checks the forced update flow from VersionUpdateActivity through DownloadApplicationActivity to
 * the installer, with DownloadHost.Manager set as a Robolectric shadow. The version and the APK
 * link reach the update screen as a sticky EventBus event posted before the activity is built.
 * Downloads wait until DownloadHost.runPending runs them, so the test decides when each one
 * completes. A second part calls DownloadUnit directly to show that removing downloaded files
 * deletes the APK but leaves an unrelated file in the same folder.
 */
package com.dorbelix.develop.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.ProgressBar
import androidx.leanback.app.GuidedStepSupportFragment
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.common.view.DownloadApplicationActivity
import com.dorbelix.develop.ui.common.view.VersionUpdateActivity
import com.dorbelix.downloadUtils.DownloadListener
import com.dorbelix.downloadUtils.DownloadUnit
import com.dorbelix.stub.host.DownloadHost
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import com.dorbelix.stub.server.Versions
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Forced update: the update screen with the forced version, then the APK download from the server (its version and progress on the screen) handed to the installer; removing the downloads keeps others' files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [DownloadHost.Manager::class])
class ForcedUpdateTest {

    /**
     * Clears the forced version so the server stops forcing 1.0.2 in later tests.
     */
    @After
    fun current() {
        TvHost.closeAll()
        Versions.forceUpdate(null)
    }

    @Test
    fun theUpdateScreenDownloadsTheApkAndHandsItToTheInstaller() {
        StubServer.shared()
        Versions.forceUpdate("1.0.2")
        // Posted sticky before the activity exists, so the event is still there when the activity
        // is built.
        EventBus.getDefault().postSticky(VersionUpdateActivity.ParameterForward("1.0.2", Versions.apkLink("1.0.2")))
        val update = Robolectric.buildActivity(VersionUpdateActivity::class.java).setup().get()
        TvHost.idle()
        val texts = TvHost.visibleTexts(update)
        val button = update.getString(R.string.wonderciselargesize_common_dialog_mandatoryappupdates_button)
        assertTrue(texts.toString(), texts.contains(button))
        assertTrue(texts.toString(), texts.any { it.contains("1.0.2") })

        val step = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(update.supportFragmentManager)
        // The mandatory update screen has exactly one action; single throws if there are none or
        // several.
        step.onGuidedActionClicked(step.actions.single())
        val download = TvHost.follow(update, 2000)
        assertTrue(download is DownloadApplicationActivity)

        // Exactly one download, the APK, is queued at this point, and it runs now.
        assertEquals(1, DownloadHost.runPending())
        var installer: Intent? = null
        // Keeps the first activity the application starts after the download completes; the checks
        // below require it to be the package installer view.
        TvHost.runUntil(5000) { shadowOf(download!!.application).nextStartedActivity?.also { installer = it } != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // the download screen shows the version and the progress its view model holds
        TvHost.runUntil(2000) { TvHost.visibleTexts(download).contains("100%") }
        val shown = TvHost.visibleTexts(download)
        assertTrue(shown.toString(), shown.contains(download.getString(R.string.wonderciselargesize_common_dowloadapplication_title, "1.0.2")))
        assertTrue(shown.toString(), shown.contains("100%"))
        assertEquals(100, download.findViewById<ProgressBar>(R.id.progress_bar)!!.progress)

        // removing the downloads from a shared folder takes the app's file and leaves the member's
        val shared = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val photo = File(shared, "holiday.jpg").apply { writeText("photo") }
        val apk = File(shared, "update-1.0.2.apk")
        val unit = DownloadUnit.getInstance(download.application)
        unit.startDownloadApk(Uri.parse(Versions.apkLink("1.0.2")), apk, object : DownloadListener {
            override fun onDownloadComplete(filePath: Uri?) {}
            override fun onDownloadComplete(bytes: ByteArray?) {}
            override fun onDownloadFailed(reason: Int) {}
            override fun onDownloadProgressUpdate(downloaded: Int, total: Int) {}
        })
        // This second download also stays queued until runPending runs it and writes the file.
        assertEquals(1, DownloadHost.runPending())
        assertTrue(apk.exists())
        // Removal must delete update-1.0.2.apk and leave holiday.jpg in place.
        unit.removeAllDownloadedFile(download)
        assertFalse(apk.exists())
        assertTrue(photo.exists())
    }
}
