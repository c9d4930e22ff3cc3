/*
 * Lets a Leanback ArrayObjectAdapter show a PagedList. Items come from an AsyncPagedListDiffer,
 * not the inherited array. submitList hands a list to the differ, which computes the changes and
 * reports them through the ListUpdateCallback methods, and these forward each change to Leanback
 * observers as a notify call. get and size read the differ's current list, so items added through
 * the inherited ArrayObjectAdapter methods are not seen.
 */
package com.dorbelix.develop.home.paging

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

open class PagedArrayObjectAdapter<T> : ArrayObjectAdapter, ListUpdateCallback
{
    private val logTag = PagedArrayObjectAdapter::class.java.name

    // Every list change calls both hooks, the deprecated one-argument hook first.
    private val listener = object: AsyncPagedListDiffer.PagedListListener<T>
    {
        override fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?)
        {
            this@PagedArrayObjectAdapter.onCurrentListChanged(currentList)
            this@PagedArrayObjectAdapter.onCurrentListChanged(previousList, currentList)
        }
    }

    private val differ : AsyncPagedListDiffer<T>

    // Each constructor passes this adapter to the differ as its update callback, so diff results
    // come back into onInserted, onRemoved, onMoved and onChanged.
    constructor(config: AsyncDifferConfig<T>) : super()
    {
        differ = AsyncPagedListDiffer(this, config)
        differ.addPagedListListener(listener)
    }

    constructor(presenter: Presenter, config: AsyncDifferConfig<T>) : super(presenter)
    {
        differ = AsyncPagedListDiffer(this, config)
        differ.addPagedListListener(listener)
    }

    constructor(presenterSelector: PresenterSelector, config: AsyncDifferConfig<T>) : super(presenterSelector)
    {
        differ = AsyncPagedListDiffer(this, config)
        differ.addPagedListListener(listener)
    }

    // These three constructors wrap a plain item callback in a default AsyncDifferConfig and
    // delegate to the matching constructor above.
    constructor(diffCallback: DiffUtil.ItemCallback<T>) : this(AsyncDifferConfig.Builder(diffCallback).build())

    constructor(presenter: Presenter, diffCallback: DiffUtil.ItemCallback<T>) : this(presenter, AsyncDifferConfig.Builder(diffCallback).build())

    constructor(presenterSelector: PresenterSelector, diffCallback: DiffUtil.ItemCallback<T>) : this(presenterSelector, AsyncDifferConfig.Builder(diffCallback).build())

    override fun onInserted(position: Int, count: Int)
    {
        notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int)
    {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int)
    {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?)
    {
        notifyItemRangeChanged(position, count, payload)
    }

    // Submitting null clears the adapter. A newer submission replaces a diff that is still in
    // progress.
    fun submitList(pagedList: PagedList<T>?)
    {
        differ.submitList(pagedList)
    }

    fun submitList(pagedList: PagedList<T>?, commitCallback: Runnable?)
    {
        differ.submitList(pagedList, commitCallback)
    }

    override fun get(index: Int): T?
    {
        // The differ's getItem also asks the PagedList to load around this index, so reading rows
        // near the end pulls in the next page. It returns null for placeholders that are not yet
        // loaded.
        return differ.getItem(index)
    }

    override fun size(): Int
    {
        return differ.itemCount
    }

    fun getCurrentList(): PagedList<T>?
    {
        return differ.currentList
    }

    @Deprecated("")
    open fun onCurrentListChanged(currentList: PagedList<T>?) {}

    open fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {}
}
