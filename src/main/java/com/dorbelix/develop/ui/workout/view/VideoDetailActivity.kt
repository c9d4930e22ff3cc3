package com.dorbelix.develop.ui.workout.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseOnItemViewClickedListener
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.ShadowOverlayHelper
import androidx.lifecycle.Observer
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityVideoDetailBinding
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.ui.workout.control.VideoDetailViewModel
import com.dorbelix.develop.ui.workout.model.TrainingVideo
import com.dorbelix.develop.ui.workout.presenter.RelatedVideoHeaderPresenter
import com.dorbelix.develop.ui.workout.presenter.RelatedVideoPresenterSelector
import com.dorbelix.develop.ui.workout.presenter.VideoDetailPresenter
import com.dorbelix.utils.ext.parameterForward
import org.greenrobot.eventbus.EventBus

class VideoDetailActivity : BaseActivity() {
    data class ParameterForward(var videoId: String, var channelId: String? = null)

    private lateinit var binding: ActivityVideoDetailBinding
    private val viewModel: VideoDetailViewModel by viewModels()
    private val rowsAdapter: ArrayObjectAdapter =
        ArrayObjectAdapter(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL)).apply {
            presenterSelector = ClassPresenterSelector()
                .addClassPresenter(TrainingVideo::class.java, VideoDetailPresenter())
                .addClassPresenter(
                    ListRow::class.java,
                    object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {
                        override fun createShadowOverlayOptions(): ShadowOverlayHelper.Options {
                            return (super.createShadowOverlayOptions()).apply {
                                roundedCornerRadius(resources.getDimensionPixelSize(R.dimen.dp_20))
                            }
                        }
                    }.apply {
                        headerPresenter = RelatedVideoHeaderPresenter()
                    }
                )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail)
        binding.lifecycleOwner = this

        configureParameterForward()

        // Create an adapter.
        val itemBridgeAdapter = ItemBridgeAdapter().apply {
            setAdapter(rowsAdapter)
            setAdapterListener(object : ItemBridgeAdapter.AdapterListener() {
                override fun onBind(viewHolder: ItemBridgeAdapter.ViewHolder) {
                    super.onBind(viewHolder)

                    when (viewHolder.item) {
                        is ListRow -> {   // Handle related video row
                            (viewHolder.presenter as RowPresenter)
                                .getRowViewHolder(viewHolder.viewHolder)
                                .onItemViewClickedListener =
                                BaseOnItemViewClickedListener { _, it, _, _ ->
                                    when (it) {
                                        // Forward video detail page with related video info
                                        is HomeVideoModel -> {
                                            finish()
                                            startActivity(
                                                parameterForward(
                                                    this@VideoDetailActivity,
                                                    VideoDetailActivity::class.java,
                                                    ParameterForward(it.videoId, it.channelId)
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
                }
            })
        }

        // Setup vertical grid view
        binding.verticalGridViewVideoDetail.apply {
            adapter = itemBridgeAdapter
        }

        // Loading state observe and update
        viewModel.output.isLoading.observe(this, Observer {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        // Show video detail model list
        viewModel.output.videoDetailModelList.observe(this, Observer {
            // Update video background
            it[0].trainingVideo?.let { trainingVideo ->
                GlideApp.with(this)
                    .load(trainingVideo.imageUrl)
                    .into(binding.imageViewBackground)
            }

            it.forEach { model ->
                // Add video model
                model.trainingVideo?.let {
                    rowsAdapter.add(it)
                }

                // Add related video list
                model.relatedVideosPair?.let {
                    val listRowAdapter = ArrayObjectAdapter(RelatedVideoPresenterSelector())
                    it.second.forEach { item ->
                        listRowAdapter.add(item)
                    }

                    // Add ListRow
                    rowsAdapter.add(ListRow(HeaderItem(it.first), listRowAdapter))
                }
            }
        })

        // Show system error
        viewModel.output.systemError
            .observe(this, Observer {
                handleAppError(it)
            })

    }

    private fun configureParameterForward() {
        val parameterForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        if (parameterForward != null) {
            viewModel.configure(parameterForward)
        } else finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        configureParameterForward()

        // Clear all videos
        rowsAdapter.clear()
        viewModel.input.load.onNext(Unit)
    }

    override fun onStart() {
        super.onStart()

        // Load video when first load
        if (rowsAdapter.size() == 0)
            viewModel.input.load.onNext(Unit)
        else
            rowsAdapter.notifyItemRangeChanged(0, 1) // Refresh the video detail row
    }
}
