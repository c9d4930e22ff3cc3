/*
 * Maps each header row's focus situation to one of four SelectedState values and passes it to an
 * overridable hook, so subclasses only decide how each state looks. Leanback calls
 * onSelectLevelChanged on every change in the header's select level. The method works out the
 * state from the focus of the row and of the header list that holds it. The companion holds the
 * colour resources that subclasses use for their focused and unfocused looks.
 */
package com.dorbelix.develop.ui.main.presenter

import android.view.View
import androidx.leanback.widget.RowHeaderPresenter
import androidx.recyclerview.widget.RecyclerView
import com.dorbelix.develop.R

@Suppress("UNUSED", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
open class BrowseHeaderPresenter : RowHeaderPresenter() {
    /**
     * Called when the select level changes for the Header, when we focus on the first Row down it can change that the
     * Header loses the selection.
     */
    override fun onSelectLevelChanged(holder: ViewHolder) {

        // The row view must be attached with at least two ancestors, and its grandparent must be a
        // View; otherwise the cast or the chained parent access throws.
        val rootView: View = holder.view
        val grandparentView: View = rootView.parent.parent as View

        // If the grandparent is the header RecyclerView and the list holds focus, the row is
        // FocusedWithHeader when it has focus itself, or UnfocusedWithHeader when it does not. If
        // that RecyclerView does not hold focus, the state is FocusedWithoutHeader. Any other
        // grandparent gives UnfocusedWithoutHeader.
        if (grandparentView is RecyclerView) {
            if (grandparentView.hasFocus()) {
                if (rootView.hasFocus()) {
                    onSelectedStateChanged(rootView, SelectedState.FocusedWithHeader)
                } else {
                    onSelectedStateChanged(rootView, SelectedState.UnfocusedWithHeader)
                }
            } else {
                onSelectedStateChanged(rootView, SelectedState.FocusedWithoutHeader)
            }
        } else {
            onSelectedStateChanged(rootView, SelectedState.UnfocusedWithoutHeader)
        }
    }

    /**
     * Does nothing by default; subclasses override it to restyle the row view.
     */
    open fun onSelectedStateChanged(view: View, selectedState: SelectedState) {}

    companion object {
        /**
         * Shared by the presenters and their item views so the bind defaults and focus styling use
         * the same colours.
         */
        val focusedBackgroundColorResourceId: Int = R.color.card
        val unfocusedBackgroundColorResourceId: Int = R.color.background
        val focusedTextColorResourceId: Int = R.color.content_1
        val unfocusedTextColorResourceId: Int = R.color.content_1_alpha_30
    }

    sealed class SelectedState {
        object FocusedWithHeader : SelectedState()
        object UnfocusedWithHeader : SelectedState()
        object FocusedWithoutHeader : SelectedState()
        object UnfocusedWithoutHeader : SelectedState()
    }
}
