/*
 * Binds a TrainingVideo into a detail card with three focusable buttons: start workout, join VIP
 * and more. The presenter creates one VideoDetailView per holder and hands each bound item to its
 * bind method, which stores the video and fills the data-bound layout. Focus listeners restyle
 * each button, and click listeners read the stored video at click time, so they act on whichever
 * video was bound last. The more button passes the video to the description screen through a
 * sticky EventBus event rather than an intent extra.
 */
package com.dorbelix.develop.ui.workout.presenter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumMembershipLevel
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.AdapterVideoDetailBinding
import com.dorbelix.develop.ui.trainingDevice.view.TrainingDeviceSelectionActivity
import com.dorbelix.develop.ui.payment.view.PaymentActivity
import com.dorbelix.develop.ui.workout.model.TrainingVideo
import com.dorbelix.develop.ui.workout.view.VideoDescriptionActivity

import org.greenrobot.eventbus.EventBus

class VideoDetailPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(VideoDetailView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any item other than a TrainingVideo makes this cast throw.
        val trainingVideo = item as TrainingVideo
        (viewHolder.view as VideoDetailView).bind(trainingVideo)
    }

    /**
     * Nothing is cleared on unbind; the view keeps its last video until bound again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}

    class VideoDetailView(context: Context) : RelativeLayout(context) {

        /**
         * Null until bind runs; the click handlers read it when clicked, not when they are
         * attached.
         */
        private var mTrainingVideo: TrainingVideo? = null
        val binding = AdapterVideoDetailBinding.inflate(LayoutInflater.from(context), this, true)

        init {

            // Focused buttons switch to the main background with dark text and an on-focus icon;
            // unfocused ones revert to the secondary palette.
            binding.linearLayoutStartParent.setOnFocusChangeListener { view, isFocus ->
                if (isFocus) {
                    binding.imageViewStartIcon.setImageResource(R.drawable.icon_24x24_play_onfocus)
                    binding.linearLayoutStartParent.setBackgroundColor(ContextCompat.getColor(context, R.color.main))
                    binding.textViewStartWorkout.setTextColor(ContextCompat.getColor(context, R.color.dark_1))
                } else {
                    binding.imageViewStartIcon.setImageResource(R.drawable.icon_24x24_play_unfocus)
                    binding.linearLayoutStartParent.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary))
                    binding.textViewStartWorkout.setTextColor(ContextCompat.getColor(context, R.color.content_1))
                }
            }

            // Same focus styling but with a yellow state colour and no icon to swap.
            binding.linearLayoutJoinVipParent.setOnFocusChangeListener { view, isFocus ->
                if (isFocus) {
                    binding.linearLayoutJoinVipParent.setBackgroundColor(ContextCompat.getColor(context, R.color.state_yellow))
                    binding.textViewJoinVip.setTextColor(ContextCompat.getColor(context, R.color.dark_1))
                } else {
                    binding.linearLayoutJoinVipParent.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary))
                    binding.textViewJoinVip.setTextColor(ContextCompat.getColor(context, R.color.content_1))
                }
            }

            binding.linearLayoutMoreParent.setOnFocusChangeListener { view, isFocus ->
                if (isFocus) {
                    binding.imageViewMoreIcon.setImageResource(R.drawable.icon_24x24_detail_onfocus)
                    binding.linearLayoutMoreParent.setBackgroundColor(ContextCompat.getColor(context, R.color.main))
                    binding.textViewMore.setTextColor(ContextCompat.getColor(context, R.color.dark_1))
                } else {
                    binding.imageViewMoreIcon.setImageResource(R.drawable.icon_24x24_detail_unfocus)
                    binding.linearLayoutMoreParent.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary))
                    binding.textViewMore.setTextColor(ContextCompat.getColor(context, R.color.content_1))
                }
            }

            binding.linearLayoutStartParent.setOnClickListener {
                val intent = Intent(context, TrainingDeviceSelectionActivity::class.java)
                // Sends -1 if clicked before any video was bound.
                intent.putExtra("key_video_id", mTrainingVideo?.videoId ?: -1)
                intent.putExtra("key_is_with_device", false)
                context.startActivity(intent)
            }

            binding.linearLayoutJoinVipParent.setOnClickListener {
                context.startActivity(Intent(context, PaymentActivity::class.java))
            }

            binding.linearLayoutMoreParent.setOnClickListener {
                val trainingVideo = mTrainingVideo
                // Skipped entirely when no video is bound, so nothing is posted or opened.
                if (trainingVideo != null) {
                    // Posted sticky before starting the activity so the event is still held when
                    // the new screen registers and reads it.
                    EventBus.getDefault().postSticky(VideoDescriptionActivity.ParameterForward(trainingVideo))
                    context.startActivity(Intent(context, VideoDescriptionActivity::class.java))
                }
            }

        }

        fun bind(trainingVideo: TrainingVideo) {
            mTrainingVideo = trainingVideo
            binding.textViewVideoName.text = trainingVideo.name
            binding.textViewDescription.text = trainingVideo.description
            binding.strength = trainingVideo.strength
            // Integer division truncates: 150 seconds gives 2 minutes, and anything under 60 gives
            // 0.
            binding.trainingVideoLengthMinute = trainingVideo.fileLengthInSeconds/60
            // Elvis binds tighter than ==, so the flag is true when the membership level equals
            // the BASIC value or the video is free.
            binding.isVip =   App.instance.userProfileType.membershipLevel?: "" == DorbelixCommonModelEnumMembershipLevel.BASIC.value || trainingVideo.isFree
        }

    }

}
