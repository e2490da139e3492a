package unnamed

/** An interaction source (ActionHandler) under the name that the hover node emits to. */
typealias InteractionChannel = ActionHandler
