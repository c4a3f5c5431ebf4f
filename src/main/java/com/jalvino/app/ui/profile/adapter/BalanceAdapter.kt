/*
 * Shows a list of coin charge packages, each row with optional tips, a discount or best-offer
 * badge, a name and a price. setCoins replaces the backing list and refreshes everything, and
 * onBindViewHolder hands each position to a CoinViewHolder, which reads its item from the
 * adapter's coins list. When an item has a store product id, the price is filled in asynchronously
 * from BillingHelper's SKU lookup; otherwise the stored converted price is shown at once. Row
 * clicks go to bindListener with the bound position and item.
 */
package com.jalvino.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.BillingHelper

import app.databinding.ListItemChargeLinearlayoutBinding

import app.ui.helpers.UiUtils

class BalanceAdapter(context: Context) : NamiuRecyclerAdapter(context) {
    /**
     * Backing list owned by the adapter. setCoins refills it in place rather than reassigning it,
     * so every holder reads the current contents.
     */
    private var coins = ArrayList<CoinChargeData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        val b = ListItemChargeLinearlayoutBinding.inflate(getInflater(), parent, false)
        return CoinViewHolder(b)
    }

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount() = coins.size

    /**
     * A null argument leaves the list empty. The full-data notify redraws every row, so individual
     * changes are not animated.
     */
    fun setCoins(data: List<CoinChargeData>?) {
        coins.clear()
        if (data != null) {
            coins += data
        }
        notifyDataSetChanged()
    }


    inner class CoinViewHolder(
        private val binding: ListItemChargeLinearlayoutBinding
    ) : NamiuViewHolder(binding.root), View.OnClickListener {
        init {
            setClickListener(this)
        }
        /**
         * Set on each bind, so onClick reports the item this holder last showed.
         */
        lateinit var data: CoinChargeData
        private var position = 0

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            this.position = position
            data = coins[position]
            if (TextUtils.isEmpty(data.tips)) {
                binding.chargeTips.visibility = View.GONE
            }else {
                binding.chargeTips.visibility = View.VISIBLE
                binding.chargeTips.text = data.tips
            }


            // Best offer takes precedence. When it is set the discount branch is never consulted,
            // so an item with both flags shows "Best Offer" rather than its discount.
            if (data.isBestOffer) {
                binding.discountLay.visibility = View.VISIBLE
                binding.discountText.text = "Best"
                binding.discountText2.text  = "Offer"
            } else {
                if (data.showDiscount()) {
                    val discountStr = data.getDiscountStr()
                    binding.discountLay.visibility = View.VISIBLE
                    binding.discountText.text = discountStr
                    binding.discountText2.text = "off"
                } else {
                    binding.discountLay.visibility = View.GONE
                }
            }
            binding.chargeName.text = data.name

            if(!TextUtils.isEmpty(data.google_prod_id)) {
                // Hidden while the lookup runs, so a reused row does not show the price of the
                // item it held before.
                binding.priceText.visibility = View.GONE
                // Show the store price once the SKU details arrive, falling back to the converted price
                BillingHelper.querySkuDetails(data.google_prod_id) {
                    binding.priceText.visibility = View.VISIBLE
                    if(it == null) {
                        binding.priceText.text = UiUtils.normalizeDigits(context, data.convertPrice)
                    } else{
                        binding.priceText.text = UiUtils.normalizeDigits(context, it.price)
                    }
                }
            }else{
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = UiUtils.normalizeDigits(context, data.convertPrice)
            }

        }

        /**
         * Reports the position captured in bind, not the holder's live adapter position.
         */
        override fun onClick(v: View) {
            bindListener.invoke(position, data)
        }

    }

    companion object

}
