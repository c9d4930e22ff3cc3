/*
 * Supplies the header views for leanback list rows: each header is a card that inflates its own
 * binding layout into itself, and on bind the row's header item name is copied into that layout's
 * text view, found by id rather than through the binding.
 */
package com.dorbelix.develop.home.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.AdapterHomeVideoHeaderBinding

class HomeHeaderPresenter : RowHeaderPresenter() {

    class HeaderView(context: Context) : BaseCardView(context) {
        val bindings: AdapterHomeVideoHeaderBinding =
            AdapterHomeVideoHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(HeaderView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)

        val headerTextView: TextView? = viewHolder?.view?.findViewById(R.id.text_view_home_list_header)
        // If the item is not a ListRow or has no header item, the text is set to null rather than
        // left unchanged.
        headerTextView?.text = (item as? ListRow)?.headerItem?.name

    }
}
