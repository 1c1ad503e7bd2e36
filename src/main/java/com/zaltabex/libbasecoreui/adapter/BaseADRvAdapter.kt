/*
 * Feeds a RecyclerView with data rows mixed with feed-ad slots, a load-more footer and an empty
 * view. getItemViewType decides what each position is, and getItem subtracts the ad slots before a
 * position to find its data index. Both rely on adInterval and spanCount, which
 * onAttachedToRecyclerView sets from the layout manager, and on adCount, which is recomputed
 * whenever the data or the interval changes. The footer shows only when a load-more view and a
 * listener are both set and the list fills the screen. Binding the last row requests the next
 * page, and loadMoreComplete, loadMoreFail or loadMoreEnd then set the footer state.
 */
package com.zaltabex.libbasecoreui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.InformationFlowAdConfig
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.maxcion.pageloadadapter.ALoadMoreView
import com.maxcion.pageloadadapter.BaseViewHolder
import com.maxcion.pageloadadapter.IOnLoadMoreListener
import com.sy.module_ad_switch_manager.AdSwitchManger

abstract class BaseADRvAdapter<T>(
    dataList: List<T>?,
    private val activity: FragmentActivity?,
    private val feedAdTag: String
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The passed list is copied, so later changes to the caller's list do not show here. A null or
     * empty list gives a fresh empty list.
     */
    private val mDataList: MutableList<T> =
        if (dataList.isNullOrEmpty()) mutableListOf() else dataList.toMutableList()
    private var onClickListener: OnClickListener<T>? = null
    private var recyclerView: RecyclerView? = null
    private var mLoadMoreView: ALoadMoreView? = null
    private var mLoadMoreListener: IOnLoadMoreListener? = null
    private var mEnableLoadMore = false
    private var mStopLoadMore = false
    private var mContext: Context? = null
    private var mEmptyViewId: Int = R.layout.item_empty
    /**
     * Ads start on only when an ad config exists at construction time; setShowAd can change this
     * later.
     */
    private var isShowAd: Boolean = AdSwitchManger.getAdConfig() != null
    /**
     * Stays 0 unless a GridLayoutManager is attached. While it is 0, the first ad sits at position
     * 0.
     */
    private var spanCount = 0 // 记录Grid列表类型时列的数量
    private var adInterval = InformationFlowAdConfig.adDisplayInterval // 广告选择间隔
    /**
     * Must stay declared after mDataList, spanCount and adInterval, because Kotlin runs
     * initializers in order and countAds reads all three.
     */
    private var adCount = countAds() // 广告数量

    /**
     * These values serve as item view types, so a subclass's own types must avoid 1, 2 and 3.
     * EMPTY_VIEW also serves as the row count when there is no data.
     */
    companion object{
        const val EMPTY_VIEW = 1
        const val LOADING_VIEW = 2
        const val AD_VIEW = 3
    }

    /**
     * With no data there is exactly one row, the empty view, with no footer and no ads.
     */
    override fun getItemCount(): Int =
        when (mDataList.isEmpty()) {
            true -> EMPTY_VIEW
            false -> getLoadMoreViewCount() + mDataList.size + if (isShowAd) adCount else 0
        }

    /**
     * The checks run in order, so the footer wins over an ad slot at the same position. For
     * example, in a grid with 3 columns and adInterval 7, ads fall at 3, 10, 17 and so on.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mDataList.isEmpty() -> EMPTY_VIEW // 空布局
            position >= footerPosition -> LOADING_VIEW // 加载布局
            isShowAd && position % adInterval == spanCount -> AD_VIEW // 广告布局
            else -> getDefItemViewType(position)
        }
    }

    /**
     * The context is cached from the first parent only.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        // 自定义的EmptyView会交给原生RecyclerView的adapter管理。
        return when (viewType) {
            EMPTY_VIEW -> getEmptyView(parent)
            LOADING_VIEW -> getLoadingView(parent)
            AD_VIEW -> getADView(parent)
            else -> getBaseViewHolderByType(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewType = holder.itemViewType
        // This runs before binding, so the footer's convert below already sees the state it sets.
        autoLoadMore(position)
        when (viewType) {
            LOADING_VIEW -> mLoadMoreView!!.convert(holder)
            AD_VIEW -> {
                val adContainer = holder.itemView as FrameLayout
               // The width is only known after layout, so the ad loads on the first global layout.
               // The listener then removes itself, so each bind triggers one load.
               adContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                   override fun onGlobalLayout() {
                       // The width is passed in dp: 1080 px at density 3 gives 360.
                       AdSwitchManger.loadInformationFlowAd(true, SwitchKeyUtils.getAdSwitch(), UserInfoUtils.getInstance().isVip(), activity, feedAdTag, adContainer.width/ adContainer.resources.displayMetrics.density,0F, adContainer)
                       adContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                   }

               })
            }
            else -> getItem(position)?.let { item ->
                // 对外公布点击事件
                holder.itemView.also { itemView ->
                    itemView.setOnClickListener { onClickListener?.onClick(item) }
                }
                // A position that maps to no data (null) binds nothing and gets no click listener.
                onBind(holder, item)
            }
        }

        // When the last row is bound and a listener is set, the state goes back to 0 unless it is
        // 3 (all loaded). mStopLoadMore still blocks a new request until complete or fail clears
        // it.
        if (position >= itemCount - 1) {
            mLoadMoreView?.let {
                mLoadMoreListener ?: return
                // 3: 已全部加载, 0: 默认状态
                if (it.state != 3) {
                    it.state = 0
                }
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be checked first.
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            spanCount = layoutManager.spanCount
            // This gives adDisplayInterval full rows between ads. With an interval of 2 and 3
            // columns, adInterval is 7: 3 items, an ad, 6 items, an ad.
            adInterval = InformationFlowAdConfig.adDisplayInterval * spanCount + 1
            if (spanSizeLookup != null) {
                // Empty, footer and ad rows span the full width. Every data row takes one column,
                // so any earlier lookup is replaced.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (getItemViewType(position)) {
                            EMPTY_VIEW,
                            LOADING_VIEW,
                            AD_VIEW -> spanCount
                            else -> 1
                        }
                    }
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                // An interval of 2 gives 5, which means 4 data rows between ads. Horizontal lists
                // keep the configured value.
                adInterval = InformationFlowAdConfig.adDisplayInterval * 2 + 1
            }
        }
        adCount = countAds()
        // Posted so that isFullScreen measures after the RecyclerView has laid out.
        recyclerView.post { autoSetLoadMoreEnable() }
    }


    fun setAdInterval(interval: Int) {
        // The parity test reads the interval being replaced, not the argument. The change is not
        // notified here.
        this.adInterval = interval + if (recyclerView?.layoutManager is GridLayoutManager && adInterval % 2 == 0) 1 else 0
        adCount = countAds()
    }


    /**
     * 设置新数据
     *
     * @param newDataList 新数据
     */
    fun setNewData(newDataList: List<T>?) {
        setNewData(newDataList, false)
    }

    /**
     * 设置新数据，并重置LoadMoreView状态
     *
     * @param newDataList 新数据
     * @param usePost     是否通过post重置LoadMoreView状态
     */
    fun setNewData(newDataList: List<T>?, usePost: Boolean) {
        // A null list clears the data, and the empty view then shows.
        val list = newDataList ?: mutableListOf()
        mDataList.clear()
        mDataList.addAll(list)
        // adCount is worked out again whenever the data or the interval changes.
        adCount = countAds() // 广告数量

        notifyDataSetChanged()
        if (usePost) {
            // The post lets the new rows lay out before isFullScreen runs. This requires the
            // adapter to be attached.
            recyclerView!!.post { autoSetLoadMoreEnable() }
        } else {
            autoSetLoadMoreEnable()
        }
    }

    fun addDataList(dataList: List<T>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        // The old footer position is where the new rows begin. Linear example with adInterval 5: 4
        // items give a footer at 5. Adding 4 more gives 2 ads and a footer at 10, so 5 rows are
        // inserted at 5.
        val i = footerPosition
        mDataList.addAll(dataList)
        adCount = countAds()

        notifyItemRangeInserted(i, footerPosition - i)
    }

    fun getDataList(): List<T> {
        // Returns the internal list itself, not a copy.
        return mDataList
    }

    /**
     * 关闭LoadMore
     */
    fun closeLoadMore() {
        mLoadMoreView ?: return
        mLoadMoreListener ?: return
        if (getLoadMoreViewCount() == 0) {
            return
        }
        // This is notified while the footer is still counted, so itemCount - 1 is the footer's
        // index. Nulling the view afterwards makes getLoadMoreViewCount return 0.
        notifyItemRemoved(itemCount - 1)
        mLoadMoreView = null
    }

    fun getItem(position: Int): T? {
        // index是修正后的坐标
        var index = position

        if (isShowAd) {
            val columns = if (recyclerView?.layoutManager is GridLayoutManager) (recyclerView?.layoutManager as GridLayoutManager).spanCount else 0
            // Removes the ad slots before this position from the index. Grid with 3 columns and
            // adInterval 7: position 4 maps to 3, and position 11 maps to 11 - (8 / 7 + 1) = 9.
            // Other lists have their first ad at 0: with adInterval 5, position 6 maps to 4.
            index = position - if (position>columns) (position-columns)/adInterval + 1 else 0
        }
        // An index outside the data, such as one from an ad or footer position, gives null.
        val item =  if(index in 0..< mDataList.size) mDataList[index] else null
        Log.e("测试", """
                getItem: 
                position    :   $position 
                adInterval  :   $adInterval
                ${position - adCount} = $position - $adCount
                data        :   $item
                """.trimIndent())
        return item
    }

    /**
     * 多布局时请重写此方法，并返回viewType。
     *
     * @param position
     * @return viewType
     */
    protected open fun getDefItemViewType(position: Int): Int {
        // The RecyclerView default is 0, which does not collide with the types in the companion
        // object.
        return super.getItemViewType(position)
    }

    /**
     * 根据viewType创建ViewHolder，多布局时请重写此方法。
     *
     * @param parent
     * @param viewType
     * @return viewHolder
     */
    protected open fun getBaseViewHolderByType(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.getHolder(parent.context, parent, getItemLayoutId())
    }

    /**
     * 加载更多监听
     *
     * @param loadMoreListener
     */
    fun setOnLoadMoreListener(loadMoreListener: IOnLoadMoreListener?) {
        mLoadMoreListener = loadMoreListener
    }

    /**
     * 设置loadMoreView
     *
     * @param loadMoreView
     */
    fun setLoadMoreView(loadMoreView: ALoadMoreView) {
        mLoadMoreView = loadMoreView
    }

    /**
     * 设置EmptyViewId
     *
     * @param emptyViewId 布局
     */
    fun setEmptyViewId(emptyViewId: Int) {
        mEmptyViewId = emptyViewId
    }

    /**
     * 是否开启广告
     * @param showAd
     */
    fun setShowAd(showAd: Boolean) {
        // Only the flag changes, with no notify. Item count, footer position and indexes follow at
        // the next refresh.
        this.isShowAd = showAd
    }

    val dataSize: Int
        get() = mDataList.size

    fun loadMoreComplete(usePost: Boolean) {
        if (usePost) {
            // With usePost, the state change is posted when attached. When not attached, it runs
            // at once. The same pattern is used in loadMoreFail and loadMoreEnd.
            recyclerView?.run {
                recyclerView!!.post { this@BaseADRvAdapter.setLoadMoreComplete() }
                return
            }
        }
        setLoadMoreComplete()
    }

    fun loadMoreFail(usePost: Boolean) {
        if (usePost) {
            recyclerView?.run {
                recyclerView!!.post { this@BaseADRvAdapter.setLoadMoreFail() }
                return
            }
        }
        setLoadMoreFail()
    }

    fun loadMoreEnd(withPost: Boolean) {
        if (withPost) {
            recyclerView?.run {
                recyclerView!!.post { this@BaseADRvAdapter.setLoadMoreEnd() }
                return
            }
        }
        setLoadMoreEnd()
    }

    fun getPageNo(pageSize: Int): Int {
        // Examples with pageSize 20: 45 items give page 3, and 10 items give page 2.
        return if (dataSize == 0) {
            1
        } else if (dataSize < pageSize) {
            2
        } else dataSize / pageSize + 1
    }

    fun interface OnClickListener<T> {
        fun onClick(data: T)
    }

    fun setOnClickListener(onClickListener: OnClickListener<T>) {
        this.onClickListener = onClickListener
    }

    private fun setLoadMoreFail() {
        // 2: 加载失败
        mLoadMoreView!!.state = 2
        // Clearing the stop flag lets a later bind of the last row ask again once the state is
        // back to 0.
        mStopLoadMore = false
        notifyItemChanged(footerPosition)
    }

    private fun setLoadMoreComplete() {
        mStopLoadMore = false
        // 0: 默认状态
        mLoadMoreView!!.state = 0
        notifyItemChanged(footerPosition)
    }

    private fun setLoadMoreEnd() {
        // With both the flag and state 3 set, autoLoadMore stays off until autoSetLoadMoreEnable
        // resets them (on attach or setNewData).
        mStopLoadMore = true
        // 3: 已全部加载
        mLoadMoreView!!.state = 3
        notifyItemChanged(footerPosition)
    }

    /**
     * 自动设置LoadMore状态。
     */
    private fun autoSetLoadMoreEnable() {
        // Without both a view and a listener there is no footer, so nothing is reset.
        mLoadMoreView ?: return
        mLoadMoreListener ?: return
        mStopLoadMore = false
        mLoadMoreView!!.state = 0
        setLoadMoreEnable(isFullScreen)
    }

    private fun setLoadMoreEnable(isFullScreen: Boolean) {
        // The footer count is compared before and after the flag changes, so only a real change is
        // notified.
        val start = getLoadMoreViewCount()
        mEnableLoadMore = isFullScreen
        val end = getLoadMoreViewCount()
        if (start == 1) {
            if (end == 0) {
                // After the change, itemCount no longer includes the footer, so it equals the old
                // footer index.
                notifyItemRemoved(itemCount)
            }
        } else {
            if (end == 1) {
                mLoadMoreView!!.state = 0
                // After the change, itemCount includes the footer, so itemCount - 1 is its new
                // index.
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    private val isFullScreen: Boolean
        get() {
            recyclerView?.apply {
                val layoutManager = this.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val itemCount = this@BaseADRvAdapter.itemCount
                    // 所有条目都完整可见时不算满屏
                    return !(firstCompletelyVisibleItemPosition == 0 && lastCompletelyVisibleItemPosition + 1 >= itemCount)
                }
            }
            // An unattached adapter or a layout manager that is not linear counts as full screen.
            return true
        }

    /**
     * 自动预加载更多数据
     *
     * @param position
     */
    private fun autoLoadMore(position: Int) {
        // Only the last row, and only when a footer exists, starts a request.
        if (getLoadMoreViewCount() == 0) {
            return
        }
        if (position < itemCount - 1) {
            return
        }
        mLoadMoreView ?: return
        mLoadMoreListener ?: return
        if (mStopLoadMore) {
            return
        }
        // 0: 默认状态, 1: 加载中
        if (mLoadMoreView!!.state == 0) {
            mLoadMoreView!!.state = 1
            if (!mStopLoadMore) {
                mLoadMoreListener?.apply {
                    mStopLoadMore = true
                    recyclerView?.post { mLoadMoreListener!!.onLoadMoreRequested() } ?: onLoadMoreRequested()
                }
            }
        }
    }

    /**
     * Ads sit at spanCount, then every adInterval positions, so spanCount data rows come before
     * the first ad and adInterval - 1 between two ads. An ad is counted only when data follows
     * it: with adInterval 5 and no columns, 5 items give 2 ads and 4 items give 1.
     */
    private fun countAds(): Int = (mDataList.size - spanCount - 1).floorDiv(adInterval - 1) + 1

    /** The data rows plus the ad rows shown: the footer's position. */
    private val footerPosition: Int
        get() = dataSize + if (isShowAd) adCount else 0

    /**
     * Returns 1 only when a view and a listener are set, load-more is enabled, and data exists.
     */
    private fun getLoadMoreViewCount(): Int {
        if (mLoadMoreView == null || mLoadMoreListener == null) {
            return 0
        }
        if (!mEnableLoadMore) {
            return 0
        }

        return if (dataSize == 0) 0 else 1
    }

    private fun getLoadingView(parent: ViewGroup): BaseViewHolder {
        // The footer type only exists while mLoadMoreView is set, since getLoadMoreViewCount needs
        // it.
        val view = LayoutInflater.from(parent.context).inflate(mLoadMoreView!!.layoutId, parent, false)
        return BaseViewHolder(view)
    }

    private fun getEmptyView(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(mEmptyViewId, parent, false)
        return BaseViewHolder(view)
    }

    private fun getADView(parent: ViewGroup): BaseViewHolder {
        // An empty container that onBindViewHolder casts to FrameLayout and fills with the ad.
        return BaseViewHolder(FrameLayout(parent.context))
    }

    /**
     * 返回ItemLayout
     *
     * @return layoutId
     */
    protected abstract fun getItemLayoutId(): Int

    /**
     * A non-null type here is why onBindViewHolder unwraps getItem with let.
     */
    protected abstract fun onBind(holder: BaseViewHolder, item: T & Any)
}
