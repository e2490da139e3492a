package unnamed

/** What a sync does to a table's invalidation triggers. */
enum class TriggerChange { NO_OP, ADD, REMOVE }
