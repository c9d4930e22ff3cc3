/*
 * Builds a vertical settings menu of five rows and shows, in a child container, the fragment that
 * matches the row currently selected. The rows are MenuRow items in an ArrayObjectAdapter, drawn
 * by a MenuHeaderPresenter through an ItemBridgeAdapter bound to the grid. Selecting a row by
 * position replaces the child fragment, and clicking a row titled logout or general setting moves
 * focus into that child. The fragment also acts as a page of a CustomBrowseSupportFragment and
 * reports readiness to it on each resume. The binding and listeners are set in onCreateView,
 * before onViewCreated adds the rows, so the first selection already reaches the listener.
 */
package com.dorbelix.develop.ui.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter

import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentSettingPageBinding
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment
import com.dorbelix.develop.ui.common.presenter.MenuHeaderPresenter
import com.dorbelix.develop.ui.common.row.MenuRow
import com.dorbelix.develop.ui.common.view.FaqFragment
import com.dorbelix.develop.ui.common.view.PrivacyPolicyFragment
import com.dorbelix.develop.ui.common.view.TermsOfServiceFragment

class SettingPageFragment : BaseFragment(), CustomBrowseSupportFragment.CustomMainFragmentAdapterProvider {
    private lateinit var binding: FragmentSettingPageBinding
    /**
     * Created with this fragment so the browse host can reach back to it;
     * getCustomMainFragmentAdapter returns this same instance every time.
     */
    private val mainFragmentAdapter = CustomBrowseSupportFragment.MainFragmentAdapter(this)
    override fun getCustomMainFragmentAdapter(): CustomBrowseSupportFragment.MainFragmentAdapter<*> {
        return mainFragmentAdapter
    }

    private val presenterSelector: ClassPresenterSelector = ClassPresenterSelector()
        .addClassPresenter(
            MenuRow::class.java,
            MenuHeaderPresenter().apply {
                // Titles are compared with string resources resolved at click time, so the check
                // follows the current locale; the first child fragment, which is the one replace
                // left in the container, gets focus, and nothing happens if it has no view.
                clickListener = { menuRow ->
                    // Menu entries with interactive content move focus into the shown child fragment
                    if (menuRow.title == getString(R.string.wonderciselargesize_common_settingmenu_logout) || menuRow.title == getString(
                            R.string.wonderciselargesize_common_settingmenu_generalsetting
                        )
                    ) {
                        val fragments = childFragmentManager.fragments
                        fragments.firstOrNull()?.view?.requestFocus()
                    }
                }
            }
        )

    private val adapter = ArrayObjectAdapter(presenterSelector)
    private val bridgeAdapter = ItemBridgeAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingPageBinding.inflate(inflater, container, false)
        bridgeAdapter.setAdapter(adapter)
        bridgeAdapter.setPresenter(adapter.presenterSelector)
        binding.verticalGridViewSettingMenu.adapter = bridgeAdapter
        // Positions must match the row order in setupAdapter: 0 FAQ, 1 terms, 2 policy, 3 about
        // and 4 logout. Any other position leaves the container unchanged, and each selection
        // builds a fresh fragment instance.
        binding.verticalGridViewSettingMenu.setOnChildSelectedListener { parent, view, position, id ->
            when (position) {
                0 -> {
                    replaceContainerFragment(FaqFragment())
                }
                1 -> {
                    replaceContainerFragment(TermsOfServiceFragment())
                }
                2 -> {
                    replaceContainerFragment(PrivacyPolicyFragment())
                }
                3 -> {
                    replaceContainerFragment(AboutFragment())
                }
                4 -> {
                    replaceContainerFragment(LogOutFragment())
                }
            }
        }
        // Zoom index 0 is the library's no-zoom factor and false turns off dimming, so focused
        // rows are neither scaled nor dimmed.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter, 0, false)
        // The listener ignores the focus flag, so both gaining and losing focus on the header
        // container push focus to the menu grid.
        binding.relativeLayoutMenuHeaderParent.setOnFocusChangeListener { view, b ->
            binding.verticalGridViewSettingMenu.requestFocus()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the host is told again that the page
        // is ready after the user returns from another screen.
        getCustomMainFragmentAdapter().fragmentHost.notifyDataReady(getCustomMainFragmentAdapter())
    }

    private fun setupAdapter() {
        val items = mutableListOf<MenuRow>()
        items.add(MenuRow(id = 0, title = getString(R.string.wonderciselargesize_common_settingmenu_faq)))
        items.add(MenuRow(id = 1, title = getString(R.string.wonderciselargesize_common_settingmenu_terms)))
        items.add(MenuRow(id = 2, title = getString(R.string.wonderciselargesize_common_settingmenu_policy)))
        items.add(MenuRow(id = 3, title = getString(R.string.wonderciselargesize_common_settingmenu_about)))
        items.add(MenuRow(id = 4, title = getString(R.string.wonderciselargesize_common_settingmenu_logout)))
        // Rows are inserted at index 0 into the still empty adapter. Selecting position 0
        // afterwards makes the first row, FAQ, the starting selection.
        adapter.addAll(0, items)
        binding.verticalGridViewSettingMenu.selectedPosition = 0
    }

    /**
     * Replaces whatever occupies the container and tags the new fragment with its class name.
     * commit is scheduled rather than run at once, and since nothing is added to the back stack,
     * the returned id is negative and the callers ignore it.
     */
    private fun replaceContainerFragment(replaceFragment: Fragment): Int {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        return fragmentTransaction
            .replace(
                binding.fragmentLayoutSettingContainer.id, replaceFragment,
                replaceFragment.javaClass.name
            )
            .commit()
    }
}
