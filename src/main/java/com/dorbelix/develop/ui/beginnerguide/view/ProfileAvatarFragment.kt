/*
 * Implements the avatar step of a multi-step profile setup, sharing one view model instance with
 * the hosting activity and the other step fragments. Each of the six avatar views, on its confirm
 * key, calls setSelectedImage(). That method checks which avatar currently has focus and posts
 * that avatar's drawable id to avatarImageResourceId. The next button and the back press move the
 * shared step forward or back, and the activity reacts to that step change.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileAvatarBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel

class ProfileAvatarFragment : BaseFragment() {
    private lateinit var bindings: FragmentProfileAvatarBinding
    // shares the view model stored in the hosting activity
    private val viewModel: ProfileBaseViewModel by viewModels({ requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without attaching because the fragment manager attaches it, and the
        // lifecycle owner lets LiveData expressions in the layout update while this fragment is
        // active.
        bindings = FragmentProfileAvatarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProfileAvatarFragment
            // The qualified reference is needed because inside apply a bare viewModel would name
            // the binding's own property.
            viewModel = this@ProfileAvatarFragment.viewModel
        }
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(bindings) {
            // All six handlers run the same method, so the chosen avatar comes from which view has
            // focus, not from which lambda fired.
            imageViewAvatar1.onConfirmKeyClick = { setSelectedImage() }
            imageViewAvatar2.onConfirmKeyClick = { setSelectedImage() }
            imageViewAvatar3.onConfirmKeyClick = { setSelectedImage() }
            imageViewAvatar4.onConfirmKeyClick = { setSelectedImage() }
            imageViewAvatar5.onConfirmKeyClick = { setSelectedImage() }
            imageViewAvatar6.onConfirmKeyClick = { setSelectedImage() }
            textViewNext.setOnClickListener { this@ProfileAvatarFragment.viewModel.nextStep() }
        }

        // request focus for the next button
        bindings.textViewNext.requestFocus()
    }

    /**
     * Branches are checked in order, so the first focused avatar wins, and if none has focus
     * nothing is posted. postValue hands the id to the main thread later, so observers see it only
     * after this returns; for example, confirming on avatar 3 posts img_ai_185_x_185_avatar_03.
     */
    private fun setSelectedImage() {
        when {
            bindings.imageViewAvatar1.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_01)
            }
            bindings.imageViewAvatar2.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_02)
            }
            bindings.imageViewAvatar3.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_03)
            }
            bindings.imageViewAvatar4.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_04)
            }
            bindings.imageViewAvatar5.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_05)
            }
            bindings.imageViewAvatar6.isFocused -> {
                viewModel.avatarImageResourceId.postValue(R.drawable.img_ai_185_x_185_avatar_06)
            }
        }
    }

    override fun handleOnBackPress(): Boolean = true

    override fun onBackPressed() {
        super.onBackPressed()
        // Going back changes the shared step instead of popping a back stack, since the activity
        // commits its fragment swaps without back-stack entries.
        viewModel.previousStep()
    }
}
