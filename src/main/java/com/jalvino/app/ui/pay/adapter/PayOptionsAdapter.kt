/*
 * Lists payment options in a RecyclerView, keeps one row selected, and shows each row's price.
 * updateOptions replaces the whole list and may store a product id. Binding a row highlights it if
 * it is the selected one and fills in its icon, name and price. A click moves the selection and
 * redraws every row. getSelectedPrice reads the entry at the current selection, or null while the
 * list is empty.
 */
package com.jalvino.app.ui.pay.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.jalvino.app.R
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.PayModePrice
import com.jalvino.app.ui.pay.BillingHelper
import app.databinding.PayOptionItemBinding
import app.ui.helpers.UiUtils
import image.ImageLoader

class PayOptionsAdapter(context: Context) : NamiuRecyclerAdapter(context) {
    private val mPays = ArrayList<PayModePrice>()
    private var selectedIndex = 0
    /**
     * Holds the last non-empty googleProdId passed to updateOptions, so a later call with an empty
     * id keeps using the earlier one.
     */
    private var productId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        val bind = PayOptionItemBinding.inflate(getInflater(), parent, false)
        return PayOptionViewHolder(bind)
    }

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * updateOptions does not change selectedIndex, so the selection is read against whatever list
     * is current.
     */
    fun getSelectedPrice(): PayModePrice? {
        return if (mPays.isEmpty()) {
            null
        } else mPays[selectedIndex]
    }

    fun updateOptions(optionList: List<PayModePrice>?, googleProdId: String) {
        if (!TextUtils.isEmpty(googleProdId)) {
            this.productId = googleProdId
        }
        mPays.clear()
        if (optionList != null) mPays.addAll(optionList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mPays.size
    }

    inner class PayOptionViewHolder(val binding: PayOptionItemBinding) :
        NamiuViewHolder(
            binding.root
        ),
        View.OnClickListener {
        /**
         * Set on each bind so that onClick knows which row this recycled holder is showing.
         */
        private var position = 0

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            val mData = mPays[position]
            binding.payIcon.visibility = View.VISIBLE
            if (this.position == selectedIndex) {
                binding.itemLayout.setBackgroundResource(R.drawable.namiu_dra_corners16dp_ff5391_stroke_4dp_white20p)
            } else {
                binding.itemLayout.setBackgroundResource(R.drawable.namiu_dra_corners16dp_white_20p)
            }
            ImageLoader.load(
                mData.icon,
                binding.payIcon,
                dpToPx(40f),
                dpToPx(40f)
            )
            // Only pay_mode 4 rows do the store lookup, and only when a product id has been
            // stored; every other row sets convertPrice straight away.
            if (mData.pay_mode == 4 && !TextUtils.isEmpty(productId)) {
                // Prefer the store's price text; fall back to the converted price
                BillingHelper.querySkuDetails(productId) { details: SkuDetails? ->
                    if (details == null) {
                        binding.payPrice.text =
                            UiUtils.normalizeDigits(context, mData.convertPrice)
                    } else binding.payPrice.text = details.price
                }
            } else {
                binding.payPrice.text = UiUtils.normalizeDigits(context, mData.convertPrice)
            }
            binding.payName.text = mData.name
        }

        override fun onClick(v: View) {
            // A full refresh lets both the old and the new selected rows rebind and swap their
            // backgrounds.
            selectedIndex = position
            notifyDataSetChanged()
        }
    }
}
