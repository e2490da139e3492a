package unnamed

/** Handlers in the first count slots of items. */
class HandlerList(@JvmField var items: Array<Handler?>) {
    @JvmField
    var count: Int = 0
}
