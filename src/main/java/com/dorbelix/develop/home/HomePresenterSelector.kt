/*
 * Chooses a presenter for each home video item. It caches one HomeVideoPresenter per distinct
 * HomeVideoModel key and rejects any other item type with IllegalArgumentException.
 */
package com.dorbelix.develop.home

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.home.presenter.HomeVideoPresenter

class HomePresenterSelector : PresenterSelector() {

    /**
     * Keys are matched by the model's equals and hashCode.
     */
    private val presenters = HashMap<HomeVideoModel, Presenter>()

    override fun getPresenter(item: Any?): Presenter {
        if (item !is HomeVideoModel) {
            throw IllegalArgumentException("unsupported item $item")
        }

        return if (presenters[item] != null) presenters[item]!! else {
            presenters[item] = HomeVideoPresenter()
            presenters[item]!!
        }
    }
}
