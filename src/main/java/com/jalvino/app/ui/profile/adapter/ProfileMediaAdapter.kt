/*
 * Shows a user's profile images and videos as a list and turns the same entries into MIMediaBean
 * objects. setMedias replaces the backing list and refreshes the view. Each MediaViewHolder gets
 * its thumbnail URL from buildMediaUrl and sets the video and lock overlays through canViewMedia,
 * which checks the media's VIP-only flag against the current user's VIP status. buildMediaBeans
 * walks the same list but skips entries that are neither image nor video or lack their payload, so
 * bean indices can differ from adapter positions. A click records the position and passes it, with
 * the media, to bindListener.
 */
package com.jalvino.app.ui.profile.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.databinding.ListItemPhotowallBinding
import screen.ScreenUtils
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.UserProfileMedia
import image.ImageLoader
import java.util.ArrayList
import me.nereo.multi_image_selector.bean.MIMediaBean

class ProfileMediaAdapter : NamiuRecyclerAdapter {
    /**
     * Backing list for getItemCount and bind; setMedias clears and refills it rather than
     * replacing it.
     */
    private var medias = ArrayList<UserProfileMedia>()
    /**
     * buildMediaBeans reuses this list and returns this same instance, so a later call clears and
     * refills a list a caller may still hold.
     */
    private val mediaBeans = ArrayList<MIMediaBean>()
    private var userId: Long = 0
    /**
     * Written by MediaViewHolder.onClick with the clicked row's bind-time position.
     */
    private var selectedPosition = 0

    constructor (context: Activity, userId: Long) : super(context) {
        this.userId = userId
    }

    constructor (context: Activity) : super(context) {}

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int { return medias.size }

    /**
     * Builds one bean per usable entry. For example, [image, entry that is neither image nor
     * video, video with null payload] yields a single bean, for the image.
     */
    fun buildMediaBeans(): ArrayList<MIMediaBean> {
        mediaBeans.clear()
        if (medias.isEmpty()) return mediaBeans

        // VIP status is read once before the loop, so every bean in one call uses the same status.
        val isVip = NamiuApplication.getApplication().getCurrentUser().isVip
        for (i in medias.indices) {
            val media = medias[i]
            if (media.isImage) {
                // An image entry without image data is skipped rather than producing an empty
                // bean.
                val image = media.image ?: continue
                val mediaBean = MIMediaBean()
                mediaBean.v = image.img_url
                mediaBean.A = media.id
                // Locked for non-VIP viewers when the media is VIP-only
                mediaBean.B = media.onlyVip() && !isVip
                mediaBean.C = image.width
                mediaBean.D = image.height
                mediaBeans.add(mediaBean)
                continue
            }

            // Entries that are neither image nor video produce no bean.
            if (!media.isVideo) continue
            val video = media.video ?: continue
            val mediaBean = MIMediaBean()
            mediaBean.v = video.video_url
            mediaBean.y = video.cover_url
            mediaBean.x = true
            mediaBean.A = media.id
            mediaBean.B = media.onlyVip() && !isVip
            mediaBean.C = video.width
            mediaBean.D = video.height
            mediaBeans.add(mediaBean)
        }
        return mediaBeans
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        val binding = ListItemPhotowallBinding.inflate(getInflater(), parent, false)
        return MediaViewHolder(binding)
    }

    /**
     * True unless the media is VIP-only and the current user is not VIP. The current user is read
     * on every call, so a bind reflects the status at bind time.
     */
    private fun canViewMedia(media: UserProfileMedia): Boolean {
        return !media.onlyVip() || NamiuApplication.getApplication().getCurrentUser().isVip
    }

    /**
     * Picks img_url for images, cover_url for videos, and "" for anything else or missing data.
     * Only locked images get a blurred URL here; a locked video keeps its plain cover URL, and
     * bind blurs it with loadBlur instead.
     */
    private fun buildMediaUrl(media: UserProfileMedia): String {
        val url =
            if (media.isImage) media.image?.img_url ?: ""
            else if (media.isVideo) media.video?.cover_url ?: ""
            else ""
        // Locked images are shown through a blurred URL
        if (!TextUtils.isEmpty(url) && !canViewMedia(media) && media.isImage) {
            // The blurred URL is sized to the full screen width and 350dp, the same size bind
            // loads at.
            return ImageLoader.getQiNiuUrlWidthBlur(url, ScreenUtils.getScreenWidth(), dpToPx(350f))
        }
        return url
    }

    /**
     * Null is treated as an empty list. Items are copied into the adapter's own list, so later
     * changes to the caller's list do not change what the adapter shows.
     */
    fun setMedias(medias: List<UserProfileMedia>?) {
        this.medias.clear()
        if (medias != null) {
            this.medias.addAll(medias)
        }
        notifyDataSetChanged()
    }

    inner class MediaViewHolder(private val binding: ListItemPhotowallBinding) :
        NamiuViewHolder(binding.root), View.OnClickListener {
        lateinit var media: UserProfileMedia
        private var position = 0

        /**
         * Saves the position for onClick, then loads the thumbnail at screen width × 350dp and
         * sets both overlays. Each overlay is set on every bind, so a recycled row never keeps
         * another entry's state.
         */
        override fun bind(position: Int) {
            this.position = position
            media = medias[position]
            val mediaUrl = buildMediaUrl(media)
            // Videos need this split because buildMediaUrl never blurs covers. Images already
            // carry a blurred URL when locked, so they always use the plain load.
            if (media.isVideo) {
                if (canViewMedia(media)) {
                    ImageLoader.load(
                        mediaUrl,
                        binding.headView,
                        ScreenUtils.getScreenWidth(),
                        dpToPx(350f)
                    )
                } else {
                    ImageLoader.loadBlur(
                        mediaUrl,
                        binding.headView,
                        ScreenUtils.getScreenWidth(),
                        dpToPx(350f)
                    )
                }
            } else {
                ImageLoader.load(mediaUrl, binding.headView, ScreenUtils.getScreenWidth(), dpToPx(350f))
            }
            if (media.isVideo) {
                binding.videoView.visibility = View.VISIBLE
            } else {
                binding.videoView.visibility = View.GONE
            }
            // The lock overlay appears exactly when canViewMedia is false, for both images and
            // videos.
            if (canViewMedia(media)) {
                binding.lockView.visibility = View.GONE
            } else {
                binding.lockView.visibility = View.VISIBLE
            }
        }

        /**
         * Uses the position and media saved by the last bind, not the live adapter position.
         */
        override fun onClick(v: View) {
            selectedPosition = position
            bindListener.invoke(position, media)
        }

        /**
         * Registers this holder as the row's click handler through the base holder's
         * setClickListener.
         */
        init {
            setClickListener(this)
        }
    }
}
