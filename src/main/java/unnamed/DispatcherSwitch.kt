/*
 * Calls c on source with w92.Default for variant 0 and w92.UserInput for every other value.
 */
package unnamed

class DispatcherSwitch(
    private val source: vo3
) : Block2 {
    private var variant = 0

    /** The launched form (ActionRunner 5): run(variant) as a block; the continuation is the launch's. */
    constructor(source: vo3, continuation: kotlin.coroutines.Continuation<Any?>?, variant: Int) : this(source) {
        this.variant = variant
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as kotlin.coroutines.Continuation<Any?>) { run(variant) }

    suspend fun run(variant: Int) {
        when (variant) {
            0 -> source.c(w92.Default)
            else -> source.c(w92.UserInput)
        }
    }
}
