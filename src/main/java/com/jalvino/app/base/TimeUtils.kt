package com.jalvino.app.base

import android.content.Context
import android.content.ContextWrapper
import androidx.core.text.HtmlCompat
import com.jalvino.base.ui.BaseActivity
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small helpers of time and text, and of the subscriptions a screen starts. */
object TimeUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** The text of the HTML string, with its markup applied. */
    @JvmStatic
    fun fromHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** A time in milliseconds as a date, e.g. "2024-05-31". */
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /** A time in milliseconds as the date and time of day, e.g. "2024-05-31 18:04:09". */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

    /** Whole days from now until the time in milliseconds. */
    @JvmStatic
    fun gapDays(time: Long): Long = (time - System.currentTimeMillis()) / DAY_MILLIS

    /** The report type the server takes for the report menu's position (0 to 4). */
    @JvmStatic
    fun getReportType(position: Int): Int = position + 1

    /**
     * Ends the subscription with the activity behind the context (a dialog's context wraps it),
     * where that is one of the app's.
     */
    @JvmStatic
    fun bindLifecycle(context: Context?, disposable: Disposable) {
        var base = context
        while (base is ContextWrapper && base !is BaseActivity) {
            base = base.baseContext
        }
        if (base is BaseActivity) {
            base.addDisposable(disposable)
        }
    }
}
