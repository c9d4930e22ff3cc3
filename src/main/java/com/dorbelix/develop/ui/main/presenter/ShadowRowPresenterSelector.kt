package com.dorbelix.develop.ui.main.presenter

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

class ShadowRowPresenterSelector: PresenterSelector() {

    private val shadowEnabledRowPresenterSelector: ListRowPresenter
            = ListRowPresenter()
    private val shadowDisabledRowPresenterSelector: ListRowPresenter

    init {
        // A single row of items per list row, drawn with shadows turned off.
        shadowDisabledRowPresenterSelector = ListRowPresenter()
        shadowDisabledRowPresenterSelector.setNumRows(1)
        shadowDisabledRowPresenterSelector.shadowEnabled = false
    }

    /**
     * The item is ignored: every row gets the same shadow-disabled presenter.
     */
    override fun getPresenter(item: Any?): Presenter? {
        return shadowDisabledRowPresenterSelector
    }

    override fun getPresenters(): Array<Presenter> {
        return arrayOf(shadowDisabledRowPresenterSelector, shadowEnabledRowPresenterSelector)
    }

}
