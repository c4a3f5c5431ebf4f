/*
 * Holds the fixed RTC video settings for calls, as arrays picked by index.
 */
package com.jalvino.app.ui.call

import io.agora.rtc2.Constants
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoEncoderConfiguration

/** The RTC engine's settings for calls, picked by RtcAudioSettings' indices. */
object CallLogHelper {
    val BEAUTY_OPTIONS = BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f, 0.3f)

    /**
     * Index 0 auto, 1 mirrored, 2 not mirrored.
     */
    val MIRROR_MODES = intArrayOf(
        Constants.VIDEO_MIRROR_MODE_AUTO,
        Constants.VIDEO_MIRROR_MODE_ENABLED,
        Constants.VIDEO_MIRROR_MODE_DISABLED
    )

    /**
     * One size, so index 0 is the only valid index.
     */
    val VIDEO_DIMENSIONS = arrayOf(VideoEncoderConfiguration.VD_640x480)
}
