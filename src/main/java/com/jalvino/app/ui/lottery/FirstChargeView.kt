/*
 * Shows a card with a badge, a banner and an embedded ExoPlayer video, sized in proportion to the
 * screen width. The player is built in init through setupPlayer and released when the view leaves
 * the window. It is rebuilt on the next attach, with playerReleased recording which state it is
 * in. When playback ends the video seeks back to the start, and callers hook the close action with
 * setCloseEvent.
 */
package com.jalvino.app.ui.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.jalvino.app.data.FirstChargeActivityVO
import app.databinding.ViewFirstChargeBinding
import common.DensityUtil
import io.reactivex.disposables.Disposable
import screen.ScreenUtils
import app.ui.helpers.ViewUtils

class FirstChargeView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewFirstChargeBinding
    private lateinit var mPlayer: ExoPlayer
    /**
     * True only between a detach and the next attach. It keeps onAttachedToWindow from building a
     * second player on the first attach, since init already built one.
     */
    private var playerReleased = false
    var firstChargeActivityVO: FirstChargeActivityVO? = null
    var firstChargeCountDownObserver: Disposable? = null
    init {
        // The layout is inflated without attaching, then added with full width and wrap-content
        // height.
        binding = ViewFirstChargeBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.firstChargeLayout.setOnClickListener(::onLayoutClicked)
        setupPlayer()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun onLayoutClicked(view: View) {
        
    }

    private fun onCloseClicked(view: View) {
        
    }

    fun setupPlayer() {
        val widthPx = ScreenUtils.getScreenWidth()
        // Scales a 334dp-wide design to the screen width minus 44dp. On a 720px screen at density
        // 2, (720−88)/668 ≈ 0.946, so the layout height becomes 1032×0.946 ≈ 976px.
        val scale = (widthPx - DensityUtil.dp2px(context,44F)) / DensityUtil.dp2px(context,334F).toFloat()
        binding.firstChargeLayout.layoutParams.height = (DensityUtil.dp2px(context,516F) * scale).toInt()
        ViewUtils.setViewSize(binding.badgeImage, (DensityUtil.dp2px(context,296F) * scale).toInt(), (DensityUtil.dp2px(context,88F) * scale).toInt())
        ViewUtils.setViewSize(binding.bannerImage, (DensityUtil.dp2px(context,320F) * scale).toInt(), (DensityUtil.dp2px(context,182F) * scale).toInt())
        binding.playerView.hideController()
        binding.playerView.controllerAutoShow=false
        binding.closeButton.setOnClickListener(this::onCloseClicked)
        ViewUtils.setRadius(binding.playerView, DensityUtil.dp2px(context,16F))
        // Every call creates a new ExoPlayer and binds it to the PlayerView.
        mPlayer = ExoPlayer.Builder(context).build()
        binding.playerView.player = mPlayer
        mPlayer.addListener(object: Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if(playbackState==Player.STATE_BUFFERING){

                }else if(playbackState==Player.STATE_ENDED){
                    // Loop the video from the start
                    mPlayer.seekTo(0)
                }
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playerReleased) {
            playerReleased = false
            setupPlayer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is unbound from the view before it is released, so the view keeps no
        // reference to a released player.
        binding.playerView.player = null
        mPlayer.release()
        playerReleased = true
    }

    /**
     * This listener goes on closeEventButton, which is a separate view from closeButton, whose
     * handler onCloseClicked does nothing.
     */
    fun setCloseEvent(closeEvent: OnClickListener) {
        binding.closeEventButton.setOnClickListener(closeEvent)
    }

}
