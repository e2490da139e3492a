package unnamed

/** Keys of the semantics properties. */
object PropertyKeys {
    /** A scrollable's vertical range, a RangeInfo. */
    @JvmField
    val rangeKey = "VerticalScrollAxisRange"
}
