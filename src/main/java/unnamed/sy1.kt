package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Range helpers and kotlinx's launch and withContext under their shrunk name. */
object sy1 {
    /** value kept within min..max. */
    @JvmStatic
    fun r(value: Int, min: Int, max: Int): Int {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return Math.max(min, Math.min(max, value))
    }

    /** value kept within min..max (Kotlin's coerceIn). */
    @JvmStatic
    fun q(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The continuation wrapped by its context's dispatcher, as a suspended call resumes it. */
    @JvmStatic
    fun R(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** withContext: runs block with the scope as its receiver in context, and gives its result. */
    @JvmStatic
    suspend fun i0(context: CoroutineContext, block: suspend (Any?) -> Any?): Any? = withContext(context) { block(this) }

    /** launch as compiled calls write it: mask bit 1 leaves context out, bit 2 start. */
    @JvmStatic
    fun Y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (Any?) -> Any?, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        ) { block(this) }

    /** A canvas that draws into image. */
    @JvmStatic
    fun c(image: p8): n5 = n5(android.graphics.Canvas(image.a))

    /** Whether all four corners share one radius, equal in x and y. */
    @JvmStatic
    fun U(rect: cy2): Boolean =
        rect.e == rect.f && rect.f == rect.g && rect.g == rect.h && (rect.e shr 32).toInt() == rect.e.toInt()

    /** launch of a block that takes no receiver (o's blocks). */
    @JvmStatic
    fun Y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend () -> Any?, mask: Int): Job =
        Y(scope, context, start, { _: Any? -> block() }, mask)
}
