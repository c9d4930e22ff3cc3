/*
 * Shows an editable account profile screen and keeps its views and an AccountProfileViewModel in
 * step in both directions. Either avatar view opens an avatar picker with the current name and
 * avatar id, and the picked id flows back through viewModel.avatarResourceId to the image. Each
 * radio group shows its paired text view while nothing is checked. Save copies the radio group
 * values into the view model and calls updateProfile. The loading and result LiveData then drive a
 * progress dialog, focus, a header reload in MainBrowseFragment, or the activity's error handling.
 */
package com.dorbelix.develop.ui.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentAccountProfileBinding
import com.dorbelix.develop.ui.account.contract.AccountAvatarSelectionActivityResultContract
import com.dorbelix.develop.ui.account.control.AccountProfileViewModel
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.utils.EventObserver
import com.dorbelix.utils.Result

class AccountProfileFragment : BaseFragment(), CustomBrowseSupportFragment.CustomMainFragmentAdapterProvider {
    /**
     * This is assigned in onCreateView, so onViewCreated and the callbacks that read it rely on
     * that ordering.
     */
    internal lateinit var binding: FragmentAccountProfileBinding
    /**
     * Scoped to this fragment and created lazily on first access, which here is the binding setup
     * in onCreateView.
     */
    internal val viewModel: AccountProfileViewModel by viewModels()

    /**
     * The result is applied unless it is null or -1, so backing out of the picker leaves the current
     * avatar as it was. The focus request is posted so it runs after the current message rather
     * than immediately.
     */
    private val avatarSelectionActivityResultContract = registerForActivityResult(AccountAvatarSelectionActivityResultContract()) {
        // -1 stands for "no avatar chosen"
        if (it != null && it != -1) {
            viewModel.avatarResourceId.value = it
            binding.imageViewAvatarResourceId.post {
                binding.imageViewAvatarResourceId.requestFocus()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountProfileBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets LiveData-bound expressions in the layout refresh
        // themselves; binding.viewModel exposes the view model to those expressions.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both avatar views launch the picker with the same input. A null name becomes "" and a
        // null avatar becomes -1, which is the same "no avatar" value the result callback ignores.
        binding.imageViewAvatar.onConfirmKeyClick = {
            avatarSelectionActivityResultContract.launch(Pair(viewModel.userName.value ?: "", viewModel.avatarResourceId.value ?: -1))
        }
        binding.imageViewAvatarResourceId.onConfirmKeyClick = {
            avatarSelectionActivityResultContract.launch(Pair(viewModel.userName.value ?: "", viewModel.avatarResourceId.value ?: -1))
        }
        // View.NO_ID means no button is checked, so the text view is visible exactly while the
        // group has no selection; the same rule applies to the four groups below.
        binding.radioGroupGender.checkChangedListener = { _, checkId ->
            binding.textViewGender.visibility = if (checkId == View.NO_ID) View.VISIBLE else View.GONE
        }
        binding.radioGroupBirth.checkChangedListener = { _, checkId ->
            binding.textViewBirth.visibility = if (checkId == View.NO_ID) View.VISIBLE else View.GONE
        }
        binding.radioGroupHeight.checkChangedListener = { _, checkId ->
            binding.textViewHeight.visibility = if (checkId == View.NO_ID) View.VISIBLE else View.GONE
        }
        binding.radioGroupWeight.checkChangedListener = { _, checkId ->
            binding.textViewWeight.visibility = if (checkId == View.NO_ID) View.VISIBLE else View.GONE
        }
        binding.radioGroupBodyFat.checkChangedListener = { _, checkId ->
            binding.textViewBodyFat.visibility = if (checkId == View.NO_ID) View.VISIBLE else View.GONE
        }
        // The on-screen values are written into the view model before updateProfile, so the update
        // sees what the user chose. These writes also fire the observers further down, which push
        // the same values back into the groups.
        binding.textViewSave.setOnClickListener {
            viewModel.gender.value = binding.radioGroupGender.getCurrentValue()
            viewModel.birth.value = binding.radioGroupBirth.getSelectedDate()
            viewModel.height.value = binding.radioGroupHeight.getCurrentValue()
            viewModel.weight.value = binding.radioGroupWeight.getCurrentValue()
            viewModel.bodyFat.value = binding.radioGroupBodyFat.getCurrentValue()
            viewModel.updateProfile()
        }

        // Any userName change hides the name error, including the value delivered when this
        // observer is first registered.
        viewModel.userName.observe(viewLifecycleOwner) {
            viewModel.isNameErrorVisible.value = false
        }
        viewModel.isNameErrorVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.editTextName.requestFocus()
            }
        }
        // The host activity must be a BaseActivity, because the cast here is unchecked.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                (requireActivity() as BaseActivity).showProgressDialog()
            } else {
                (requireActivity() as BaseActivity).dismissProgressDialog()
            }
        }
        // On success, focus goes to imageViewAvatar and then to imageViewAvatarResourceId, so the
        // second view ends up focused. The header reload runs only when the grandparent fragment
        // is a MainBrowseFragment. Any Result that is neither Success nor Failure is ignored.
        viewModel.updateProfileResult.observe(viewLifecycleOwner, EventObserver {
            if (it is Result.Success) {
                binding.imageViewAvatar.requestFocus()
                binding.imageViewAvatarResourceId.requestFocus()
                (this.parentFragment?.parentFragment as? MainBrowseFragment)?.reloadHeaderAccountRow()
            } else if (it is Result.Failure) {
                (requireActivity() as BaseActivity).handleAppError(it.failure)
            }
        })
        viewModel.avatarResourceId.observe(viewLifecycleOwner) {
            binding.imageViewAvatarResourceId.setImageResource(it)
        }
        // These observers fill the radio groups from the view model, so profile values already
        // held there appear on screen once the view exists.
        viewModel.gender.observe(viewLifecycleOwner) {
            binding.radioGroupGender.setCurrentValue(it)
        }
        viewModel.birth.observe(viewLifecycleOwner) {
            binding.radioGroupBirth.setBirth(it)
        }
        viewModel.height.observe(viewLifecycleOwner) {
            binding.radioGroupHeight.setCurrentValue(it)
        }
        viewModel.weight.observe(viewLifecycleOwner) {
            binding.radioGroupWeight.setCurrentValue(it)
        }
        viewModel.bodyFat.observe(viewLifecycleOwner) {
            binding.radioGroupBodyFat.setCurrentValue(it)
        }
    }

    /**
     * Wraps this fragment so CustomBrowseSupportFragment can host it as its main content.
     */
    override fun getCustomMainFragmentAdapter(): CustomBrowseSupportFragment.MainFragmentAdapter<*> {
        return CustomBrowseSupportFragment.MainFragmentAdapter(this)
    }
}
