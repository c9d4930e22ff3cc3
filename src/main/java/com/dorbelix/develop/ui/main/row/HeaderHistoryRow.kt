/*
 * Header row class with no UserItem; its page is picked by header id.
 */
package com.dorbelix.develop.ui.main.row

import androidx.leanback.widget.HeaderItem

class HeaderHistoryRow(headerItem: HeaderItem): BrowseHeaderRow(null, headerItem)
