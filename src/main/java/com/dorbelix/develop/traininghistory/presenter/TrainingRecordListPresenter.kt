/*
 * A Leanback presenter that inflates a training-record card, binds a TrainingRecordListModel to it
 * and sends clicks to an optional callback. The view holder loads the trophy and cover images with
 * Glide and shows the card at half opacity until it gains focus.
 */
package com.dorbelix.develop.traininghistory.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.databinding.AdapterTrainingRecordBinding
import com.dorbelix.develop.traininghistory.model.TrainingRecordListModel
import com.dorbelix.develop.ui.trainingDevice.presenter.BaseShadowViewHolder
import com.dorbelix.utils.Utils

class TrainingRecordListPresenter : Presenter() {

    var onClickListener: ((TrainingRecordListModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val bindings = AdapterTrainingRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrainingRecordViewHolder(bindings)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Any holder or item of another type is ignored, and nothing is bound.
        if (viewHolder is TrainingRecordViewHolder && item is TrainingRecordListModel) {
            // The listener is replaced on every bind, so a recycled card reports the item it now
            // shows. onClickListener is read only at click time, so a callback assigned later
            // still takes effect.
            viewHolder.bindings.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            viewHolder.bind(item)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) { }

    class TrainingRecordViewHolder(val bindings: AdapterTrainingRecordBinding) : BaseShadowViewHolder<TrainingRecordListModel>(bindings.root) {

        override var scaleFactor = 1.1f

        override fun bind(item: TrainingRecordListModel) {
            super.bind(item)

            bindings.imageViewTrainingRecordTrophy.setImageResource(-1)
            // The trophy image is chosen from scorePercent.
            val trophyDrawableId = Utils.getTrophyScoreResourceId(item.scorePercent)
            bindings.root.apply {
                GlideApp.with(context).load(trophyDrawableId).into(bindings.imageViewTrainingRecordTrophy)
                GlideApp.with(context).load(item.imageUrl).into(bindings.imageViewTrainingRecord)
            }

            // Every bind resets the card to half opacity; onFocusChanged raises it to 1 while the
            // card has focus.
            bindings.alphaValue = .5f
            bindings.trainRecord = item
            // Flushes the bindings at once, so a recycled card shows the new values before it is
            // drawn.
            bindings.executePendingBindings()
        }

        override fun onFocusChanged(hasFocus: Boolean) {
            super.onFocusChanged(hasFocus)
            bindings.alphaValue = if (hasFocus) 1f else .5f
            bindings.executePendingBindings()
        }
    }
}
