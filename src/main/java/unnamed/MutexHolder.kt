package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex (kotlinx's own) under the name that the code holds it by. */
class MutexHolder : Mutex by Mutex()
