/*
 * Supplies the activity's default view model factory when invoked, so it can serve as a factory
 * producer.
 */
package com.dorbelix.develop.ui.trainingHistory.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
