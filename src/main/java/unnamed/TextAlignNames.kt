/*
 * Maps values 1 to 6 to names by list position (3 gives Center); Int.MIN_VALUE gives Unspecified,
 * anything else Invalid.
 */
package unnamed

/** TextAlign's names. */
object TextAlignNames {
    @JvmStatic
    fun nameOf(value: Int): String =
        listOf("Left", "Right", "Center", "Justify", "Start", "End").getOrNull(value - 1)
            ?: if (value == Int.MIN_VALUE) "Unspecified" else "Invalid"
}
