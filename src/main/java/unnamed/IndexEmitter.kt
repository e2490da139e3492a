package unnamed

class IndexEmitter(private val source: SourceHolder, private val target: SelectionState) {
    suspend operator fun invoke(scope: Emitter) {
        val snapshot = source.table
        val links = snapshot.offsets
        var current = snapshot.index
        // Int.MAX_VALUE ends the chain. Next is read from the links before the current index is
        // published and emitted.
        while (current != Int.MAX_VALUE) {
            // the following index is packed into the upper bits of the link word
            val next = ((links[current] shr 31) and 0x7FFFFFFFL).toInt()
            target.state = current
            scope.emit(source.table.items[current])
            current = next
        }
    }
}
