/*
 * Downloads an APK whose version name and link arrive as a sticky EventBus event, then hands the
 * resulting file to the system installer. onCreate takes and removes that event, closes at once if
 * none was posted, and observes the view model's outputs before it starts the download. A
 * downloaded Uri opens the install screen and closes this activity. A system error shows a dialog
 * whose OK button closes it. Going to the background cancels the download and finishes, so the
 * screen never resumes a half-done download.
 */
package com.dorbelix.develop.ui.common.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityDownloadApplicationBinding
import com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel
import com.dorbelix.utils.EventObserver
import com.dorbelix.utils.ext.lazyCreateBinding
import com.dorbelix.utils.ext.setImmersiveMode
import com.dorbelix.utils.ext.showAlertDialog
import org.greenrobot.eventbus.EventBus

class DownloadApplicationActivity : FragmentActivity() {

    data class ParameterForward(
            var versionName: String,
            var apkLink: String
    )

    private val binding by lazyCreateBinding<ActivityDownloadApplicationBinding>(R.layout.activity_download_application)
    private val viewModel by viewModels<DownloadApplicationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val parameterForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        /**
         * Removing the sticky event means a later launch without a fresh post finishes immediately
         * instead of reusing old parameters.
         */
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        if (parameterForward == null) {
            finish()
            return
        }
        viewModel.versionName.postValue(parameterForward.versionName)
        viewModel.downloadedUri.observe(this, EventObserver {
            installApk(it)
            finish()
        })
        viewModel.systemError.observe(this, Observer {
            showAlertDialog(getString(R.string.wonderciselargesize_common_alert_unknownerror_title),
                    getString(R.string.wonderciselargesize_common_alert_tryagainlater_content),
                    positiveButtonText = getString(R.string.wonderciselargesize_common_alert_button_ok),
                    positiveButtonClick = { dialog ->
                        dialog.dismiss()
                        finish()
                    })
        })
        viewModel.downloadApk(parameterForward.versionName, parameterForward.apkLink)
    }

    private fun installApk(fileUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        // NEW_TASK is required because the intent is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Back is ignored, so the screen closes only through a finished download, the error dialog or
     * going to the background.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onStart() {
        super.onStart()
        setImmersiveMode()
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelDownload()
        finish()
    }
}
