/*
 * Supplies the activity's view model store when invoked, so it can serve as a store producer.
 */
package com.dorbelix.develop.ui.trainingHistory.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
