@file:JvmName("FlowSymbols")

package unnamed

/** Stands for a null value held by a state flow. */
@JvmField
val NULL = Any()

/** A collector's slot is taken and waits for nothing. */
@JvmField
val NONE = Any()

/** A new value waits to be seen by the slot's collector. */
@JvmField
val PENDING = Any()
