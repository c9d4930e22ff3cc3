/*
 * Guided-step prompt for a forced update that names the new version and offers one button.
 * newInstance packs the version and the download link into the arguments. onCreateGuidance reads
 * the version back to format the title. The click handler reads both values to open
 * DownloadApplicationActivity, then removes this step from the back stack.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import com.dorbelix.develop.R
import com.dorbelix.utils.ext.parameterForward

class VersionUpdateDialogFragment : GuidedStepSupportFragment() {

    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return object : GuidanceStylist() {
            override fun onProvideLayoutId(): Int = R.layout.layout_guidestep_version_update
        }
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        // Missing arguments give an empty version rather than a crash, and that value is passed as
        // the format argument of the title string.
        val version = arguments?.getString(BUNDLE_KEY_VERSION) ?: ""
        val title = getString(R.string.wonderciselargesize_common_dialog_mandatoryappupdates_title, version)
        return GuidanceStylist.Guidance(title,
            getString(R.string.wonderciselargesize_common_dialog_mandatoryappupdates_content),
            "",
            null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val action = GuidedAction.Builder(requireContext())
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.wonderciselargesize_common_dialog_mandatoryappupdates_button))
            .build()
        actions.add(action)
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        if (action.id == ACTION_ID_POSITIVE) {
            requireActivity().apply {
                val version = arguments?.getString(BUNDLE_KEY_VERSION) ?: ""
                val apkLink = arguments?.getString(BUNDLE_KEY_APK_LINK) ?: ""
                // Inside apply the receiver is the activity, so the label selects the fragment's
                // own startActivity; the intent comes from the parameterForward extension.
                this@VersionUpdateDialogFragment.startActivity(
                    parameterForward(
                        DownloadApplicationActivity::class.java,
                        DownloadApplicationActivity.ParameterForward(version, apkLink)
                    )
                )
            }
            // POP_BACK_STACK_INCLUSIVE removes this step together with anything pushed above it.
            popBackStackToGuidedStepSupportFragment(VersionUpdateDialogFragment::class.java, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        private const val ACTION_ID_POSITIVE = 1L

        private const val BUNDLE_KEY_VERSION = "BUNDLE_KEY_VERSION"
        private const val BUNDLE_KEY_APK_LINK = "BUNDLE_KEY_APK_LINK"
        /**
         * The arguments read by onCreateGuidance and the click handler are written here under the
         * private keys.
         */
        fun newInstance(version: String, apkLink: String): VersionUpdateDialogFragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_VERSION, version)
            bundle.putString(BUNDLE_KEY_APK_LINK, apkLink)

            val fragment = VersionUpdateDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
