/*
 * Shows the home screen as leanback rows of videos. HomeViewModel publishes row lists through
 * homeListData, and those lists are diffed into a PagedArrayObjectAdapter with
 * ListRowDiffCallback. Clicking an item opens VideoDetailActivity with its video and channel ids,
 * and view-model errors go to the hosting BaseActivity. Each onResume styles the grid and inserts
 * a progress bar and a title view into the surrounding leanback layouts, and onPause removes them
 * again. These two calls must stay paired, or repeated resumes would stack duplicate views.
 */
package com.dorbelix.develop.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.BaseOnItemViewClickedListener
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.BrowseRowsFrameLayout
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ScaleFrameLayout
import androidx.leanback.widget.ShadowOverlayHelper
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ViewHomeTitleBinding
import com.dorbelix.develop.databinding.ViewProgressbarBinding
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.home.paging.ListRowDiffCallback
import com.dorbelix.develop.home.paging.PagedArrayObjectAdapter
import com.dorbelix.develop.home.presenter.HomeHeaderPresenter
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.utils.Utils
import com.dorbelix.utils.ext.parameterForward

class HomeFragment : RowsSupportFragment(),
    CustomBrowseSupportFragment.CustomMainFragmentAdapterProvider {

    private val viewModelDelegate by viewModels<HomeViewModel>()
    private val viewModel: HomeViewModel
        get() = viewModelDelegate

    /**
     * Rows use a small zoom on focus, shadow corners rounded to 10 dp converted to pixels, and
     * HomeHeaderPresenter for row headers.
     */
    private val rowsAdapter = PagedArrayObjectAdapter<ListRow>(
        object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {
            override fun createShadowOverlayOptions(): ShadowOverlayHelper.Options {
                return super.createShadowOverlayOptions().roundedCornerRadius(Utils.dpToPx(10))
            }
        }.apply {
            headerPresenter = HomeHeaderPresenter()
        },
        ListRowDiffCallback
    )
    /**
     * Set in onResume and detached in onPause. Both are null until the first resume.
     */
    private var titleViewBinding: ViewHomeTitleBinding? = null
    private var loadingView: ViewProgressbarBinding? = null

    /**
     * The same instance is returned on every call, so CustomBrowseSupportFragment always talks to
     * a single adapter.
     */
    private val mMainFragmentAdapter = CustomBrowseSupportFragment.MainFragmentAdapter(this@HomeFragment)
    override fun getCustomMainFragmentAdapter(): CustomBrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    // RowsSupportFragment's own adapter is the one it reports its view and data through.
    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> = super<RowsSupportFragment>.getMainFragmentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is set before the views exist, so the rows fragment can attach it when it
        // builds its grid.
        adapter = rowsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Applies HomeFragmentTheme with force = true, so its attributes override clashing ones.
        // This must happen before super inflates the views, or they would not pick up the style.
        requireContext().theme.applyStyle(R.style.HomeFragmentTheme, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each emitted
        // list is diffed against the rows already shown.
        viewModel.homeListData.observe(viewLifecycleOwner, {
            rowsAdapter.submitList(it)
        })
        viewModel.systemError.observe(viewLifecycleOwner, {
            (requireActivity() as? BaseActivity)?.handleAppError(it)
        })

        // Every clicked item is cast to HomeVideoModel, so any other item type throws
        // ClassCastException.
        setOnItemViewClickedListener(BaseOnItemViewClickedListener<Any> { itemViewHolder, item, rowViewHolder, row ->
            val homeVideo = item as HomeVideoModel
            startActivity(
                requireActivity().parameterForward(
                    VideoDetailActivity::class.java,
                    VideoDetailActivity.ParameterForward(
                        homeVideo.videoId,
                        homeVideo.channelId
                    )
                )
            )
        })

        // Results arrive later through the homeListData and systemError observers registered
        // above.
        viewModel.loadHomeList()
    }

    override fun onResume() {
        super.onResume()
        val mVerticalGridView = verticalGridView
        mVerticalGridView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        mVerticalGridView.setPadding(0, Utils.dpToPx(105), Utils.dpToPx(52), 0)
        // Fresh bindings are inflated on each resume and replace the previous references, which
        // onPause has already detached.
        addProgressbar()
        addTitleViewToRoot()
    }

    @SuppressLint("InflateParams")
    private fun addProgressbar() {
        loadingView = ViewProgressbarBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Gives the layout the view model and a lifecycle owner, so its LiveData-backed
            // expressions update while the view lives.
            viewModel = this@HomeFragment.viewModel
        }
        // The bar is added only when the scale frame is found. Otherwise the inflated view stays
        // detached.
        getScaleFrameLayout()?.addView(loadingView!!.root)
    }

    @SuppressLint("InflateParams")
    private fun addTitleViewToRoot() {
        titleViewBinding =
            ViewHomeTitleBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Index 1 inserts the title after the frame's first child and before the others, so it
        // draws above child 0 and beneath later children.
        getBrowseFrameLayout().addView(titleViewBinding!!.root, 1, layoutParams)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the additions made in onResume, so the next resume can add fresh views without
        // duplicates.
        getBrowseFrameLayout().removeView(titleViewBinding?.root)
        getScaleFrameLayout()?.removeView(loadingView?.root)
    }

    /**
     * Walks up from the grid: the grid's parent contains scale_frame, whose parent is the
     * BrowseRowsFrameLayout, whose parent is the BrowseFrameLayout. Every cast here is unchecked
     * and throws if the hierarchy differs.
     */
    private fun getBrowseFrameLayout(): BrowseFrameLayout {
        val scaleFrameLayout =
            (verticalGridView.parent as ViewGroup).findViewById<ScaleFrameLayout>(R.id.scale_frame)
        val browseRowsFrameLayout = scaleFrameLayout.parent as BrowseRowsFrameLayout
        return browseRowsFrameLayout.parent as BrowseFrameLayout
    }

    /**
     * Returns null if the grid, its parent or scale_frame is missing, or if the parent is not a
     * ViewGroup.
     */
    private fun getScaleFrameLayout(): ScaleFrameLayout? {
        return verticalGridView?.parent?.let {
            (it as? ViewGroup)?.findViewById<ScaleFrameLayout>(R.id.scale_frame)
        }
    }
}
