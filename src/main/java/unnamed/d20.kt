package unnamed

/** A channel flow under its shrunk name: c sends its values into the producer scope that collects it. */
interface d20 {
    suspend fun c(scope: cq2): Any?
}
