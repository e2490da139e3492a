package unnamed

class HandlerChain {
    val handlers = HandlerList(arrayOfNulls<Handler>(16))

    // Hands the scope to every registered handler in order.
    suspend fun runAll(scope: Scope2) {
        val items = handlers.items
        // Only the first count slots hold handlers; the slots after them stay null.
        for (i in 0 until handlers.size) (items[i] as Handler).handle(Args(scope, 3))
    }
}
