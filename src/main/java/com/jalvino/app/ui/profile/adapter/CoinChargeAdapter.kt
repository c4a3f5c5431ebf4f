/*
 * Shows a list of coin or VIP charge options as a RecyclerView, in one of two visual styles picked
 * by the constructor's variant. getItemViewType sorts each item into one of two row kinds, and
 * onCreateViewHolder turns the row kind and the variant into one of four holder classes. Every
 * holder reads its item from the shared items list in bind, fills its views and sets the price
 * from a billing SKU lookup when the item has a product id, or else from the item's own converted
 * price. Clicks report the position and item saved at the last bind through bindListener. The list
 * stays empty until replaceItems is called.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemDialogVipDiscountBinding
import app.databinding.ItemDialogVipFullBinding
import app.databinding.ItemDialogVipSimpleBinding
import app.databinding.ItemDialogVipSuperBinding
import app.ui.helpers.UiUtils
import com.android.billingclient.api.SkuDetails
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.BillingHelper

/**
 * A variant of 200 selects the super and discount layouts; any other value selects the simple and
 * full layouts.
 */
class CoinChargeAdapter(context: Context,private val variant: Int):NamiuRecyclerAdapter(context) {
    /**
     * Owned by the adapter and read directly by every inner holder; its contents change only
     * through replaceItems.
     */
    private val items = ArrayList<CoinChargeData>()

    override fun getItemViewType(position: Int): Int {
        // This is an exact float comparison. A value of 999999f gives type 2, and with variant 200
        // that row becomes a CompactChargeHolder; a value such as 999998f gives type 1 and becomes
        // a DiscountChargeHolder.
        return if(items[position].value==999999f){
            2
        }else 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder  {
        // Type 2 maps to Compact or Simple and every other type maps to Discount or Full, each
        // time depending on whether variant equals 200.
        return when(viewType){

            2->{
                if(variant==200){
                    CompactChargeHolder(ItemDialogVipSuperBinding.inflate(getInflater(),parent,false))
                }else{
                    SimpleChargeHolder(ItemDialogVipSimpleBinding.inflate(getInflater(),parent,false))
                }
            }
            else-> if(variant==200){
                DiscountChargeHolder(ItemDialogVipDiscountBinding.inflate(getInflater(),parent,false))
            }else{
                FullChargeHolder(ItemDialogVipFullBinding.inflate(getInflater(), parent, false))
            }
        }
    }
    override fun getItemCount(): Int {
         return items.size
    }
    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        // The base class runs first, then the holder's own bind, which looks up items[position]
        // itself instead of receiving the item.
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }
    inner class CompactChargeHolder(val binding: ItemDialogVipSuperBinding) : NamiuViewHolder(binding.root), View.OnClickListener{
        /**
         * The position and item are kept from the last bind so that onClick can report them.
         * Because data is lateinit, bind must run before any click reaches onClick.
         */
        private var position = 0
        lateinit var data: CoinChargeData
        init {
            // Registers this holder as its own click handler through the base class, once per
            // holder instance rather than on every bind.
            setClickListener(this)
        }
        override fun bind(position: Int) {
            this.position = position

            data = items[position]

            // INVISIBLE rather than GONE keeps the tip's space in the layout, so rows with and
            // without tips line up.
            binding.giveExtra.visibility = if (TextUtils.isEmpty(data.tips)) View.INVISIBLE else View.VISIBLE
            binding.giveExtra.text = data.tips
            if (!TextUtils.isEmpty(data.google_prod_id)){
                // The price comes from a callback. When no SKU details come back, the price falls
                // back to convertPrice, the same text used when there is no product id.
                BillingHelper.querySkuDetails(data.google_prod_id) { skuDetails: SkuDetails? ->
                    if (skuDetails == null) {
                        binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
                    } else {
                        binding.price.text = UiUtils.normalizeDigits(context, skuDetails.price)
                    }
                }
            }else{
                binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
            }

        }

        override fun onClick(view: View) {
            // Passes the values recorded by the most recent bind, so a recycled holder reports its
            // current row.
            bindListener(position, data)
        }
    }

