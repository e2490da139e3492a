package unnamed

/** What a long press acts on. */
interface LongPressTarget {
    fun onLongPress()
}
