package com.dorbelix.develop.ui.main.row

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.PageRow

/**
 * A PageRow, whose isRenderedAsRowView() is false: the browse fragment shows a page fragment for
 * this header instead of a row view.
 */
open class BrowseHeaderRow constructor(var userItem: UserItem? = null, headerItem: HeaderItem) : PageRow(headerItem) {

    data class UserItem(var userId: String?, var userName: String?, var userSelfieUri: String?)

}
