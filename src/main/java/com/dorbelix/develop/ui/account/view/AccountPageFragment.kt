/*
 * Builds an account page with a three-row menu grid beside a child-fragment container.
 * onCreateView wires the bridge adapter, focus handling and the selection listener, and
 * onViewCreated then fills the rows and selects the first one. Selecting row 0, 1 or 2 swaps the
 * matching account fragment into the container through the child fragment manager. onStart starts
 * a member fetch that is disposed at stop, and onResume tells the browse host that the page is
 * ready.
 */
package com.dorbelix.develop.ui.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.Observer
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentAccountPageBinding
import com.dorbelix.develop.ui.account.control.AccountPageViewModel
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment
import com.dorbelix.develop.ui.common.presenter.MenuHeaderPresenter
import com.dorbelix.develop.ui.common.row.MenuRow
import com.dorbelix.utils.DefaultDisposableCompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountPageFragment : BaseFragment(), CustomBrowseSupportFragment.CustomMainFragmentAdapterProvider {

    /**
     * The browse host gets this instance through getCustomMainFragmentAdapter, and onResume
     * reports readiness through the same instance.
     */
    private val mainFragmentAdapter: CustomBrowseSupportFragment.MainFragmentAdapter<AccountPageFragment> =
        CustomBrowseSupportFragment.MainFragmentAdapter(this)

    override fun getCustomMainFragmentAdapter(): CustomBrowseSupportFragment.MainFragmentAdapter<*> = mainFragmentAdapter

    private lateinit var binding: FragmentAccountPageBinding
    private val viewModel by viewModels<AccountPageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountPageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The cast means the hosting activity must be a BaseActivity, or a ClassCastException is
        // thrown when an error arrives.
        viewModel.systemError.observe(viewLifecycleOwner, Observer<AppError> { appError ->
            (requireActivity() as BaseActivity).handleAppError(appError)
        })

        // rowsAdapter and bridgeAdapter are property initializers, so they already exist when
        // construction ends, even though they are declared further down.
        bridgeAdapter.setAdapter(rowsAdapter)
        bridgeAdapter.setPresenter(rowsAdapter.presenterSelector)

        with(binding.verticalGridViewAccountMenu) {
            setAdapter(bridgeAdapter)
            // Positions follow the order of rows added in setupAdapter, and any other position
            // does nothing. Every selection, including a repeat of the same row, commits a new
            // fragment instance.
            setOnChildSelectedListener { parent, view, position, id ->
                when (position) {
                    0 -> replaceContainerFragment(
                        this@AccountPageFragment,
                        AccountProfileFragment()
                    )
                    1 -> replaceContainerFragment(
                        this@AccountPageFragment,
                        AccountAndSecurityFragment()
                    )
                    2 -> replaceContainerFragment(
                        this@AccountPageFragment,
                        AccountMembershipFragment()
                    )
                }
            }
        }

        // The selected row neither scales nor gets dimmed, because the zoom is none and the dimmer
        // flag is false.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(
            bridgeAdapter,
            FocusHighlight.ZOOM_FACTOR_NONE, false
        )

        // Focus landing on the header is forwarded to the menu list
        binding.relativeLayoutMenuHeaderParent.setOnFocusChangeListener { v, hasFocus ->
            binding.verticalGridViewAccountMenu.requestFocus()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }

    override fun onStart() {
        super.onStart()

        // The fetch runs on the io scheduler and completes on the main thread. The empty observer
        // leaves completion and error handling to DefaultDisposableCompletableObserver.
        addOnStopCompositeDisposable(
            viewModel.fetchRestMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultDisposableCompletableObserver() {

                })
        )
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the host is notified again each time the page returns.
        getCustomMainFragmentAdapter().fragmentHost.notifyDataReady(getCustomMainFragmentAdapter())
    }

    private val presenterSelector = ClassPresenterSelector()
        .addClassPresenter(MenuRow::class.java, MenuHeaderPresenter().apply {
            // Only the personal-information and membership rows move focus into the first child
            // fragment's view. After a replace, the container holds a single child fragment.
            clickListener = { row -> if (isClickListenerNeeded(row)) childFragmentManager.fragments.firstOrNull()?.view?.requestFocus() }
        })
    private val rowsAdapter = ArrayObjectAdapter(presenterSelector)
    private val bridgeAdapter = ItemBridgeAdapter()

    private fun setupAdapter() {
        val accountMenuRows = mutableListOf(
            MenuRow(
                0,
                getString(R.string.wonderciselargesize_common_accountmenu_personalinformation_title)
            ),
            MenuRow(
                1,
                getString(R.string.wonderciselargesize_common_accountmenu_accountandsecurity_title)
            ),
            MenuRow(
                2,
                getString(R.string.wonderciselargesize_common_accountmenu_membership_title)
            )
        )
        rowsAdapter.clear()
        // The adapters live as long as the fragment, not its view, so clearing first keeps a
        // recreated view from showing duplicate rows.
        rowsAdapter.addAll(0, accountMenuRows)

        with(binding.verticalGridViewAccountMenu) {
            // Selecting position 0 makes the listener load the profile fragment as the initial
            // content.
            setSelectedPosition(0)
        }
    }

    /**
     * The fragment is tagged with its class name, for example the AccountMembershipFragment class
     * name for row 2.
     */
    private fun replaceContainerFragment(rootFragment: Fragment, replaceFragment: Fragment) = rootFragment.childFragmentManager
        .beginTransaction()
        .replace(binding.fragmentLayoutAccountContainer.id, replaceFragment, replaceFragment.javaClass.name)
        .commit()

    /**
     * Rows are matched by their displayed title rather than their id, so each title must equal the
     * same string resource used in setupAdapter.
     */
    private fun isClickListenerNeeded(it: MenuRow) = it.title == getString(R.string.wonderciselargesize_common_accountmenu_personalinformation_title)
            || it.title == getString(R.string.wonderciselargesize_common_accountmenu_membership_title)

}
