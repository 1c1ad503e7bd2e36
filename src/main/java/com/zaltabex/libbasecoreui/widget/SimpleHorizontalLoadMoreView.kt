package com.zaltabex.libbasecoreui.widget

import com.zaltabex.libbasecoreui.R

/** The footer of a horizontal list: a narrow column with the same states. */
class SimpleHorizontalLoadMoreView : SimpleLoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more_horizontal
}
