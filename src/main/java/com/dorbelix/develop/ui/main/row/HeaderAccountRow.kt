/*
 * Header row class that alone, among the header rows, carries a UserItem.
 */
package com.dorbelix.develop.ui.main.row

import androidx.leanback.widget.HeaderItem

class HeaderAccountRow(userItem: UserItem?, headerItem: HeaderItem) : BrowseHeaderRow(userItem, headerItem)
