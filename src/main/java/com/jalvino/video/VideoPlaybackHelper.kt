package com.jalvino.video

import cn.jzvd.JZVideoPlayer

/** The state of the video players that the app shows. */
object VideoPlaybackHelper {

    /** Stops and releases every video player, so nothing keeps playing behind the screen. */
    @JvmStatic
    fun reset() {
        JZVideoPlayer.releaseAllVideos()
    }
}
