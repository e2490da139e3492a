package unnamed

import java.io.File

/** The media directories of one account: received files kept, others in the cache. */
class LocalMediaCache(@JvmField val durable: File, @JvmField val ephemeral: File)
