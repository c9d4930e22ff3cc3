/*
 * Lets the user pick one of six avatar images and returns the choice to the caller. The launching
 * intent supplies a user name and an optional preselected avatar id, and both go into the view
 * model whose LiveData the layout binds to. Each avatar view's confirm-key callback overwrites the
 * view model's avatarResourceId, and Done reads it back to build the activity result.
 */
package com.dorbelix.develop.ui.account.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityAccountAvatarSelectionBinding
import com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel
import com.dorbelix.utils.ext.lazyCreateBinding

class AccountAvatarSelectionActivity : BaseActivity()
{

    companion object {

        const val EXTRA_BUNDLE_USER_NAME = "EXTRA_BUNDLE_USER_NAME" // String

        /**
         * Int drawable id, read and written under the same key in both directions.
         */
        const val EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID = "EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID"
    }

    private val viewModel: AccountAvatarSelectionViewModel by viewModels()
    private val bindings: ActivityAccountAvatarSelectionBinding by lazyCreateBinding(R.layout.activity_account_avatar_selection)


    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        bindings.viewModel = viewModel
        bindings.lifecycleOwner = this
        viewModel.userName.value = intent.getStringExtra(EXTRA_BUNDLE_USER_NAME)
        // -1 marks a missing extra, and in that case the view model keeps its own starting value.
        val selectedAvatarResId = intent.getIntExtra(EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID, -1)
        if (selectedAvatarResId != -1)
            viewModel.avatarResourceId.value = selectedAvatarResId

        bindings.imageViewAvatar1.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_01 }
        bindings.imageViewAvatar2.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_02 }
        bindings.imageViewAvatar3.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_03 }
        bindings.imageViewAvatar4.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_04 }
        bindings.imageViewAvatar5.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_05 }
        bindings.imageViewAvatar6.onConfirmKeyClick =
        { viewModel.avatarResourceId.value = R.drawable.img_ai_185_x_185_avatar_06 }

        bindings.textViewDone.setOnClickListener()
        {
            // -1 is taken as no selection and cancels. Any other value is put back into the
            // launching intent, which putExtra returns, so the OK result also carries the original
            // user-name extra.
            if (viewModel.avatarResourceId.value == -1)
                setResult(Activity.RESULT_CANCELED)
            else
                setResult(Activity.RESULT_OK,
                    intent.putExtra(EXTRA_BUNDLE_SELECTED_AVATAR_RESOURCE_ID,
                        viewModel.avatarResourceId.value!!))

            finish()
        }
    }
}
