/*
 * Presents the history header row as a focusable item with an icon and the header item's name.
 * Binding sets the name and resets the view to its unfocused look. BrowseHeaderPresenter's focus
 * logic then calls onSelectedStateChanged, which sets the border, background, text colour, icon
 * and tag for the state it is given. The structure mirrors HeaderAccountPresenter, except that
 * this presenter also swaps the icon drawable and reads only BrowseHeaderRow.headerItem.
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
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.LayoutHeaderPageItemBinding
import com.dorbelix.develop.ui.main.row.BrowseHeaderRow

class HeaderHistoryPresenter : BrowseHeaderPresenter() {

    /**
     * Focusable even in touch mode, so the header list can give this row focus.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return HeaderHistoryItemView(parent.context).run {
            isFocusable = true
            isFocusableInTouchMode = true
            ViewHolder(this)
        }
    }

    /**
     * Throws if the item is not a BrowseHeaderRow. The view id is the header id narrowed to Int,
     * so 7L becomes 7.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        (item as BrowseHeaderRow).let { page ->
            viewHolder.view.id = page.headerItem.id.toInt()
            (viewHolder.view as HeaderHistoryItemView).bind(page.headerItem)
        }
    }

    override fun onSelectedStateChanged(view: View, selectedState: SelectedState) {
        (view as HeaderHistoryItemView).apply {
            // The with-header states switch the border, background and icon together: the card
            // background and focus icon when this row has focus, the plain background and unfocus
            // icon when it does not. FocusedWithoutHeader keeps the plain background but uses the
            // focus icon and full text colour, and shows the tag. UnfocusedWithoutHeader leaves
            // every property as it was.
            when (selectedState) {
                is SelectedState.FocusedWithHeader -> {
                    binding.roundRectViewBorder.visibility = View.VISIBLE
                    binding.constraintLayoutParent.setBackgroundColor(
                            ContextCompat.getColor(context, focusedBackgroundColorResourceId)
                    )
                    binding.textViewName.setTextColor(ContextCompat.getColor(
                            context, focusedTextColorResourceId))
                    // The icon is set to the focus variant here and in FocusedWithoutHeader, and
                    // to the unfocus variant in the other states that restyle the view.
                    binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_record_onfocus)
                    binding.viewTag.visibility = View.INVISIBLE
                }
                is SelectedState.UnfocusedWithHeader -> {
                    binding.roundRectViewBorder.visibility = View.INVISIBLE
                    binding.constraintLayoutParent.setBackgroundColor(
                            ContextCompat.getColor(context, unfocusedBackgroundColorResourceId)
                    )
                    binding.textViewName.setTextColor(ContextCompat.getColor(
                            context, unfocusedTextColorResourceId))
                    binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_record_unfocus)
                    binding.viewTag.visibility = View.INVISIBLE
                }
                is SelectedState.FocusedWithoutHeader -> {
                    binding.roundRectViewBorder.visibility = View.INVISIBLE
                    binding.constraintLayoutParent.setBackgroundColor(
                            ContextCompat.getColor(context, unfocusedBackgroundColorResourceId)
                    )
                    binding.textViewName.setTextColor(ContextCompat.getColor(
                            context, focusedTextColorResourceId))
                    binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_record_onfocus)
                    // This is the only state that makes the tag visible.
                    binding.viewTag.visibility = View.VISIBLE
                }
                is SelectedState.UnfocusedWithoutHeader -> {
                }
            }
        }
    }

    /**
     * Holds the inflated page layout through its binding, which onSelectedStateChanged uses to
     * restyle the row.
     */
    class HeaderHistoryItemView(context: Context) : RelativeLayout(context) {
        val binding: LayoutHeaderPageItemBinding = LayoutHeaderPageItemBinding.inflate(
                LayoutInflater.from(context), this, true
        )

        /**
         * Takes the HeaderItem directly, so only its name is shown.
         */
        fun bind(item: HeaderItem) {
            binding.textViewName.setText(item.name)
            binding.viewTag.visibility = View.INVISIBLE
            binding.roundRectViewBorder.visibility = View.INVISIBLE
            binding.constraintLayoutParent.setBackgroundColor(
                    ContextCompat.getColor(context, unfocusedBackgroundColorResourceId)
            )
            binding.textViewName.setTextColor(
                    ContextCompat.getColor(context, unfocusedTextColorResourceId))
            // Resetting the icon, together with the colours above, returns a recycled view to the
            // unfocused look before focus updates arrive.
            binding.imageViewIcon.setImageResource(R.drawable.icon_bg1_35x35_nav_record_unfocus)
        }
    }
}
