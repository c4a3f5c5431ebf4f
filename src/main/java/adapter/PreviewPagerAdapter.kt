/*
 * Builds the pages of a media preview pager from a list of MIMediaBean items. instantiateItem
 * makes a video player or an ImageView for each item, loads its picture through ImageLoader at
 * screen size and adds it to the container, and destroyItem removes it again. The page view
 * doubles as the pager's key object, so isViewFromObject compares by identity. A listener
 * registered on the ViewPager at construction forwards each page selection to the adapter
 * listener, which can be set at any later time.
 */
package adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerStandard
import image.ImageLoader
import listener.PreviewAdapterListener
import me.nereo.multi_image_selector.bean.MIMediaBean
import screen.ScreenUtils

/**
 * One page per media item of the preview: a photo, or a video with its cover. A locked item (B)
 * shows blurred. A tap on a page calls the item click listener.
 */
class PreviewPagerAdapter(
    private val activity: Activity,
    private var medias: ArrayList<MIMediaBean>,
    viewPager: ViewPager
) : PagerAdapter() {
    /**
     * Defaults to a no-op, so a tap before setOnItemClickListener does nothing. Each page reads
     * this field at tap time, so replacing the lambda also affects pages already built.
     */
    private var onItemClick: () -> Unit = {}
    /**
     * Stays null until setAdapterListener, and page selections made before then are not reported
     * anywhere.
     */
    private var adapterListener: PreviewAdapterListener? = null

    init {
        // Registered once on the pager passed in. The adapter keeps no other reference to that
        // pager.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapterListener?.onPageChanged(position)
            }
        })
    }

    fun setData(data: ArrayList<MIMediaBean>) {
        // The caller's list is held as is, not copied, and getCount and instantiateItem read from
        // it from now on.
        medias = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClick = listener
    }

    fun setAdapterListener(listener: PreviewAdapterListener) {
        adapterListener = listener
    }

    override fun getCount(): Int {
        return medias.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key.
        return view === obj
    }

    /** Pages are rebuilt on setData, so an item unlocked since shows clear. */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val media = medias[position]
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val page: View
        // The page is a player only when x is true and B is false. With x true and B true, the
        // item falls through to the image branch and shows y blurred. With x false, the ImageView
        // loads v, blurred when B is true.
        if (media.x && !media.B) {
            val player = JZVideoPlayerStandard(activity)
            player.setUp(media.v, JZVideoPlayer.SCREEN_WINDOW_NORMAL)
            ImageLoader.load(media.y, player.thumbImageView, width, height)
            page = player
        } else {
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val url = if (media.x) media.y else media.v
            if (media.B) {
                ImageLoader.loadBlur(url, imageView, width, height)
            } else {
                ImageLoader.load(url, imageView, width, height)
            }
            page = imageView
        }
        // The handler calls onItemClick through the field, not a captured copy, so whichever
        // lambda is current when the page is tapped runs.
        page.setOnClickListener { onItemClick() }
        // The pager tracks only the returned key, so the view must be added to the container here.
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Keys from this adapter are always page views, so the cast holds for them.
        container.removeView(obj as View)
    }
}
