package unnamed

/** Compose's MutableVector: the first size slots of items. */
class HandlerList<T>(@JvmField var items: Array<T?>) {
    @JvmField
    var size: Int = 0

    fun add(item: T) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
