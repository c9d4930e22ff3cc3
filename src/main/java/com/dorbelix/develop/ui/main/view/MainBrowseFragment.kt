/*
 * Builds the main browse screen from four header rows, each showing a page fragment. onViewCreated
 * attaches the background, registers one shared factory for all four row classes, sets up the
 * headers and installs an empty adapter. Rows are added 500 ms later, position 1 is selected, and
 * the headers collapse after another 500 ms. The factory picks the page by header id. onStart
 * rebuilds the account row from App's profile, and onDestroyView drops any pending posts.
 */
package com.dorbelix.develop.ui.main.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem

import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.home.HomeFragment
import com.dorbelix.develop.traininghistory.TrainingRecordListContainerFragment
import com.dorbelix.develop.ui.account.view.AccountPageFragment
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment
import com.dorbelix.develop.ui.main.presenter.ShadowRowPresenterSelector
import com.dorbelix.develop.ui.main.row.BrowseHeaderRow
import com.dorbelix.develop.ui.main.row.HeaderAccountRow
import com.dorbelix.develop.ui.main.row.HeaderHistoryRow
import com.dorbelix.develop.ui.main.row.HeaderHomeRow
import com.dorbelix.develop.ui.main.row.HeaderSettingRow
import com.dorbelix.develop.ui.settings.view.SettingPageFragment

class MainBrowseFragment : CustomBrowseSupportFragment() {

	/**
	 * Also handed to the factory, which clears its drawable whenever a page is created.
	 */
	private var backgroundManager: BackgroundManager? = null
	/**
	 * Null until setupRowAdapter runs and empty until createRows runs; rows sit at account 0, home
	 * 1, history 2, settings 3.
	 */
	private var mRowsAdapter: ArrayObjectAdapter? = null
	private val handler = Handler(Looper.getMainLooper())

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		backgroundManager = BackgroundManager.getInstance(requireActivity())
		backgroundManager?.apply {
			attach(requireActivity().window)
			// Registered before any row exists, so the first header selection can already build
			// its page.
			// Leanback's registry looks a row's class up exactly, so each header row class is registered.
			val factory = BrowseHeaderRowFragmentFactory(this)
			listOf(HeaderAccountRow::class.java, HeaderHomeRow::class.java, HeaderHistoryRow::class.java, HeaderSettingRow::class.java)
				.forEach { mainFragmentRegistry.registerFragment(it, factory) }
		}
		setupUIElements()
		setupRowAdapter()
	}

	/**
	 * On first start the rows are still pending, so the reload does nothing; on later starts row 0
	 * picks up the current profile.
	 */
	override fun onStart() {
		super.onStart()
		reloadHeaderAccountRow()
	}

	override fun onDestroyView() {
		// Removes both the row build and the headers-collapse posts, so neither runs against a
		// destroyed view.
		handler.removeCallbacksAndMessages(null)
		super.onDestroyView()
	}

	private fun setupUIElements() {
		headersState = HEADERS_ENABLED
		isHeadersTransitionOnBackEnabled = true
		brandColor = ContextCompat.getColor(requireContext(), R.color.background)
		// Paired with startEntranceTransition in the delayed block of setupRowAdapter.
		prepareEntranceTransition()
	}

	private fun setupRowAdapter() {
		mRowsAdapter = ArrayObjectAdapter(ShadowRowPresenterSelector())
		adapter = mRowsAdapter
		// Rows appear about 500 ms after view creation, and the headers collapse about 1000 ms
		// after it.
		handler.postDelayed({
			createRows()
			startEntranceTransition()
			// Position 1 is the home row, so HomeFragment is the first page built.
			selectedPosition = 1
			handler.postDelayed({ startHeadersTransition(false) }, 500)
		},500)
	}

	private fun createRows() {
		val profile = App.instance.getUserProfileType()
		val headerRowAcc = HeaderAccountRow(BrowseHeaderRow.UserItem(profile.memberId, profile.name, profile.selife), HeaderItem(HEADER_ID_ACCOUNT, ""))
		// The order of these adds fixes the positions used by selectedPosition and by replace(0,
		// ...).
		mRowsAdapter!!.add(headerRowAcc)
		val headerRowHome = HeaderHomeRow(HeaderItem(HEADER_ID_DISCOVER, getString(R.string.wonderciselargesize_common_menu_explore)))
		mRowsAdapter!!.add(headerRowHome)
		val headerRowTrainingRecord = HeaderHistoryRow(HeaderItem(HEADER_ID_HISTORY, getString(R.string.wonderciselargesize_common_menu_record)))
		mRowsAdapter!!.add(headerRowTrainingRecord)
		val headerRowSetting = HeaderSettingRow(HeaderItem(HEADER_ID_SETTING, getString(R.string.wonderciselargesize_common_menu_settings)))
		mRowsAdapter!!.add(headerRowSetting)
	}

	fun reloadHeaderAccountRow() {
		// Replacing index 0 needs at least one row, which exists only after the delayed
		// createRows.
		if ((mRowsAdapter?.size() ?: 0) > 0) {
			val profile = App.instance.getUserProfileType()
			// A new row instance is swapped in, which makes the adapter report a change so the
			// header is bound again.
			mRowsAdapter!!.replace(0, HeaderAccountRow(BrowseHeaderRow.UserItem(profile.memberId, profile.name, profile.selife), HeaderItem(HEADER_ID_ACCOUNT, "")))
		}
	}

	fun notifyHeaderSelectedPosition(fromPosition: Int, toPosition: Int) {
		// Only the row being left is rebound; the new position is then selected.
		mRowsAdapter?.notifyArrayItemRangeChanged(fromPosition, 1)
		selectedPosition = toPosition
	}

	/**
	 * One instance serves all four row classes, so the page is picked by header id rather than by
	 * class.
	 */
	class BrowseHeaderRowFragmentFactory(private val backgroundManager: BackgroundManager) : FragmentFactory<Fragment>() {

		override fun createFragment(row: Any?): Fragment {
			// Cleared on every page creation, so a background left by the previous page goes away.
			backgroundManager.drawable = null
			// Ids 1 to 4 map to the four pages; any other id throws.
			return when ((row as BrowseHeaderRow).headerItem.id) {
				HEADER_ID_ACCOUNT -> AccountPageFragment()
				HEADER_ID_DISCOVER -> HomeFragment()
				HEADER_ID_HISTORY -> TrainingRecordListContainerFragment()
				HEADER_ID_SETTING -> SettingPageFragment()
				else -> throw IllegalArgumentException("")
			}
		}

	}

	companion object {
		/**
		 * Each id is shared by a created row and a factory branch, so both must stay the same and
		 * stay unique.
		 */
		private const val HEADER_ID_ACCOUNT = 1L
		private const val HEADER_ID_DISCOVER = 2L
		private const val HEADER_ID_HISTORY = 3L
		private const val HEADER_ID_SETTING = 4L
	}

}
