/*
 * Maps values 1 to 5 to names by list position (2 gives Rtl); Int.MIN_VALUE gives Unspecified,
 * anything else Invalid.
 */
package unnamed

/** TextDirection's names. */
object TextDirectionNames {
    @JvmStatic
    fun nameOf(value: Int): String =
        listOf("Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl").getOrNull(value - 1)
            ?: if (value == Int.MIN_VALUE) "Unspecified" else "Invalid"
}
