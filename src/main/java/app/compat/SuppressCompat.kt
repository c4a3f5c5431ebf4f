/*
 * Adds one throwable to another as suppressed. Throwable.addSuppressed is used when the SDK level
 * read through reflection is at least 19 or unknown; otherwise the superclass method handles it.
 */
package app.compat

public open class SuppressCompat() : ka.a_2() {
    private fun isAtLeastSdk(version: Int): Boolean {
        val sdkInt = BuildVersion.sdkInt
        // A null level means the code is not running on Android or the field could not be read. It
        // counts as new enough, so addSuppressed is tried.
        return sdkInt == null || sdkInt >= version
    }

    override fun a(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    // 通过反射读取 SDK_INT，读取失败或取值无效时为 null
    private object BuildVersion {
        val sdkInt: Int?

        init {
            sdkInt = try {
                val sdkIntFieldGet = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
                (sdkIntFieldGet as? Int) ?.let{ if (it > 0) it else null }
            } catch (e: Throwable) {
                null
            }
        }
    }
}
