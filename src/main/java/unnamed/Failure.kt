package unnamed

/** A caught failure kept as a value (runCatching's failed result) until it is handed on. */
class Failure(@JvmField val exception: Throwable)
