/*
 * Shared UI helpers live in this companion object. They cover text styling (fake bold and a
 * horizontal gradient shader), number formatting, Arabic-Indic digit normalization, color and
 * gradient drawable creation, a Play listing launcher, a keyboard-visibility heuristic, toasts,
 * and RxJava one-second timers. Colors and toast text come from BaseApplication's context, so
 * callers pass no context for them. The toast methods share currentToast and cancel the previous
 * toast before showing a new one. The timer methods return the subscription's Disposable, deliver
 * ticks on the Android main thread, and leave disposal to the caller.
 */
package app.ui.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalvino.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class UiUtils  {
    companion object {
        fun applyBold(textView: TextView): TextView {
            // The paint's fake-bold flag emboldens the drawn glyphs without changing the typeface.
            // The same view is returned so calls can be chained.
            textView.paint.isFakeBoldText = true
            return textView
        }

        fun formatDecimal(value: Float?): String {
            return when {
                value == null -> "0"
                // A fractional part gets two decimals in US format, so 2.5 gives "2.50" while 3.0
                // falls through to "3". A null value gives "0".
                value > value.toInt() -> String.format(Locale.US, "%.2f", value)
                else -> value.toInt().toString()
            }
        }

        fun getColor(colorId: Int): Int {
            return ContextCompat.getColor(BaseApplication.getAppContext(), colorId)
        }

        fun createGradientFromResIds(
            orientation: GradientDrawable.Orientation,
            colorResIds: IntArray,
            cornerRadius: Int
        ): GradientDrawable {
            // Each entry is a color resource id, resolved to an ARGB value before the gradient is
            // built.
            val colors = colorResIds.map { getColor(it) }.toIntArray()
            return createGradient(orientation, colors, cornerRadius)
        }

        // 阿拉伯语环境下，将阿拉伯-印度数字替换为普通数字
        fun normalizeDigits(context: Context, input: String): String {
            val lang = Locale.getDefault().language
            // Each of the ten digit replacements runs as a separate regex pass over the string.
            // Any other locale returns the input unchanged.
            return if (TextUtils.equals(lang.lowercase(), "ar")) {
                input
                    .replace("٠".toRegex(), "0")
                    .replace("١".toRegex(), "1")
                    .replace("٢".toRegex(), "2")
                    .replace("٣".toRegex(), "3")
                    .replace("٤".toRegex(), "4")
                    .replace("٥".toRegex(), "5")
                    .replace("٦".toRegex(), "6")
                    .replace("٧".toRegex(), "7")
                    .replace("٨".toRegex(), "8")
                    .replace("٩".toRegex(), "9")
            } else {
                input
            }
        }

        /**
         * The string is formatted with the spread formatArgs first. Under an Arabic default
         * locale, the same ten-digit replacement as normalizeDigits is then applied to the result.
         */
        inline fun Context.getLocalizedString(resId: Int, vararg formatArgs: Any?): String {
            val locallanguage: String = Locale.getDefault().language
            return if (TextUtils.equals(locallanguage.lowercase(), "ar")) {
                resources.getString(resId, *formatArgs).replace("٠".toRegex(), "0")
                    .replace("١".toRegex(), "1")
                    .replace("٢".toRegex(), "2")
                    .replace("٣".toRegex(), "3")
                    .replace("٤".toRegex(), "4")
                    .replace("٥".toRegex(), "5")
                    .replace("٦".toRegex(), "6")
                    .replace("٧".toRegex(), "7")
                    .replace("٨".toRegex(), "8")
                    .replace("٩".toRegex(), "9")
            } else {
                resources.getString(resId, *formatArgs)
            }
        }

        fun createGradient(
            orientation: GradientDrawable.Orientation,
            colors: IntArray,
            cornerRadius: Int
        ): GradientDrawable {
            // The colors are spread evenly along the orientation. The corner radius is the integer
            // converted to pixels as a float.
            return GradientDrawable(orientation, colors).apply {
                this.cornerRadius = cornerRadius.toFloat()
            }
        }

        /**
         * 打开当前应用的商店上架页面
         * 优先使用Google Play商店，若无则跳转浏览器
         */
        @SuppressLint("QueryPermissionsNeeded")
        fun openStoreListing(activity: Activity) {
            // The Play Store app is tried first. If it cannot handle the intent, the same listing
            // URL opens in any handler as a new task. An exception from either attempt leads to
            // one more attempt with the web intent.
            try {
                // 尝试直接跳转Google Play商店
                val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    setPackage("com.android.vending")
                }
                // resolveActivity returns null when the Play Store package is not installed or
                // cannot view the URL. That query is why the lint check is suppressed.
                if (marketIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(marketIntent)//跳转应用商店
                    return
                }

                // 跳转浏览器（通用方案）
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                Intent(Intent.ACTION_VIEW, webUri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(this)
                }
            } catch (e: Exception) {
                // 异常处理
                val fallbackUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                Intent(Intent.ACTION_VIEW, fallbackUri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(this)
                }
            }
        }

        // 添加日期格式化工具
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm")
        /**
         * Holds the toast currently shown by showShortToast or showToast, so each new toast
         * cancels the previous one instead of queueing behind it.
         */
        private var currentToast: Toast? = null
        /**
         * When textWidth is not positive, the width is measured from the current text, so a later
         * text change keeps the old gradient span.
         */
        fun applyGradientText(textView: TextView, textWidth: Int = 0): TextView {
            // 获取文本宽度
            val width = if (textWidth > 0) textWidth.toFloat() else textView.paint.measureText(textView.text.toString())

            // 创建线性渐变着色器
            val gradient = LinearGradient(
                0f, 0f, width, 0f, // 起始点和结束点
                intArrayOf(
                    BaseApplication.resolveColor(com.jalvino.app.R.color.namiu_color_FFD43B),  // 起始颜色
                    BaseApplication.resolveColor(com.jalvino.app.R.color.namiu_color_FF558B) // 结束颜色
                ),
                floatArrayOf(0f, 1f), // 颜色分布位置
                Shader.TileMode.CLAMP // 边界模式
            )
            // CLAMP makes any text past the measured width use the end color. invalidate forces a
            // redraw with the new shader.
            textView.paint.shader = gradient
            textView.invalidate()
            return textView
        }

        fun isKeyboardVisible(activity: Activity): Boolean {
            val height = activity.window.decorView.height
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // 可视区域底部低于窗口高度的 2/3 时视为键盘弹出
            return height * 2 / 3 > rect.bottom  // 阈值判断
        }
        /**
         * The toast keeps the system default position, unlike showToast, which centers it.
         */
        fun showShortToast(id: Int) {
            val textStr = BaseApplication.getContext().getString(id)
            currentToast = if (currentToast == null) {
                Toast.makeText(BaseApplication.getContext(), textStr, Toast.LENGTH_SHORT)
            } else {
                currentToast?.cancel()
                Toast.makeText(BaseApplication.getContext(), textStr, Toast.LENGTH_SHORT)
            }
            currentToast?.show()
        }

        fun showLongToast(id: Int) {
            showToast(BaseApplication.getContext().getString(id), Toast.LENGTH_LONG)
        }

        /**
         * A null msg is passed straight to makeText. duration is expected to be one of the Toast
         * length constants.
         */
        fun showToast(msg: String?, duration: Int) {
            if (currentToast == null) {
                currentToast = Toast.makeText(BaseApplication.getContext(), msg, duration)
            } else {
                currentToast?.cancel()
                currentToast = Toast.makeText(BaseApplication.getContext(), msg, duration)
            }
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.show()
        }

        // 通用函数：每秒计时一次，超过 seconds 秒后回调 onTimeOut 并取消订阅
        fun scheduleTimeout(
            seconds: Int,
            onTimeOut: () -> Unit
        ): Disposable {
            // interval emits 0, 1, 2… every second, starting immediately, on RxJava's default
            // timer scheduler. observeOn moves delivery to the main thread so onTimeOut may touch
            // views.
            return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(TimeoutObserver(seconds, onTimeOut))
        }

        fun startTimer(onTime: (Long) -> Unit): Disposable {
            return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(TickObserver(onTime))
        }

        private class TimeoutObserver(
            private val seconds: Int,
            private val onTimeOut: () -> Unit
        ) : DisposableObserver<Any>() {
            /**
             * interval emits Long values, so the Number cast only unwraps the tick index.
             */
            override fun onNext(t: Any) = checkTimeout((t as Number).toLong())

            /**
             * Errors and completion are ignored. An interval source does not complete on its own.
             */
            override fun onError(e: Throwable) {}
            override fun onComplete() {}

            private fun checkTimeout(currentTime: Long) {
                // The comparison is strict. With seconds = 3, ticks 0 to 3 pass and tick 4 fires
                // onTimeOut, about four seconds after subscribing.
                if (currentTime > seconds) {
                    onTimeOut()
                    // Disposing stops further ticks, so onTimeOut runs at most once unless the
                    // caller disposes first.
                    dispose()
                }
            }
        }

        // 具体实现类
        private class TickObserver(
            private val onTime: (Long) -> Unit
        ) : DisposableObserver<Any>() {
            /**
             * Every tick index is forwarded. This observer never disposes itself, so ticks
             * continue until the returned Disposable is disposed.
             */
            override fun onNext(t: Any) = dispatchTick((t as Number).toLong())

            override fun onError(e: Throwable) {}
            override fun onComplete() {}

            private fun dispatchTick(currentTime: Long) {
                onTime(currentTime)
            }
        }
    }
}
