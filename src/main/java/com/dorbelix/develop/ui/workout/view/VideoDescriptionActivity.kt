/*
 * Shows one training video's description. onCreate reads the TrainingVideo sent as a sticky
 * ParameterForward event on the default EventBus. It binds that video into the layout and loads
 * its image as the background.
 */
package com.dorbelix.develop.ui.workout.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityVideoDescriptionBinding
import com.dorbelix.develop.ui.workout.model.TrainingVideo
import org.greenrobot.eventbus.EventBus

class VideoDescriptionActivity : BaseActivity() {
    data class ParameterForward(val trainingVideo: TrainingVideo)

    private lateinit var binding: ActivityVideoDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_description)

        val parameterForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        // Removing the sticky event right after reading it keeps a later opening from showing the
        // same video again.
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)

        // Without a pending event there is nothing to show, so the activity finishes.
        if (parameterForward != null) {
            binding.trainingVideo = parameterForward.trainingVideo
            GlideApp.with(this)
                .load(parameterForward.trainingVideo.imageUrl)
                .into(binding.imageViewBackground)
        } else finish()
    }
}
