/*
 * Tells a paged differ how to compare ListRow values: items match only when they are equal by ==,
 * and contents match when their id values are equal.
 */
package com.dorbelix.develop.home.paging

import androidx.leanback.widget.ListRow
import androidx.recyclerview.widget.DiffUtil

object ListRowDiffCallback : DiffUtil.ItemCallback<ListRow>()
{
    override fun areItemsTheSame(oldItem: ListRow, newItem: ListRow): Boolean
    {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListRow, newItem: ListRow): Boolean
    {
        return oldItem.id == newItem.id
    }
}
