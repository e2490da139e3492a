package unnamed

/** DataStore's update message under its shrunk name: a transform of the data that its caller waits on. */
interface o42
