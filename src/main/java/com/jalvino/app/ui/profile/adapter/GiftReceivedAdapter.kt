/*
 * Shows the gifts a user has received, each as an icon with a count. setGifts replaces the list,
 * leaving it empty for null or empty input, and refreshes all rows. GiftViewHolder reads
 * gifts[position] on each bind.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvino.app.data.UserGift

import app.databinding.ItemGiftReceivedBinding

import image.ImageLoader

import recycler.BaseListAdapter
import recycler.RecyclerHolderBase

class GiftReceivedAdapter(
    private var context: Context
) : BaseListAdapter() {
    private var gifts = ArrayList<UserGift>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolderBase {
        val b = ItemGiftReceivedBinding.inflate(LayoutInflater.from(context), parent, false)
        return GiftViewHolder(b)
    }

    override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    fun setGifts(data: List<UserGift>?) {
        gifts.clear()
        if (data != null && data.isNotEmpty()) {
            gifts.addAll(data)
        }
        notifyDataSetChanged()
    }


    inner class GiftViewHolder : RecyclerHolderBase, View.OnClickListener{
        private val binding: ItemGiftReceivedBinding
        private var position = 0
        lateinit var gift: UserGift

        constructor(binding: ItemGiftReceivedBinding) : super(binding.root) {
            this.binding = binding
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            gift = gifts[position]
            // Icons are requested as an 80dp square, converted to pixels.
            ImageLoader.load(gift.icon, binding.giftIcon, dpToPx(80f), dpToPx(80f))
            // The count is appended to "x" as its string form, so a total of 3 shows as "x3".
            binding.count.text = "x" + gift.total_count
        }

        override fun onClick(view: View) {

        }
    }
}
