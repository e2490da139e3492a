package unnamed

/** Value comparisons. */
object Comparisons {
    /** Whether two packed values (colours) are the same. */
    @JvmStatic
    fun sameItems(first: Long, second: Long): Boolean = first == second
}
