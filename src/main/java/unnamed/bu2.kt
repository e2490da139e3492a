package unnamed

/** Kotlin's Ref.BooleanRef under its shrunk name: a flag that BatchSyncWorker sets as value and DataInitializer reads as a. */
class bu2 {
    @JvmField
    var a: Boolean = false

    var value: Boolean
        get() = a
        set(flag) {
            a = flag
        }
}
