/*
 * Paged-list footer on ALoadMoreView: it names its layout, and convert redraws the holder from the
 * inherited state on each bind, toggling the spinner and choosing one string per state.
 */
package com.zaltabex.libbasecoreui.widget

import android.view.View
import android.widget.TextView
import com.maxcion.pageloadadapter.ALoadMoreView
import com.maxcion.pageloadadapter.BaseViewHolder
import com.zaltabex.libbasecoreui.R

/**
 * List footer: 0 default, 1 loading (spinner), 2 failed, 3 all loaded.
 */
open class SimpleLoadMoreView : ALoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun convert(holder: BaseViewHolder) {
        val progress = holder.itemView.findViewById<View>(R.id.load_more_progress)!!
        val text = holder.itemView.findViewById<TextView>(R.id.load_more_text)!!
        // GONE rather than INVISIBLE, so outside state 1 the spinner takes no room.
        progress.visibility = if (state == 1) View.VISIBLE else View.GONE
        text.setText(
            when (state) {
                1 -> R.string.base_load_more_loading
                2 -> R.string.base_load_more_failed
                3 -> R.string.base_load_more_end
                else -> R.string.base_load_more_default
            }
        )
    }
}
