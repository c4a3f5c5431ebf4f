package kotlin.text

/**
 * Returns a substring containing first [n] characters from this string, or the entire string if this string is shorter.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun String.A0(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // An n past the end returns the whole string, and n = 0 returns an empty one.
    return substring(0, n.coerceAtMost(length))
}
