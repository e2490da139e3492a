package unnamed

/**
 * Отдаёт текст кусками по 2048 UTF-16 единиц, не разрывая
 * суррогатную пару на границе куска.
 */
internal suspend fun chunkedTextEmitter(
    text: String,
    emitter: Emitter
) {
    var off = 0
    while (off < text.length) {
        var end = minOf(off + 2048, text.length)

        // A chunk ending on a high surrogate grows by one, so a pair at 2047–2048 gives a
        // 2049-unit chunk.
        while(end < text.length && Character.isHighSurrogate(text[end - 1])) {
             if(Character.isLowSurrogate(text[end])){
                 end++
             } else break
        }

        emitter.emit(text.substring(off, end))

        off = end
    }
}
