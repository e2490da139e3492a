package unnamed

/** Takes each value handed to it. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
