package com.lansadex.lib_base.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.maxcion.pageloadadapter.BaseViewHolder
import com.zaltabex.libbasecoreui.adapter.BaseADRvAdapter

/**
 * lib_base's adapter form on top of [BaseADRvAdapter], so its paging, empty view and ad slots
 * serve both forms. [position] is the adapter position.
 */
abstract class BaseRvAdapter<T>(
    list: List<T>? = null,
    activity: FragmentActivity? = null,
    feedAdTag: String = ""
) : BaseADRvAdapter<T>(list, activity, feedAdTag) {

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    override fun getItemLayoutId(): Int = getLayoutId()

    override fun onBind(holder: BaseViewHolder, item: T & Any) {
        onBind(holder.itemView, item, holder.layoutPosition)
    }
}
