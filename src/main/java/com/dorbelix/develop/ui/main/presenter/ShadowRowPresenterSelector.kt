/*
 * Supplies row presenters for the browse list. getPresenter ignores its item and always returns
 * the single-row presenter with shadows off, while getPresenters reports both that presenter and a
 * default ListRowPresenter.
 */
package com.dorbelix.develop.ui.main.presenter

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

class ShadowRowPresenterSelector: PresenterSelector() {

    private val shadowEnabledRowPresenter: ListRowPresenter
            = ListRowPresenter()
    private val shadowDisabledRowPresenter: ListRowPresenter

    init {
        shadowDisabledRowPresenter = ListRowPresenter()
        // With one row, each list row lays out its items on a single line.
        shadowDisabledRowPresenter.setNumRows(1)
        shadowDisabledRowPresenter.shadowEnabled = false
    }

    override fun getPresenter(item: Any?): Presenter? {
        return shadowDisabledRowPresenter
    }

    override fun getPresenters(): Array<Presenter> {
        return arrayOf(shadowDisabledRowPresenter, shadowEnabledRowPresenter)
    }

}
