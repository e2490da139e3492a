/*
 * Works in one of two modes, chosen by the constructor, and layoutSource holds whichever object
 * that mode needs. With a LayoutSource, computeOffset returns a text offset's horizontal position
 * and can remember the last result. With a suspend scroll function, accumulate sums the amounts it
 * consumes. Calling the method of the other mode fails with a ClassCastException.
 */
package unnamed

/**
 * Either caches horizontal positions of a [LayoutSource] or sums the amounts consumed by a
 * suspending scroll function, depending on the constructor used.
 */
class LineOffsetTracker {
    /**
     * The value -1 means nothing is cached, because keys for non-negative offsets are never
     * negative.
     */
    var lastKey: Int
    var accumulatedDelta = 0f
    val layoutSource: Any

    constructor(layoutSource: LayoutSource) {
        this.layoutSource = layoutSource
        lastKey = -1
    }

    constructor(lastKey: Int, scrollBy: suspend (Float) -> Float) {
        this.lastKey = lastKey
        layoutSource = scrollBy
    }

    fun computeOffset(
        offset: Int,
        before: Boolean,
        useCache: Boolean,
        inheritStart: Boolean
    ): Float {
        val source = layoutSource as LayoutSource
        val isLineEndpoint = if (before) {
            val lineNumber = TextUtils2.lineForOffset(source.layout, offset, before)
            val lineStart = source.layout.getLineStart(lineNumber)
            val lineEnd = source.lineEnd(lineNumber)
            offset == lineStart || offset == lineEnd
        } else false

        // The key packs the offset with two flags: offset 5, inheritStart true and not at a line
        // end gives 21. The line-end check runs only when before is true.
        val key = offset * 4 + if (inheritStart) { if (isLineEndpoint) 0 else 1 } else (if (isLineEndpoint) 2 else 3)
        // A cache hit is returned even when useCache is false on this call. accumulatedDelta
        // doubles as the cached value.
        if (lastKey == key) return accumulatedDelta

        val result = if (inheritStart) {
            source.primaryHorizontal(offset, before)
        } else {
            source.secondaryHorizontal(offset, before)
        }

        if (useCache) {
            lastKey = key
            accumulatedDelta = result
        }

        return result
    }

    suspend fun accumulate(scroll: Float) {
        @Suppress("UNCHECKED_CAST")
        val scrollBy = layoutSource as suspend (Float) -> Float
        val consumed = scrollBy(scroll)
        accumulatedDelta += consumed
    }
}
