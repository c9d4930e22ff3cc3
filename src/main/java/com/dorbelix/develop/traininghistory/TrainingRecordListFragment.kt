/*
 * Shows the training records in a leanback VerticalGridView, reading them from the view model
 * owned by the parent fragment. Records flow from the trainingRecords LiveData into an
 * ArrayObjectAdapter, which ItemBridgeAdapter connects to the grid. The presenter's click callback
 * opens a result activity chosen by whether the record has a device. The grid aligns focused items
 * against its low edge at an offset computed from the display height.
 */
package com.dorbelix.develop.traininghistory

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.FragmentTrainingRecordListBinding
import com.dorbelix.develop.traininghistory.presenter.TrainingRecordListPresenter
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultActivity
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultWithoutDeviceActivity

class TrainingRecordListFragment : Fragment() {

    private lateinit var bindings: FragmentTrainingRecordListBinding

    /**
     * requireParentFragment means this fragment must be hosted as a child fragment; otherwise
     * getting the view model throws IllegalStateException.
     */
    private val viewModel by viewModels<TrainingRecordListViewModel>(
            ownerProducer = { requireParentFragment() }
    )

    private val itemBridgeAdapter = ItemBridgeAdapter()
    private val rowsAdapter = ArrayObjectAdapter(TrainingRecordListPresenter().apply {
        // Both branches put trainingMainId under the same extra key; only the target activity
        // differs.
        onClickListener = {
            if (it.withDeviceRecord()) {
                val intent =
                        Intent(requireActivity(), TrainingResultActivity::class.java).apply {
                            putExtra("key_training_main_id", it.trainingMainId)
                        }
                startActivity(intent)
            } else {
                val intent = Intent(
                        requireActivity(),
                        TrainingResultWithoutDeviceActivity::class.java
                ).apply {
                    putExtra("key_training_main_id", it.trainingMainId)

                }
                startActivity(intent)
            }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = FragmentTrainingRecordListBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.viewModel = viewModel
        itemBridgeAdapter.setAdapter(rowsAdapter)
        // Computed after inflating, so the grid's layout params, and with them its top margin, are
        // available.
        bindings.verticalGridViewTrainingRecord.windowAlignmentOffsetPercent =
                calculateRecordOffsetPercent()
        bindings.verticalGridViewTrainingRecord.windowAlignment =
                VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        bindings.verticalGridViewTrainingRecord.adapter = itemBridgeAdapter
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trainingRecords.observe(viewLifecycleOwner) { list ->
            list.forEachIndexed { index, trainingRecordListModel ->
                trainingRecordListModel.index = index
            }
            rowsAdapter.clear()
            rowsAdapter.addAll(0, list)
        }
    }

    // Percentage of the list's visible height (screen minus top margin) taken by dp_350.
    private fun calculateRecordOffsetPercent(): Float {
        val metrics = DisplayMetrics()
        // Real metrics include system decorations, so this is the full display height.
        requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
        val displayHeight: Int = metrics.heightPixels
        val marginTop: Int =
                (bindings.verticalGridViewTrainingRecord.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0
        val newHeight: Int = displayHeight - marginTop
        val offset: Float = resources.getDimension(R.dimen.dp_350)
        // For example, a 1080 px display, a top margin of 0 and dp_350 resolving to 350 px give
        // 350 / 1080 * 100 ≈ 32.4.
        return offset / newHeight * 100
    }


}
