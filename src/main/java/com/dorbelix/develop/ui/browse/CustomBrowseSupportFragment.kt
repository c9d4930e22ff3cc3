package com.dorbelix.develop.ui.browse

import android.os.Bundle
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ClassPresenterSelector
import com.dorbelix.develop.ui.main.presenter.HeaderAccountPresenter
import com.dorbelix.develop.ui.main.presenter.HeaderHistoryPresenter
import com.dorbelix.develop.ui.main.presenter.HeaderHomePresenter
import com.dorbelix.develop.ui.main.presenter.HeaderSettingPresenter
import com.dorbelix.develop.ui.main.row.HeaderAccountRow
import com.dorbelix.develop.ui.main.row.HeaderHistoryRow
import com.dorbelix.develop.ui.main.row.HeaderHomeRow
import com.dorbelix.develop.ui.main.row.HeaderSettingRow

/**
 * Leanback's browse screen with the app's header column: each header row class is drawn by its
 * own presenter. A page plugs in through CustomMainFragmentAdapterProvider and is hosted as a
 * child fragment inside leanback's frame layouts.
 */
open class CustomBrowseSupportFragment : BrowseSupportFragment() {

    /**
     * A page of the browse screen; the browse fragment talks to it through the adapter it hands
     * out.
     */
    interface CustomMainFragmentAdapterProvider : MainFragmentAdapterProvider {
        fun getCustomMainFragmentAdapter(): MainFragmentAdapter<*>

        override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> = getCustomMainFragmentAdapter()
    }

    open class MainFragmentAdapter<T : Fragment>(fragment: T) : BrowseSupportFragment.MainFragmentAdapter<T>(fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderPresenterSelector(ClassPresenterSelector().apply {
            addClassPresenter(HeaderAccountRow::class.java, HeaderAccountPresenter())
            addClassPresenter(HeaderHomeRow::class.java, HeaderHomePresenter())
            addClassPresenter(HeaderHistoryRow::class.java, HeaderHistoryPresenter())
            addClassPresenter(HeaderSettingRow::class.java, HeaderSettingPresenter())
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leanback's focus search sends UP to its title view and RIGHT and LEFT out of the page; a
        // control of the page in that direction comes first, so LEFT opens the headers only from
        // the page's left edge.
        val browseFrame = view.findViewById<BrowseFrameLayout>(androidx.leanback.R.id.browse_frame)
        val leanbackFocusSearch = browseFrame.onFocusSearchListener
        browseFrame.onFocusSearchListener = BrowseFrameLayout.OnFocusSearchListener { focused, direction ->
            (mainFragment?.view as? ViewGroup)?.takeIf { it.hasFocus() }?.let { FocusFinder.getInstance().findNextFocus(it, focused, direction) }
                ?: leanbackFocusSearch.onFocusSearch(focused, direction)
        }
    }
}
