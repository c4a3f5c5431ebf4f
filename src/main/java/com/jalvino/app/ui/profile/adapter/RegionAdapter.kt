/*
 * Lists regions with an icon, name and code, and finds the first region for a given letter
 * section. setRegions replaces the list and refreshes the view. A RegionViewHolder shows one
 * region and, when clicked, marks its row selected through setSelectedPosition, rebinds every row,
 * and reports the region to itemClickListener if one is set.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import recycler.BaseListAdapter
import recycler.RecyclerHolderBase
import app.databinding.RegionItemBinding
import utils.ToastUtils
import com.jalvino.app.data.ProfileRegion
import image.ImageLoader
import java.util.ArrayList
import java.util.Locale

class RegionAdapter(context: Context) : BaseListAdapter() {
    private val context: Context
    private val regions = ArrayList<ProfileRegion>()

    override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return regions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerHolderBase {
        val binding = RegionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RegionViewHolder(binding)
    }

    /**
     * Null and empty input both leave the list empty, and the view is refreshed in every case.
     */
    fun setRegions(regions: List<ProfileRegion>?) {
        this.regions.clear()
        if (regions != null && !regions.isEmpty()) {
            this.regions.addAll(regions)
        }
        notifyDataSetChanged()
    }

    /**
     * Scans in list order and returns the first index whose letter, uppercased in the default
     * locale, equals section exactly; for letters [a, b, b] and section "B" it returns 1. Returns
     * -1 when nothing matches. Each region's letter must be non-null, because !! throws otherwise.
     */
    fun indexOfSection(section: String): Int {
        for (i in 0 until itemCount) {
            if (regions[i].letter!!.uppercase(Locale.getDefault()) == section) {
                return i
            }
        }
        return -1
    }

    inner class RegionViewHolder(private val binding: RegionItemBinding) :
        RecyclerHolderBase(binding.root), View.OnClickListener {
        lateinit var region: ProfileRegion
        private var position = 0
        /**
         * Captured from the inflated layout when the holder is created, so a non-popular region
         * can restore the original colors after a recycled holder showed a popular one.
         */
        private val defaultTextColors = binding.regionName.textColors
        override fun bind(position: Int) {
            this.position = position
            region = regions[position]
            binding.regionName.setText(ToastUtils.getDisplayText(region.name))
            if (region.popular) {
                binding.regionName.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.regionName.setTextColor(defaultTextColors)
            }
            ImageLoader.load(
                region.icon,
                binding.regionHead,
                dpToPx(36f),
                dpToPx(36f)
            )
            binding.regionNumber.text = region.code
        }

        /**
         * notifyDataSetChanged rebinds all rows so the selection change appears everywhere. The
         * listener is optional and is only called when set.
         */
        override fun onClick(v: View) {
            setSelectedPosition(adapterPosition)
            notifyDataSetChanged()
            val listener = itemClickListener
            if (listener != null) {
                listener.onItemClick(position, region)
            }
        }

        init {
            setClickListener(this)
        }
    }

    /**
     * The stored context supplies the LayoutInflater in onCreateViewHolder.
     */
    init {
        this.context = context
    }
}
