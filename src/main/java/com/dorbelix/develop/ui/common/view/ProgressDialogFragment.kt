package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseDialogFragment
import com.dorbelix.develop.databinding.DialogFragmentProgressBinding

/**
 * Full-width and not cancelable by the user; create it through newInstance.
 */
class ProgressDialogFragment : BaseDialogFragment<DialogFragmentProgressBinding>(widthRatio = 1.0, heightRatio = 1.0, cancelable = false) {

    override fun layout(): Int = R.layout.dialog_fragment_progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy restored with a re-created activity has no owner left to dismiss it, so it closes
        // at once; the screen shows a new one if it is still loading.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }
}
