/*
 * Feeds a banner with pages that each show two drawable resources, taken from a Pair of resource
 * ids. One holder is inflated per page. A tap anywhere on a page reports that page's position to a
 * single listener.
 */
package com.zaltabex.module_home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mData: List<Pair<Int, Int>>) : BannerAdapter<Pair<Int, Int>, HomeBannerAdapter.BannerViewHolder>(mData) {

    private var onClickListener:OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * A null page is skipped and the holder's views stay as they were. The click handler reads
     * onClickListener at tap time, so a listener set after binding still works.
     */
    override fun onBindView(holder: BannerViewHolder?, data: Pair<Int, Int>?, position: Int, size: Int) {
        if (data == null) return
        holder?.binding?.let {
            it.root.setOnClickListener {
                onClickListener?.onClick(position)
            }

            holder.binding.itemImage.setImageResource(data.first)
            holder.binding.itemImage2.setImageResource(data.second)
        }
    }

    fun interface OnClickListener{
        fun onClick(position: Int)
    }

}
