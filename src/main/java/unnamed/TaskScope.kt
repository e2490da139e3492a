package unnamed

/** A coroutine scope under the code's name. */
interface TaskScope : jk0
