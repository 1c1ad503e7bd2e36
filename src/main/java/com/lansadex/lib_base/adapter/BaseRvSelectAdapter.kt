package com.lansadex.lib_base.adapter

/**
 * Single selection: a tap selects the tapped item (through the adapter's click listener, so a
 * listener set later replaces this).
 */
abstract class BaseRvSelectAdapter<T> : BaseRvAdapter<T>() {

    private var selected: T? = null

    init {
        setOnClickListener {
            selected = it
            notifyDataSetChanged()
        }
    }

    fun isSelected(item: T): Boolean = item == selected
}
