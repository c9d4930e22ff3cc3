package com.dorbelix.develop.ui.main.row

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.Row

open class BrowseHeaderRow constructor(var userItem: UserItem? = null, headerItem: HeaderItem) : Row(headerItem) {

    /**
     * False makes the browse fragment show a page fragment for this header instead of a row view.
     */
    override fun isRenderedAsRowView(): Boolean = false

    data class UserItem(var userId: String?, var userName: String?, var userSelfieUri: String?)

}
