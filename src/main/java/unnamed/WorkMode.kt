package unnamed

/** Who may interrupt a running mutation (MutatePriority). */
typealias WorkMode = androidx.compose.foundation.MutatePriority
