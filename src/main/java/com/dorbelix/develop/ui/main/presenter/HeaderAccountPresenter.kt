/*
 * Presents the account header row: a focusable item view that shows the user's name and selfie.
 * Binding resets the view to its unfocused look. After that, BrowseHeaderPresenter's focus
 * callbacks restyle the view through onSelectedStateChanged, using the colour ids from the
 * companion. The view reaches its user data through BrowseHeaderRow.userItem.
 */
package com.dorbelix.develop.ui.main.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.request.RequestOptions
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.LayoutHeaderUserItemBinding
import com.dorbelix.develop.ui.main.row.BrowseHeaderRow
import com.dorbelix.utils.LogUtil

class HeaderAccountPresenter : BrowseHeaderPresenter() {

    /**
     * The item view is made focusable, including in touch mode, so the header list can move focus
     * onto it and the focus checks in BrowseHeaderPresenter have something to report.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return HeaderAccountItemView(parent.context).run {
            isFocusable = true
            isFocusableInTouchMode = true
            ViewHolder(this)
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // Any item that is not a BrowseHeaderRow makes this cast throw a ClassCastException.
        item as BrowseHeaderRow

        // The Long header id is narrowed to Int for the view id; for example, 3L becomes 3, while
        // ids outside the Int range wrap.
        viewHolder.view.id = item.headerItem.id.toInt()
        (viewHolder.view as HeaderAccountItemView).bind(item.userItem)
    }

    override fun onSelectedStateChanged(view: View, selectedState: SelectedState) {
        LogUtil.ii("HeaderAccount", selectedState)


        // The view is assumed to be the HeaderAccountItemView made in onCreateViewHolder.
        view as HeaderAccountItemView
        // FocusedWithHeader shows the border on a card background with full text colour.
        // UnfocusedWithHeader hides the border and uses the plain background with faded text.
        // FocusedWithoutHeader keeps the plain background and full text colour and shows the tag.
        // UnfocusedWithoutHeader changes nothing, so the view keeps whatever look it had last.
        when (selectedState) {
            is SelectedState.FocusedWithHeader -> {
                view.binding.roundRectViewBorder.visibility = View.VISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(
                        ContextCompat.getColor(view.context, focusedBackgroundColorResourceId)
                )
                view.binding.textViewUserName.setTextColor(ContextCompat.getColor(
                        view.context, focusedTextColorResourceId))
                // The tag is visible only in FocusedWithoutHeader; every other styled state hides
                // it.
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.UnfocusedWithHeader -> {
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(
                        ContextCompat.getColor(view.context, unfocusedBackgroundColorResourceId)
                )
                view.binding.textViewUserName.setTextColor(ContextCompat.getColor(
                        view.context, unfocusedTextColorResourceId))
                view.binding.viewTag.visibility = View.INVISIBLE
            }
            is SelectedState.FocusedWithoutHeader -> {
                view.binding.roundRectViewBorder.visibility = View.INVISIBLE
                view.binding.constraintLayoutParent.setBackgroundColor(
                        ContextCompat.getColor(view.context, unfocusedBackgroundColorResourceId)
                )
                view.binding.textViewUserName.setTextColor(ContextCompat.getColor(
                        view.context, focusedTextColorResourceId))
                view.binding.viewTag.visibility = View.VISIBLE
            }
            is SelectedState.UnfocusedWithoutHeader -> {
            }
        }
    }

    /**
     * Inflates the header user layout into itself once, and keeps the binding so the presenter can
     * restyle the child views later.
     */
    class HeaderAccountItemView(context: Context) : RelativeLayout(context) {
        val binding: LayoutHeaderUserItemBinding =
                LayoutHeaderUserItemBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * A null item leaves the name text empty. Every style property is reset to the unfocused
         * look, so a recycled view does not keep the highlight from its previous row.
         */
        fun bind(item: BrowseHeaderRow.UserItem?) {
            binding.textViewUserName.setText(item?.userName)
            binding.viewTag.visibility = View.INVISIBLE
            binding.roundRectViewBorder.visibility = View.INVISIBLE
            binding.constraintLayoutParent.setBackgroundColor(
                    ContextCompat.getColor(context, unfocusedBackgroundColorResourceId)
            )
            binding.textViewUserName.setTextColor(ContextCompat.getColor(
                    context, unfocusedTextColorResourceId))

            // Loads the selfie centre-cropped, showing the avatar drawable as a placeholder until
            // the image arrives.
            GlideApp.with(context)
                    .applyDefaultRequestOptions(RequestOptions.centerCropTransform())
                    .load(item?.userSelfieUri)
                    .placeholder(R.drawable.img_ai_185_x_185_avatar_00)
                    .into(binding.imageViewUserSelfie)
        }
    }
}
