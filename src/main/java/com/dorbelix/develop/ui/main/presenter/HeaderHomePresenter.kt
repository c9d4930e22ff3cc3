/*
 * Renders the Home entry of the browse header list as a focusable item whose look follows its
 * selected state. onCreateViewHolder builds a HeaderHomeItemView and wraps it in a
 * RowHeaderPresenter.ViewHolder. onBindViewHolder copies the row's header id and name into that
 * view and resets it to the unfocused look. onSelectedStateChanged then switches the border,
 * background, text color, icon and tag between three looks. Because binding resets the look, a
 * recycled view always starts out unfocused until a state change arrives.
 */
package com.dorbelix.develop.ui.main.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.LayoutHeaderPageItemBinding
import com.dorbelix.develop.ui.main.row.BrowseHeaderRow
import com.dorbelix.utils.LogUtil

class HeaderHomePresenter : BrowseHeaderPresenter() {
    /**
     * Inflates the shared header item layout straight into this RelativeLayout, because
     * attachToRoot is true. The binding stays on the view so later state changes can restyle the
     * same children.
     */
    class HeaderHomeItemView(context: Context) : RelativeLayout(context) {
        val binding = LayoutHeaderPageItemBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Puts every styled child back to the unfocused look: tag and border hidden, background
         * color, content_1_alpha_30 text and the unfocus icon. This way a reused view never
         * carries a focused look over from its previous item.
         */
        fun bind(item: HeaderItem) {
            binding.textViewName.text = item.name
            binding.viewTag.visibility = INVISIBLE
            binding.roundRectViewBorder.visibility = INVISIBLE
            binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(context, R.color.background))
            binding.textViewName.setTextColor(ContextCompat.getColor(context, R.color.content_1_alpha_30))
            binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_home_unfocus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RowHeaderPresenter.ViewHolder {
        val context = parent.context
        // The view is made focusable in both key and touch mode so the header itself can take
        // focus.
        val itemView = HeaderHomeItemView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return RowHeaderPresenter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        item as BrowseHeaderRow
        // The cast throws ClassCastException for anything that is not a BrowseHeaderRow. toInt
        // keeps only the low 32 bits of the Long id, so an id of 2^32 + 5 becomes view id 5.
        viewHolder.view.id = item.headerItem.id.toInt()
        (viewHolder.view as HeaderHomePresenter.HeaderHomeItemView).bind(item.headerItem)
    }

    override fun onSelectedStateChanged(view: View, selectedState: SelectedState) {
        LogUtil.ii("HeaderHome", selectedState)
        // The cast throws if this method is handed a view that onCreateViewHolder did not create.
        view as HeaderHomeItemView
        // The UnfocusedWithoutHeader branch changes nothing, so the view keeps whatever look it
        // last had.
        when (selectedState) {
            is SelectedState.FocusedWithHeader -> {
                // This is the strongest look: visible border, card background, content_1 text and
                // the onfocus icon, with the tag hidden.
                view.binding.roundRectViewBorder.visibility = View.VISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.card))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_home_onfocus)
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.UnfocusedWithHeader -> {
                // Restores exactly the look that bind() sets.
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1_alpha_30))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_home_unfocus)
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.FocusedWithoutHeader -> {
                // Focused while the header is absent: there is no border and the plain background
                // stays. The text and icon still switch to their focused forms, and the tag
                // becomes visible.
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_home_onfocus)
                view.binding.viewTag.visibility = View.VISIBLE
            }
            is SelectedState.UnfocusedWithoutHeader -> {
            }
        }
    }
}
