/*
 * Renders HomeVideoModel items as focusable leanback cards: onCreateViewHolder builds a
 * HomeVideoView, and onBindViewHolder hands each item to its bind method, which loads the image
 * and fills the data-binding layout.
 */
package com.dorbelix.develop.ui.workout.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.Presenter
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.databinding.AdapterRelatedVideoItemBinding
import com.dorbelix.develop.home.model.HomeVideoModel

class VideoItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context

        with(
            HomeVideoView(context).apply {
                // Both flags let the card take D-pad and touch focus, so the row can select and
                // click it.
                isFocusable = true
                isFocusableInTouchMode = true
            }
        ) {
            return ViewHolder(this)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // The cast throws for any item that is not a HomeVideoModel.
        val homeVideo = item as HomeVideoModel
        (viewHolder.view as HomeVideoView).bind(homeVideo)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    class HomeVideoView(context: Context) : BaseCardView(context) {

        val bindings: AdapterRelatedVideoItemBinding =
            AdapterRelatedVideoItemBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(item: HomeVideoModel) {
            GlideApp.with(context)
                .load(item.imageUrl)
                .into(bindings.imageViewHomeVideo)
            bindings.homeVideo = item
            // Applies the new homeVideo at once instead of on the next frame, so a recycled card
            // shows no earlier item's data.
            bindings.executePendingBindings()
        }
    }
}
