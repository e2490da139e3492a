package unnamed

/** DataStore's InitializerApi under its shrunk name: the one that BatchSyncWorker hands its init tasks. */
typealias gn0 = DataInitializer
