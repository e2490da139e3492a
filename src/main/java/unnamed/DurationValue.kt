package unnamed

/** A duration in milliseconds, as a DelayedInvoke sends it. */
class DurationValue(@JvmField val time: Long)
