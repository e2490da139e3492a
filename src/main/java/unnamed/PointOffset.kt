/*
 * Lets PackedOffset be used as a point, with its packed Long available as packedValue.
 */
package unnamed

typealias PointOffset = PackedOffset

val PointOffset.packedValue: Long get() = packed
