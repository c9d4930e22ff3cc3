/*
 * Full-screen host for the mandatory update prompt. It takes the version and download link from a
 * sticky EventBus event and places VersionUpdateDialogFragment in its container. Back presses are
 * swallowed, and the activity finishes as soon as it stops.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityVersionUpdateBinding
import com.dorbelix.utils.ext.setImmersiveMode
import org.greenrobot.eventbus.EventBus

class VersionUpdateActivity : FragmentActivity() {

    private lateinit var binding: ActivityVersionUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_update)
        val forward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        // The event is removed right after it is read so that a later launch cannot pick up the
        // same parameters; without an event the activity closes at once.
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        forward?.let { parameterForward ->
            supportFragmentManager.let {
                GuidedStepSupportFragment.add(it,
                    VersionUpdateDialogFragment.newInstance(
                        version = parameterForward.forcedUpdateVersion,
                        apkLink = parameterForward.apkLink), binding.fragmentContainer.id)
            }
        } ?: kotlin.run {
            finish()
        }
    }

    override fun onBackPressed() {
        //取消BACK功能
    }

    override fun onStart() {
        super.onStart()
        setImmersiveMode()
    }

    override fun onStop() {
        super.onStop()
        // Because it finishes on stop, leaving the prompt, for instance when the download screen
        // opens, destroys this activity.
        finish()
    }

    data class ParameterForward(var forcedUpdateVersion: String, var apkLink: String)
}
