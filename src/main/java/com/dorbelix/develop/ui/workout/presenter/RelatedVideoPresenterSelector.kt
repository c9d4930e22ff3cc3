/*
 * Maps each HomeVideoModel item to a cached VideoItemPresenter and rejects every other item type.
 */
package com.dorbelix.develop.ui.workout.presenter

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.dorbelix.develop.home.model.HomeVideoModel

class RelatedVideoPresenterSelector : PresenterSelector() {

    /**
     * Keyed by item equality, so equal items share one presenter instance.
     */
    private val presenters = HashMap<HomeVideoModel, Presenter>()

    override fun getPresenter(item: Any?): Presenter {

        val presenter : Presenter

        when (item) {

            is HomeVideoModel -> {
                presenter = presenters.getOrPut(item) { VideoItemPresenter() }
            }

            else -> {
                // Null items also land here, since they fail the type check.
                throw IllegalArgumentException("unsupported item $item")
            }

        }

        return presenter

    }
}
