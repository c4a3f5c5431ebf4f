package listener

import cn.jzvd.JZVideoPlayer

/** What the preview pager does when its page changes: a video left behind stops playing. */
open class PreviewAdapterListener {

    open fun onPageChanged(position: Int) {
        JZVideoPlayer.releaseAllVideos()
    }
}
