package unnamed

/** A stream of events that a [FlowController] handles. */
interface EventSource : CollectableFlow
