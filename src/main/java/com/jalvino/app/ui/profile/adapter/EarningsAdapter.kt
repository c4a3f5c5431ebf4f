/*
 * Lists account transactions, each with a description, an optional gift icon, a signed amount, a
 * timestamp and, for timed entries, a duration. setAccounts replaces the list and addAccounts
 * appends to it, and both end in a full refresh. EarningsViewHolder reads accounts[position] on
 * each bind and formats the fields from that record and its extend data.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvino.app.R
import com.jalvino.app.data.UserAccountTrans

import app.databinding.ItemEarningsBinding

import image.ImageLoader

import recycler.BaseListAdapter
import recycler.RecyclerHolderBase

import java.text.SimpleDateFormat
import java.util.Locale

class EarningsAdapter(
    private var context: Context
) : BaseListAdapter() {
    private var accounts = ArrayList<UserAccountTrans>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolderBase {
        val b = ItemEarningsBinding.inflate(LayoutInflater.from(context), parent, false)
        return EarningsViewHolder(b)
    }

    override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }


    /**
     * Null or empty input leaves the list untouched and skips the refresh.
     */
    fun addAccounts(data: List<UserAccountTrans>?) {
        if (data != null && data.isNotEmpty()) {
            accounts.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setAccounts(data: List<UserAccountTrans>?) {
        "datas = $data"
        accounts.clear()
        if (data != null && data.isNotEmpty()) {
            accounts.addAll(data)
        }
        notifyDataSetChanged()
    }

    inner class EarningsViewHolder : RecyclerHolderBase, View.OnClickListener{
        private val binding: ItemEarningsBinding
        private var position = 0
        lateinit var accountTrans: UserAccountTrans

        constructor(binding: ItemEarningsBinding) : super(binding.root) {
            this.binding = binding
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            accountTrans = accounts[position]

            binding.info.text = accountTrans.info

            val iconUrl = accountTrans.extend.gift_icon

            // When the URL is null or empty, the icon view is hidden rather than left holding an
            // image from an earlier row.
            if(iconUrl != null && iconUrl.isNotEmpty()) {
                binding.giftIcon.visibility = View.VISIBLE
                ImageLoader.load(iconUrl , binding.giftIcon, dpToPx(22f), dpToPx(22f))
            } else {
                binding.giftIcon.visibility = View.GONE
            }
            // Negative amounts get their minus sign from the formatting itself. Zero and positive
            // amounts get a "+ " prefix, so 12.5 shows as "+ 12.50" and -3 shows as "-3.00".
            // Formatting uses the default locale, so the decimal separator can differ.
            if (accountTrans.amount < 0.0f) {
                binding.amount.text = String.format("%.2f", accountTrans.amount)
            } else {
                binding.amount.text = "+ " + String.format("%.2f", accountTrans.amount)
            }

            // Builds a new formatter on every bind. The pattern gives 24-hour time with the
            // device's default locale.
            binding.date.text =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(accountTrans.create_time)

            // Duration is in whole seconds, split into hours, minutes and seconds. For example,
            // 3725 gives 1 hour, then 3725 - 3600 = 125 gives 2 minutes, then 125 - 120 leaves 5
            // seconds, shown as "01:02:05". Hours are not capped, so 100 hours prints as "100".
            // Zero or negative durations hide the view.
            if (accountTrans.extend.duration > 0) {
                binding.duration.visibility = View.VISIBLE
                val hours: Int = accountTrans.extend.duration / 3600;
                val minutes: Int = (accountTrans.extend.duration - hours * 3600) / 60;
                val remainingSeconds: Int = accountTrans.extend.duration - hours * 3600 - minutes * 60;
                binding.duration.text = context.getString(R.string.namiu_string_duration) + " " + String.format("%02d", hours) + ":" +
                        String.format("%02d", minutes) + ":" +
                        String.format("%02d", remainingSeconds);
            } else {
                binding.duration.visibility = View.GONE
            }
        }

        override fun onClick(view: View) {
            accounts.removeAt(adapterPosition)
            notifyDataSetChanged()
            itemClickListener?.onItemClick(position, accountTrans)
        }
    }

}
