package unnamed

/** A modifier node (EventSinkBase) under the name that the hover node extends. */
typealias NodeBase = EventSinkBase
