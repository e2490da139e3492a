/*
 * Names a Hyphens value: 1 gives None, 2 Auto, Int.MIN_VALUE Unspecified.
 */
package unnamed

/** Hyphens' names. */
object HyphensNames {
    @JvmStatic
    fun nameOf(value: Int): String =
        listOf("None", "Auto").getOrNull(value - 1)
            ?: if (value == Int.MIN_VALUE) "Unspecified" else "Invalid"
}
