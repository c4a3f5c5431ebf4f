package app.ui.helpers

import android.content.Context
import android.graphics.Outline
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.app.NotificationManagerCompat
import io.reactivex.disposables.Disposable
import java.util.Locale

object ViewUtils {
    /** The number that the text holds, or 0 when it holds none. */
    @JvmStatic
    fun stringToInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** Disposes a subscription that may be absent or already disposed. */
    @JvmStatic
    fun disposeSafely(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    @JvmStatic
    fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** A view not laid out in a parent yet gets layout params of that width and its own height. */
    @JvmStatic
    fun setWidth(view: View, width: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = width
        view.layoutParams = params
    }

    /** Clips the view to a rectangle with corners of the given radius in pixels. */
    @JvmStatic
    fun setRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** A call's length in seconds as "mm:ss", e.g. 125 gives "02:05". */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** Removes every notification the app shows. */
    @JvmStatic
    fun clearNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /** The outgoing call rings: the audio follows the ringtone. */
    @JvmStatic
    fun onCallRinging(context: Context) {
        audioManager(context).mode = AudioManager.MODE_RINGTONE
    }

    /** The call is connected: the audio is a call's, out of the speaker. */
    @JvmStatic
    fun onCallConnected(context: Context) {
        val audioManager = audioManager(context)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
    }

    /** The call is over: the audio is back to normal. */
    @JvmStatic
    fun onCallReleased(context: Context) {
        val audioManager = audioManager(context)
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = false
    }

    private fun audioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
