package unnamed

/**
 * Перечисляет элементы набора: сначала отдельный массив значений,
 * затем установленные биты нижнего слова и верхнего слова от нижней границы.
 */
fun bitSetCollector(set: WordSource): suspend SequenceScope<Long>.() -> Unit = {
    val extraIds = set.extraIds
    if (extraIds != null) {
        for (id in extraIds) {
            yield(id)
        }
    }
    if (set.lowerBits != 0L) {
        // Bits are visited from low to high, so values come out ascending within each word.
        for (index in 0 until 64) {
            if (set.lowerBits and (1L shl index) != 0L) {
                yield(set.lowerBound + index)
            }
        }
    }
    if (set.upperBits != 0L) {
        for (index in 0 until 64) {
            if ((1L shl index) and set.upperBits != 0L) {
                // The upper word covers lowerBound+64 through lowerBound+127; bit 0 yields
                // lowerBound+64.
                yield(set.lowerBound + index + 64L)
            }
        }
    }
}
