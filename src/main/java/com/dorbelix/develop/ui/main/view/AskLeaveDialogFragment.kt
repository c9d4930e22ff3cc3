/*
 * Confirms leaving the app. The positive text view finishes the host activity, the negative one
 * only closes the dialog, and the dialog closes itself when it stops.
 */
package com.dorbelix.develop.ui.main.view

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseDialogFragment
import com.dorbelix.develop.databinding.DialogFragmentAskLeaveBinding

class AskLeaveDialogFragment private constructor() : BaseDialogFragment<DialogFragmentAskLeaveBinding>(1.0, 1.0, cancelable = false) {

	@LayoutRes
	override fun layout() = R.layout.dialog_fragment_ask_leave

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindings?.textViewPositive?.setOnClickListener { requireActivity().finish() }
		bindings?.textViewNegative?.setOnClickListener { dismiss() }
		// The leave option starts focused, so pressing select right away confirms leaving.
		bindings?.textViewPositive?.requestFocus()
	}

	/**
	 * State loss is allowed because by onStop the state may already be saved, and a plain dismiss
	 * could then throw.
	 */
	override fun onStop() {
		super.onStop()
		dismissAllowingStateLoss()
	}

	companion object {

		fun newInstance() = AskLeaveDialogFragment()

	}

}
