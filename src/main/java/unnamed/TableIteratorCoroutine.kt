/*
 * Scans a slot table's control words, eight one-byte slot markers per Long, and emits the entry,
 * key or value of every occupied slot in slot order. All four functions share this scan and differ
 * only in what they emit.
 */
package unnamed

// Control bytes below 0x80 mark occupied slots; the last group holds only 7 usable slots.
suspend fun emitChunkEntries(emitter: Emitter, table: ChunkTable) {
    val arrays = table.arrays
    val control = arrays.control
    // The final control word is never scanned as a group; for example, 3 words give groupLimit 1,
    // so only groups 0 and 1 are visited.
    val groupLimit = control.size - 2
    // Fewer than two control words means there is nothing to emit.
    if (groupLimit < 0) return
    for (group in 0..groupLimit) {
        var active = control[group]
        val count = if (group == groupLimit) 7 else 8
        for (offset in 0 until count) {
            if ((active and 255L) < 128L) {
                // The slot index is group times 8 plus the byte position; group 2, offset 5 gives
                // index 21.
                val index = (group shl 3) + offset
                emitter.emit(ImmutableEntry(1, arrays.keys[index], arrays.values[index]))
            }
            // Shifting right moves the next slot's control byte into the low eight bits.
            active = active shr 8
        }
    }
}

suspend fun emitChunkKeys(emitter: Emitter, table: ChunkTable) {
    val arrays = table.arrays
    val control = arrays.control
    val groupLimit = control.size - 2
    if (groupLimit < 0) return
    for (group in 0..groupLimit) {
        var active = control[group]
        val count = if (group == groupLimit) 7 else 8
        for (offset in 0 until count) {
            if ((active and 255L) < 128L) emitter.emit(arrays.keys[(group shl 3) + offset])
            active = active shr 8
        }
    }
}

suspend fun emitChunkSourceValues(emitter: Emitter, source: ChunkSource) {
    val arrays = source.arrays
    val control = arrays.control
    val groupLimit = control.size - 2
    if (groupLimit < 0) return
    for (group in 0..groupLimit) {
        var active = control[group]
        val count = if (group == groupLimit) 7 else 8
        for (offset in 0 until count) {
            if ((active and 255L) < 128L) emitter.emit(arrays.values[(group shl 3) + offset])
            active = active shr 8
        }
    }
}

suspend fun emitValueSourceValues(emitter: Emitter, source: ChunkSource) {
    // Same scan as emitChunkSourceValues, except the arrays are cast to ChunkArrays first.
    val arrays = source.arrays as ChunkArrays
    val control = arrays.control
    val groupLimit = control.size - 2
    if (groupLimit < 0) return
    for (group in 0..groupLimit) {
        var active = control[group]
        val count = if (group == groupLimit) 7 else 8
        for (offset in 0 until count) {
            if ((active and 255L) < 128L) emitter.emit(arrays.values[(group shl 3) + offset])
            active = active shr 8
        }
    }
}
