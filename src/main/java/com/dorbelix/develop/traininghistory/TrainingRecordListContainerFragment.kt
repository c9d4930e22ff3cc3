/*
 * Hosts the training-record screen as a main fragment of CustomBrowseSupportFragment, exposed
 * through a MainFragmentAdapter. It owns the TrainingRecordListViewModel, binds it to its layout,
 * and swaps a child fragment into its container: the record list when hasData is true, otherwise
 * the no-data fragment. The child list fragment reaches this same view model by naming its parent
 * as owner.
 */
package com.dorbelix.develop.traininghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.FragmentTrainingRecordListContainerBinding
import com.dorbelix.develop.ui.browse.CustomBrowseSupportFragment

class TrainingRecordListContainerFragment : Fragment(),
        CustomBrowseSupportFragment.CustomMainFragmentAdapterProvider {


    /**
     * Scoped to this fragment, so TrainingRecordListFragment, which asks for its parent as owner,
     * shares this instance and its loaded records.
     */
    private val viewModel by viewModels<TrainingRecordListViewModel>()
    private val mainFragmentAdapter: CustomBrowseSupportFragment.MainFragmentAdapter<TrainingRecordListContainerFragment> =
            CustomBrowseSupportFragment.MainFragmentAdapter(this)
    private lateinit var bindings: FragmentTrainingRecordListContainerBinding

    override fun getCustomMainFragmentAdapter(): CustomBrowseSupportFragment.MainFragmentAdapter<*> {
        return mainFragmentAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = FragmentTrainingRecordListContainerBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.viewModel = viewModel
        return bindings.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before the fetch below; every emission, even a repeat of the same value,
        // replaces the shown child with a new fragment instance.
        viewModel.hasData.observe(viewLifecycleOwner,{
            if (it){
                childFragmentManager.beginTransaction()
                        .replace(R.id.frame_layout_training_record_container, TrainingRecordListFragment())
                        .commit()
            }else{
                childFragmentManager.beginTransaction()
                        .replace(R.id.frame_layout_training_record_container, TrainingRecordListNotDataFragment())
                        .commit()
            }
        })
        viewModel.fetchTrainingRecords()
    }

}
