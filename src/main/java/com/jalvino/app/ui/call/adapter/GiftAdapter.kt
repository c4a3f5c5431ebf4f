/*
 * Pages a list of gift types into full-screen-width pages. The item count is the sum of each
 * type's pageCount, and bind turns a global position into a type and a page within it. The
 * flattened gifts list exists only so a click can clear the selection across every page before the
 * tapped gift is marked.
 */
package com.jalvino.app.ui.call.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import recycler.BaseListAdapter
import recycler.RecyclerHolderBase
import app.ui.helpers.ViewUtils
import com.jalvino.app.data.Gift
import com.jalvino.app.data.GiftType
import com.jalvino.app.ui.call.view.GiftPageView
import java.util.ArrayList

class GiftAdapter(private var context: Context) : BaseListAdapter() {

	/**
	 * Holds every type's gifts in order and is rebuilt by setGiftTypes; types whose gifts are null
	 * add nothing.
	 */
	private var gifts = ArrayList<Gift>()

	private var giftTypes: List<GiftType> = ArrayList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolderBase {
		val itemView = GiftPageView(context)
		return GiftPageHolder(itemView)
	}

	override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
		super.onBindViewHolder(holder, position)
		holder.bind(position)
	}

	override fun getItemCount(): Int {
		var size = 0
		for (type in giftTypes) {
			size += type.pageCount
		}
		return size
	}

	fun setGiftTypes(types: List<GiftType>) {
		giftTypes = types
		gifts.clear()
		for (type in types) {
			val data = type.gifts
			if (data != null) {
				gifts.addAll(data)
			}
		}
		notifyDataSetChanged()
	}

	/**
	 * Gives the adapter position of the first page of type index; with pageCounts [2, 3], index 1
	 * gives 2. The index must not exceed the number of types.
	 */
	fun getPageCountBefore(index: Int): Int {
		var count = 0
		for (i in 0 until index) {
			count += giftTypes[i].pageCount
		}
		return count
	}

	inner class GiftPageHolder(contentView: View) :
			RecyclerHolderBase(contentView), View.OnClickListener {
		private var position: Int = 0

		private val pageView: GiftPageView

		init {
			pageView = itemView as GiftPageView
			ViewUtils.setWidth(itemView, context.resources.displayMetrics.widthPixels)
			setClickListener(this)
		}

		override fun bind(position: Int) {
			pageView.onClickItemLayout = {
				for (gift in gifts) {
					gift.selected = false
				}
				it.selected = true
				this@GiftAdapter.notifyDataSetChanged()
			}
			ViewUtils.setWidth(itemView, context.resources.displayMetrics.widthPixels)
			this@GiftPageHolder.position = position
			var index = 0
			for (type in giftTypes) {
				index += type.pageCount
				if (position < index) {
					// With pageCounts [2, 3] and position 3, the running total is first 2 and then
					// 5, so the page is 3 - 5 + 3 = 1, the second page of the second type.
					pageView.bindGifts(type.getPageData(position - index + type.pageCount))
					break
				}
			}
		}

		override fun onClick(v: View) {
			this@GiftAdapter.notifyDataSetChanged()
		}
	}
}
