/*
 * Shows up to two coin charge options as award rows. Each row shows its name, an optional tips
 * line and a price. The price comes from the BillingHelper store lookup when the item has a
 * product id, and from convertPrice otherwise. A tap hands the row's position and data to the
 * inherited bindListener.
 */
package com.jalvino.app.ui.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemAwardBinding
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.BillingHelper

class CoinChargeAdapter(context: Context, public val coinList: List<CoinChargeData>) :
    NamiuRecyclerAdapter(context) {

    private var mContext: Context = context

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    // At most two charge options are shown.
    override fun getItemCount(): Int {
        return if (coinList.size > 2) 2 else coinList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        // Inflates with the context given to the constructor rather than the parent's context;
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemAwardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CoinChargeViewHolder(binding)
    }

    inner class CoinChargeViewHolder(private val binding: ItemAwardBinding) :
        NamiuViewHolder(binding.root), View.OnClickListener {

        /**
         * Assigned on every bind; onClick relies on bind having run first.
         */
        lateinit var itemData: CoinChargeData
        private var position: Int = 0

        override fun bind(position: Int) {
            this.position = position
            this.itemData = coinList[position]

            // TextUtils.isEmpty treats null and "" alike, so either hides the whole description
            // layout rather than leaving an empty text.
            if (TextUtils.isEmpty(itemData.tips)) {
                binding.awardDescLay.visibility = View.GONE
            } else {
                binding.awardDescLay.visibility = View.VISIBLE
                binding.awardGiveExtra.setText(itemData.tips)
            }

            binding.awardName.setText(itemData.name)
            // A null or empty product id skips the store query and shows convertPrice at once.
            if (!TextUtils.isEmpty(itemData.google_prod_id)) {
                // Prefer the store price; fall back to the converted price when no details are found.
                BillingHelper.querySkuDetails(itemData.google_prod_id) { skuDetails ->
                    "GetAwardDetailAdapter Adapter thread:${Thread.currentThread().name} --- ${skuDetails}"

                    if(skuDetails==null){
                        binding.awardPrice.setText(itemData.convertPrice)
                    }else{
                        binding.awardPrice.setText(skuDetails!!.price)
                    }

                }


            } else {
                binding.awardPrice.setText(itemData.convertPrice)
            }

            // Registered on each bind; onClick then reports the position and itemData stored by
            // the latest bind.
            this.setClickListener(this)
        }

        override fun onClick(v: View) {
            bindListener.invoke(position, itemData)
        }


    }
}
