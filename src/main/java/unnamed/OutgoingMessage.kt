package unnamed

/** A message kept until it is sent (QueuedMessage) under the name that CacheLoadJob gives it. */
typealias OutgoingMessage = QueuedMessage
