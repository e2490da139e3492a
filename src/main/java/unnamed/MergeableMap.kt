package unnamed

/** A map field that is merged into: writes need it mutable, else a mutable copy is taken first. */
class MergeableMap : LinkedHashMap<Any?, Any?>() {
    var isMutable = true

    fun mutableCopy(): MergeableMap = MergeableMap().also { it.putAll(this) }

    fun ensureMutable() {
        if (!isMutable) throw UnsupportedOperationException()
    }
}
