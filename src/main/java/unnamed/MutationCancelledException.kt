package unnamed

import java.util.concurrent.CancellationException

/** Why a mutation was cancelled (kind 1: a later mutation took its place). */
class MutationCancelledException(message: String, @JvmField val kind: Int) : CancellationException(message)
