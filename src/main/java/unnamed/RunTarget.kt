package unnamed

/** What a [ScopedRunner] runs. */
interface RunTarget
