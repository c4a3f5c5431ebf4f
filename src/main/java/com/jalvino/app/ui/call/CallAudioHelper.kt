package com.jalvino.app.ui.call

import android.media.AudioManager
import android.media.ToneGenerator

/** The tones of a call: the ring while it rings, and a short tone when it ends. */
class CallAudioHelper {

    object Controller {
        private var tones: ToneGenerator? = null

        private fun tones(): ToneGenerator {
            return tones ?: ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).also { tones = it }
        }

        fun start() {
            tones().startTone(ToneGenerator.TONE_SUP_RINGTONE)
        }

        fun stop() {
            tones?.stopTone()
        }

        fun playEnd() {
            tones().startTone(ToneGenerator.TONE_PROP_PROMPT, 300)
        }
    }
}
