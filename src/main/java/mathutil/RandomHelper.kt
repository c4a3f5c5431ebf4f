package mathutil

/** Random numbers. */
object RandomHelper {
    /** A whole number from 0 up to, not including, bound. */
    @JvmStatic
    fun nextInt(bound: Double): Int = (Math.random() * bound).toInt()
}
