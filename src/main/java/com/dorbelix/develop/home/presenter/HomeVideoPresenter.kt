/*
 * Presents HomeVideoModel items as focusable leanback cards: onCreateViewHolder builds a
 * HomeVideoView with its binding inflated into the card, and onBindViewHolder casts the item and
 * hands it to bind, which starts the Glide image load and sets the data-binding variable.
 */
package com.dorbelix.develop.home.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.Presenter
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.databinding.AdapterHomeVideoBinding
import com.dorbelix.develop.home.model.HomeVideoModel

class HomeVideoPresenter : Presenter() {

    class HomeVideoView(context: Context) : BaseCardView(context) {

        val bindings: AdapterHomeVideoBinding =
            AdapterHomeVideoBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(item: HomeVideoModel) {
            GlideApp.with(context)
                .load(item.imageUrl)
                .into(bindings.imageViewHomeVideo)
            bindings.homeVideo = item
            // Applies the new homeVideo value to the views at once instead of on the next frame,
            // so a recycled card does not briefly show the previous item's data.
            bindings.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = HomeVideoView(parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Any item that is not a HomeVideoModel throws ClassCastException here.
        val homeVideoModel = item as HomeVideoModel
        val cardView = viewHolder.view as HomeVideoView
        cardView.bind(homeVideoModel)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
