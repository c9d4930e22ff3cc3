/*
 * Renders leanback row headers with a custom inflated layout whose single text view shows the
 * row's header name.
 */
package com.dorbelix.develop.ui.workout.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

import com.dorbelix.develop.databinding.AdapterRelatedVideoHeaderBinding

class RelatedVideoHeaderPresenter : RowHeaderPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Each header gets a fresh HeaderView built from the parent's context.
        return ViewHolder(HeaderView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        val headerView = viewHolder?.view as HeaderView
        // Only ListRow items supply a name; any other item leaves the text null.
        headerView.binding.textViewRelatedVideoHeader.text = (item as? ListRow)?.headerItem?.name
    }

    class HeaderView(context: Context) : RelativeLayout(context) {
        /**
         * Inflated with attachToParent true, so the layout becomes this RelativeLayout's child.
         */
        val binding = AdapterRelatedVideoHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
