package unnamed

/** A channel flow operator under its shrunk name: f collects its upstream into the collector. */
interface e20 {
    suspend fun f(collector: x41): Any?
}
