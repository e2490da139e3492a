package unnamed

/** Compose's MutatePriority under the name that SalomActionCoroutine 4 gives it. */
typealias LockPriority = androidx.compose.foundation.MutatePriority
