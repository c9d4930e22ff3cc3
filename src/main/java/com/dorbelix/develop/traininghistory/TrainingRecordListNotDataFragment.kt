/*
 * Shows the empty state for the training record list through view binding; tapping its
 * start-workout text reaches two fragment levels up to a MainBrowseFragment and calls
 * notifyHeaderSelectedPosition(2, 1) on it.
 */
package com.dorbelix.develop.traininghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorbelix.develop.databinding.ViewTrainingRecordListNoDataBinding
import com.dorbelix.develop.ui.main.view.MainBrowseFragment

class TrainingRecordListNotDataFragment : Fragment() {

    private lateinit var bindings: ViewTrainingRecordListNoDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        bindings = ViewTrainingRecordListNoDataBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewStartWorkout.setOnClickListener {
            // This fragment must sit two levels below a MainBrowseFragment; otherwise the
            // non-nullable cast throws on click.
            val mainBrowseFragment = parentFragment?.parentFragment as MainBrowseFragment
            mainBrowseFragment.notifyHeaderSelectedPosition(2, 1)
        }
    }
}
