/*
 * Calls c on source with w92.Default for variant 0 and w92.UserInput for every other value.
 */
package unnamed

class DispatcherSwitch(
    private val source: vo3
) {
    suspend fun run(variant: Int) {
        when (variant) {
            0 -> source.c(w92.Default)
            else -> source.c(w92.UserInput)
        }
    }
}
