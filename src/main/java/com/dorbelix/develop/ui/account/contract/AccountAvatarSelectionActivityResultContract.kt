/*
 * Launches the avatar selection screen with a user name and the current avatar resource ID as
 * intent extras, and reads the chosen resource ID back from the result. The same extra key carries
 * the ID in both directions, and -1 means no selection.
 */
package com.dorbelix.develop.ui.account.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dorbelix.develop.ui.account.view.AccountAvatarSelectionActivity

class AccountAvatarSelectionActivityResultContract : ActivityResultContract<Pair<String, Int>, Int>() {
    companion object {
        const val EXTRA_BUNDLE_USER_NAME = "EXTRA_BUNDLE_USER_NAME"
        const val EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID = "EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID"
    }

    /**
     * Returns -1 when the result is not RESULT_OK, when there is no intent, or when the extra is
     * absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getIntExtra(EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID, -1)
        } else {
            -1
        }
    }

    override fun createIntent(context: Context, input: Pair<String, Int>): Intent {
        return Intent(context, AccountAvatarSelectionActivity::class.java)
            .putExtra(EXTRA_BUNDLE_USER_NAME, input.first)
            .putExtra(EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID, input.second)
    }
}
