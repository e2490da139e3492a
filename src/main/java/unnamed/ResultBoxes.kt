@file:JvmName("ResultBoxes")

package unnamed

/**
 * Kotlin's Result of a raw result (a value, or a failure as Result.Failure holds it), boxed as a
 * lambda returns runCatching's value.
 */
fun boxResult(raw: Any?): Any = runCatching { ResultUtil.throwIfFailure(raw); raw }
