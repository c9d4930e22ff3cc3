/*
 * Renders the Settings entry of the browse header list, using the same layout and state rules as
 * the Home entry but with setting icons. onCreateViewHolder builds a focusable
 * HeaderSettingItemView inside a RowHeaderPresenter.ViewHolder. onBindViewHolder sets the view id
 * and name from the row's HeaderItem and resets the look to unfocused. onSelectedStateChanged
 * restyles the view for three of the four states and leaves it untouched for the fourth.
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

class HeaderSettingPresenter : BrowseHeaderPresenter() {
    /**
     * The layout is inflated with attachToRoot true, so its views become this view's children. The
     * binding is kept as a field so that onSelectedStateChanged can reach them.
     */
    class HeaderSettingItemView(context: Context) : RelativeLayout(context) {
        val binding = LayoutHeaderPageItemBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Resets the tag, border, background, text color and icon so a recycled view shows the
         * unfocused look no matter what state it held before.
         */
        fun bind(item: HeaderItem) {
            binding.textViewName.text = item.name
            binding.viewTag.visibility = INVISIBLE
            binding.roundRectViewBorder.visibility = INVISIBLE
            binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(context, R.color.background))
            binding.textViewName.setTextColor(ContextCompat.getColor(context, R.color.content_1_alpha_30))
            binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_setting_unfocus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RowHeaderPresenter.ViewHolder {
        val context = parent.context
        // Enabling focus in touch mode as well lets the header receive focus even when the device
        // is in touch mode.
        val itemView = HeaderSettingItemView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return RowHeaderPresenter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        item as BrowseHeaderRow
        // Setting the view id requires item to be a BrowseHeaderRow, or the cast above throws.
        // Long ids outside Int range wrap when narrowed by toInt.
        viewHolder.view.id = item.headerItem.id.toInt()
        (viewHolder.view as HeaderSettingPresenter.HeaderSettingItemView).bind(item.headerItem)
    }

    override fun onSelectedStateChanged(view: View, selectedState: SelectedState) {
        // Only views made by this presenter's onCreateViewHolder pass this cast.
        view as HeaderSettingItemView
        // UnfocusedWithoutHeader has an empty branch, so in that state the last applied look
        // remains.
        when (selectedState) {
            is SelectedState.FocusedWithHeader -> {
                // With the header shown and focused, the view gets a visible border, the card
                // background, content_1 text and the onfocus setting icon. The tag stays hidden.
                view.binding.roundRectViewBorder.visibility = View.VISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.card))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_setting_onfocus)
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.UnfocusedWithHeader -> {
                // Applies the same look that bind() gives a freshly bound view.
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1_alpha_30))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_setting_unfocus)
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.FocusedWithoutHeader -> {
                // With focus but no header, the background and hidden border stay plain. The text
                // and icon take their focused forms, and the tag is shown.
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
                view.binding.textViewName.setTextColor(ContextCompat.getColor(view.context, R.color.content_1))
                view.binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_setting_onfocus)
                view.binding.viewTag.visibility = View.VISIBLE
            }
            is SelectedState.UnfocusedWithoutHeader -> {
            }
        }
    }
}