    inner class SimpleChargeHolder(val binding: ItemDialogVipSimpleBinding) : NamiuViewHolder(binding.root), View.OnClickListener {
        private var position = 0
        lateinit var data: CoinChargeData
        init {
            setClickListener(this)
        }
        override fun bind(position: Int) {
            this.position = position

            data = items[position]

            // An empty or null tip hides the label but still assigns the text on the next line.
            binding.giveExtra.visibility = if (TextUtils.isEmpty(data.tips)) View.INVISIBLE else View.VISIBLE
            binding.giveExtra.text = data.tips

            if (!TextUtils.isEmpty(data.google_prod_id)){
                // The store price replaces the server-converted price only when the SKU lookup
                // returns details.
                BillingHelper.querySkuDetails(data.google_prod_id) { skuDetails: SkuDetails? ->
                    if (skuDetails == null) {
                        binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
                    } else {
                        binding.price.text = UiUtils.normalizeDigits(context, skuDetails.price)
                    }
                }
            }else{
                binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
            }

        }
        override fun onClick(view: View) {
            bindListener(position, data)
        }
    }

    inner class DiscountChargeHolder(val binding: ItemDialogVipDiscountBinding) : NamiuViewHolder(binding.root), View.OnClickListener{
        private var position = 0
        lateinit var data: CoinChargeData
        init {
            setClickListener(this)
        }
        override fun bind(position: Int) {
            this.position = position

            data = items[position]
            // The Discount and Full layouts also show a head and a unit title, which the Compact
            // and Simple layouts lack.
            binding.nameTitle.text = data.convertHead
            binding.timeTitle.text = data.convertUnit
            binding.giveExtra.visibility = if (TextUtils.isEmpty(data.tips)) View.INVISIBLE else View.VISIBLE
            binding.giveExtra.text = data.tips
            // Best offer wins over a discount. An item that is both a best offer and discounted
            // shows "Best Offer", and the discount badge is checked only when it is not a best
            // offer.
            if (data.isBestOffer) {
                binding.discountLay.visibility = View.VISIBLE
                binding.discountText.text = "Best"
                binding.discountText2.text = "Offer"
            } else if (data.showDiscount()) {
                val discountStr = data.discountStr
                binding.discountLay.visibility = View.VISIBLE
                binding.discountText.text = discountStr
                binding.discountText2.text = "off"
            } else {
                // GONE removes the badge area entirely, unlike the tip, which only turns
                // invisible.
                binding.discountLay.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(data.google_prod_id)){
                BillingHelper.querySkuDetails(data.google_prod_id) { skuDetails: SkuDetails? ->
                    if (skuDetails == null) {
                        binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
                    } else {
                        binding.price.text = UiUtils.normalizeDigits(context, skuDetails.price)
                    }
                }
            }else{
                binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
            }

        }

        override fun onClick(view: View) {
            bindListener(position, data)
        }
    }
    inner class FullChargeHolder(val binding: ItemDialogVipFullBinding) : NamiuViewHolder(binding.root), View.OnClickListener{
        private var position = 0
        lateinit var data: CoinChargeData
        init {
            setClickListener(this)
        }
        override fun bind(position: Int) {
            this.position = position
            data = items[position]
            binding.nameTitle.text = data.convertHead
            binding.timeTitle.text = data.convertUnit
            binding.giveExtra.visibility = if (TextUtils.isEmpty(data.tips)) View.INVISIBLE else View.VISIBLE
            binding.giveExtra.text = data.tips
            // Same badge precedence as in DiscountChargeHolder: first best offer, then the
            // discount string followed by "off", and otherwise no badge at all.
            if (data.isBestOffer) {
                binding.discountLay.visibility = View.VISIBLE
                binding.discountText.text = "Best"
                binding.discountText2.text = "Offer"
            } else if (data.showDiscount()) {
                val discountStr = data.discountStr
                binding.discountLay.visibility = View.VISIBLE
                binding.discountText.text = discountStr
                binding.discountText2.text = "off"
            } else {
                binding.discountLay.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(data.google_prod_id)){
                // When the item has a product id the store's formatted price takes over, with
                // normalizeDigits applied to either source.
                BillingHelper.querySkuDetails(data.google_prod_id) { skuDetails: SkuDetails? ->
                    if (skuDetails == null) {
                        binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
                    } else {
                        binding.price.text = UiUtils.normalizeDigits(context, skuDetails.price)
                    }
                }
            }else{
                binding.price.text = UiUtils.normalizeDigits(context, data.convertPrice)
            }

        }

        override fun onClick(view: View) {
            bindListener(position, data)
        }
    }
    fun replaceItems(list: List<CoinChargeData>?) {
        // A null list leaves the adapter empty rather than throwing, since clear runs before the
        // null check.
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        // Notifies a change from index 0 across the new size. With three new items that is range 0
        // to 3; an empty result gives a count of 0.
        notifyItemRangeChanged(0, items.size)
    }
}
