package app.ui.helpers

object ViewUtils {
    /** The number that the text holds, or 0 when it holds none. */
    @JvmStatic
    fun stringToInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
