package com.dorbelix.develop.ui.common.view

import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseDialogFragment
import com.dorbelix.develop.databinding.DialogFragmentProgressBinding

/**
 * Full-width and not cancelable by the user; created only through newInstance.
 */
class ProgressDialogFragment private constructor() : BaseDialogFragment<DialogFragmentProgressBinding>(widthRatio = 1.0, heightRatio = 1.0, cancelable = false) {

    override fun layout(): Int = R.layout.dialog_fragment_progress

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }
}
