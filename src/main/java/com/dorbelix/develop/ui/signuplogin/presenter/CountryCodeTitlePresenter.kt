/*
 * Supplies the non-focusable header rows that label sections of the country code list. Focus moves
 * past these rows onto the focusable entry rows from CountryCodePresenter. Each bound item must be
 * a String, which becomes the header text.
 */
package com.dorbelix.develop.ui.signuplogin.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.leanback.widget.Presenter

import com.dorbelix.develop.databinding.AdapterCountryCodeTitleItemBinding

class CountryCodeTitlePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CountryCodeTitleItemView(parent.context).apply {
            // Both flags are off, so D-pad and touch focus never land on a header.
            isFocusable = false
            isFocusableInTouchMode = false
        })
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Any non-String item throws ClassCastException.
        val title = item as String
        (viewHolder?.view as CountryCodeTitleItemView).bind(title)
    }

    /**
     * Binding holds no listeners or resources, so unbinding has nothing to release.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) = Unit

    class CountryCodeTitleItemView(context: Context) : RelativeLayout(context) {
        val binding: AdapterCountryCodeTitleItemBinding =
            AdapterCountryCodeTitleItemBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(title: String) {
            binding.title = title
        }
    }
}
