package unnamed

/** A request that a [RequestExecutor] executes. */
interface ExecutionRequest
