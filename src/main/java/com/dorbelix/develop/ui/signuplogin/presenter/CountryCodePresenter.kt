/*
 * Supplies Leanback rows for a country calling-code list. It creates one focusable view per row
 * and fills it from a CountryCodeEntity. Each view inflates its data-binding layout once, when it
 * is built. bind clears the hover flag and hides the selection marker, so a reused view carries no
 * state from its previous entry. Callers then flip those two states through setHoveredStatus and
 * setSelected.
 */
package com.dorbelix.develop.ui.signuplogin.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.leanback.widget.Presenter

import com.dorbelix.accountkit.data.entity.CountryCodeEntity
import com.dorbelix.develop.databinding.AdapterCountryCodeItemBinding

class CountryCodePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CountryCodeItemView(parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        })
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // A hard cast, so any item that is not a CountryCodeEntity throws ClassCastException.
        val entity = item as CountryCodeEntity
        (viewHolder?.view as CountryCodeItemView).bind(entity)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) = Unit

    class CountryCodeItemView(context: Context) : RelativeLayout(context) {
        val binding: AdapterCountryCodeItemBinding =
            AdapterCountryCodeItemBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(entity: CountryCodeEntity) {
            binding.countryName = entity.countryName
            binding.callingCode = entity.callingCode
            // The view may be recycled from another row, so its highlight and marker are reset
            // before any later state change is applied.
            binding.hovered = false
            binding.viewSelected.visibility = View.GONE
        }

        fun setHoveredStatus(status: Boolean){
            binding.hovered = status
        }

        /**
         * Only the selection marker's visibility changes here; the View's own selected state is
         * not passed on to the base class.
         */
        override fun setSelected(selected: Boolean) {
            if(selected) {
                binding.viewSelected.visibility = View.VISIBLE
            } else {
                binding.viewSelected.visibility = View.GONE
            }
        }
    }
}
