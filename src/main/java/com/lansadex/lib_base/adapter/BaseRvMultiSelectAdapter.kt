package com.lansadex.lib_base.adapter

/**
 * Multiple selection of items; [select] toggles one.
 */
abstract class BaseRvMultiSelectAdapter<T>(list: List<T>? = null) : BaseRvAdapter<T>(list) {

    private val selected = mutableSetOf<T>()

    fun isSelected(item: T): Boolean = item in selected

    fun select(item: T) {
        if (!selected.remove(item)) selected.add(item)
        notifyDataSetChanged()
    }

    fun selectAll() {
        selected.addAll(getDataList())
        notifyDataSetChanged()
    }

    fun clearSelect() {
        selected.clear()
        notifyDataSetChanged()
    }

    /** Indexes in the data list of the selected items. */
    fun getSelectedPositions(): List<Int> = getDataList().indices.filter { getDataList()[it] in selected }
}
