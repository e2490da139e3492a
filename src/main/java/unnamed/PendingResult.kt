package unnamed

import kotlinx.coroutines.Deferred

/** A result still to come (kotlinx's Deferred), as a completer reads it back. */
typealias PendingResult = Deferred<Any?>
