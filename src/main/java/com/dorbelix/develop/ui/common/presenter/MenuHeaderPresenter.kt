/*
 * Renders the entries of a Leanback menu column as focusable header items and reports a chosen
 * entry through clickListener, on either a click or a D-pad right press. The presenter creates a
 * MenuHeaderItemView per holder, and onBindViewHolder hands it the MenuRow and attaches both
 * listeners. The view restyles itself in setSelected: the selected entry gets a light title, card
 * background and visible border, while the others revert and keep a checked title only when their
 * row id matches the grid's selected position.
 */
package com.dorbelix.develop.ui.common.presenter

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridView

import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.LayoutMenuHeaderBinding
import com.dorbelix.develop.ui.common.row.MenuRow
import com.dorbelix.utils.LogUtil

class MenuHeaderPresenter : Presenter() {
    var clickListener: ((MenuRow) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Both focus flags let the item take focus, which the D-pad key listener set in
        // onBindViewHolder needs in order to receive key events.
        val view = MenuHeaderItemView(parent.context)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // The listeners below capture this menuRow, so each rebind replaces them and a recycled
        // view reports its current row.
        val menuRow = item as MenuRow
        val view = viewHolder?.view as? MenuHeaderItemView
        view?.bind(menuRow)
        // D-pad right triggers the click on key down only, so one press invokes it
        // once. Returning false lets the key event propagate to normal focus movement.
        viewHolder?.view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) if (event.action == KeyEvent.ACTION_DOWN) clickListener?.invoke(
                menuRow
            )
            false
        }
        viewHolder?.view?.setOnClickListener { clickListener?.invoke(menuRow) }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    class MenuHeaderItemView(context: Context) : RelativeLayout(context) {
        var binding: LayoutMenuHeaderBinding =
            LayoutMenuHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        var menuRow: MenuRow? = null

        fun bind(menuRow: MenuRow) {
            this.menuRow = menuRow
            // Row id 0 starts with a checked title; for other rows the checked state is set when
            // setSelected(false) runs.
            if (menuRow.id == 0) {
                binding.textViewMenuHeaderTitle.isChecked = true
            }
            binding.textViewMenuHeaderTitle.text = menuRow.title
            // The border starts hidden and is shown only while setSelected(true) is in effect.
            binding.roundRectViewMenuHeaderBorder.visibility = View.INVISIBLE
        }

        override fun setSelected(selected: Boolean) {
            LogUtil.ii("MenuHeader", "setSelected", selected)
            if (selected) {
                binding.textViewMenuHeaderTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.aeeeeee
                    )
                )
                binding.relativeLayoutMenuHeaderParent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.a232838_card
                    )
                )
                binding.roundRectViewMenuHeaderBorder.visibility = View.VISIBLE
            } else {
                // Reads the VerticalGridView two levels up; if the view is not placed that way the
                // cast gives null and the checked state is left unchanged. The grid position is
                // compared with the row id, so ids are expected to match positions, e.g. row id 2
                // stays checked while position 2 is selected in the grid.
                val verticalGrid =
                    (binding.root.parent.parent as? VerticalGridView)
                verticalGrid?.let {
                    binding.textViewMenuHeaderTitle.isChecked =
                        verticalGrid.selectedPosition == menuRow?.id
                }
                binding.textViewMenuHeaderTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.a646b80_text
                    )
                )
                binding.relativeLayoutMenuHeaderParent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                binding.roundRectViewMenuHeaderBorder.visibility = View.INVISIBLE
            }
        }
    }
}
