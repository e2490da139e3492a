package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Compose's MutatorMutex under its shrunk name: b the lock, c the running mutation (ws0). */
class sp0 {
    @JvmField
    val b = Mutex()

    @JvmField
    val c = AtomicReference<ws0.Mutator?>(null)
}
