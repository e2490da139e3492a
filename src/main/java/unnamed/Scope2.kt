package unnamed

/** The scope that a HandlerChain runs its handlers with. */
interface Scope2
