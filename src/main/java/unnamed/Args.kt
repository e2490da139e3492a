package unnamed

/** What a HandlerChain hands each handler: its scope, and kind (3 for a run of the whole chain). */
class Args(@JvmField val scope: Scope2, @JvmField val kind: Int)
