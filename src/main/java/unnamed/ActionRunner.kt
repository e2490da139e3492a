/*
 * Wraps two suspend actions behind one invoke: kind 0 syncs the held repository and returns Unit,
 * while any other kind reloads the first argument.
 */
package unnamed

class ActionRunner private constructor(
    private val kind: Int,
    private val receiver: SyncRepository?,
) {

    constructor(receiver: SyncRepository) : this(0, receiver)

    constructor() : this(1, null)

    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                receiver!!.sync()
                Unit
            }
            else -> (first as ReloadTarget).reload()
        }
    }
}
