package com.jalvino.app.ui.call.rtc

/** The RTC engine's settings, as indices into CallLogHelper's arrays. */
class RtcAudioSettings {
    var voiceMode = 0

    fun dimensionIndex(): Int = 0

    fun localMirrorIndex(): Int = 0

    fun remoteMirrorIndex(): Int = 0
}
