/*
 * Holds a mutable numeric id and title text for one menu row.
 */
package com.dorbelix.develop.ui.common.row

class MenuRow(
        var id: Int,
        var title: String
)
