package unnamed

/** The device's message queue (MessageStore) under the name that BackoffPollingLoop gives it. */
typealias ChatService = MessageStore
