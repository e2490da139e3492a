package unnamed

/** Compose's MutatePriority under the name that SuspendCoroutineTasks 13 gives it. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
