package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Compose's TextInputService: a the platform service, b the session that is open (xl3). */
class TextInputService(@JvmField val a: PlatformTextInputService) {
    @JvmField
    val b = AtomicReference<xl3?>(null)

    /** Stops input whatever session is open. */
    fun stopInput() {
        b.set(null)
        a.stopInput()
    }
}
