package unnamed

/** How Room begins a transaction; IMMEDIATE takes the write lock at once. */
enum class TransactionMode { IMMEDIATE }
