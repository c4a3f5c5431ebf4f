/*
 * Supplies a ViewPager with four membership benefit pages, each an icon, title and description,
 * all built once in the constructor. getCount reports Int.MAX_VALUE so the pager can keep
 * scrolling. Every position is folded onto the four prebuilt views with a modulo, so the same View
 * objects are attached and detached again and again.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.jalvino.app.R

import app.databinding.ItemMemberShipBinding

class GetMemberShipDialogAdapter(private val context: Context) : PagerAdapter() {

    private val views = ArrayList<View>()

    init {
        populateViews()
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE // Infinite pages
    }

    /**
     * The identity check works because instantiateItem returns the page View itself as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, position 9 maps to 9 % 4 = 1, the matched-chat page.
        val actualPosition = position % views.size
        val view = views[actualPosition]
        // Another position that maps to the same view may still have it attached. addView throws
        // IllegalStateException for a child that already has a parent, so the view is detached
        // first.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val actualPosition = position % views.size
        container.removeView(views[actualPosition])
    }

    private fun populateViews() {
        // The defaults set above are replaced in every branch, because i only takes the values 0
        // through 3.
        for (i in 0..3) {
            val b = ItemMemberShipBinding.inflate(LayoutInflater.from(context))
            var desc = context.getString(R.string.namiu_string_mb_msg)
            var subDesc = context.getString(R.string.namiu_string_mb_msg_desc)
            var drawable = R.drawable.namiu_drawable_mb_msg_icon
            when (i) {
                0 -> {
                    desc = context.getString(R.string.namiu_string_vip_logo)
                    subDesc = context.getString(R.string.namiu_string_vip_logo_desc)
                    drawable = R.drawable.namiu_drawable_ic_vip_crown
                }
                1 -> {
                    desc = context.getString(R.string.namiu_string_mb_matched)
                    subDesc = context.getString(R.string.namiu_string_mb_matched_desc)
                    drawable = R.drawable.namiu_drawable_ic_vip_chat
                }
                2 -> {
                    desc = context.getString(R.string.namiu_string_mb_msg)
                    subDesc = context.getString(R.string.namiu_string_mb_msg_desc)
                    drawable = R.drawable.namiu_drawable_ic_vip_images
                }
                3 -> {
                    desc = context.getString(R.string.namiu_string_mb_region)
                    subDesc = context.getString(R.string.namiu_string_mb_region_desc)
                    drawable = R.drawable.namiu_drawable_ic_vip_region
                }
            }
            b.icon.setImageResource(drawable)
            b.title.text = desc
            b.desc.text = subDesc
            views.add(b.root)
        }
    }
}
