package unnamed

/** A pointer input scope as SalomActions.trackInput reads it: it handles input until cancelled. */
interface InputScope {
    suspend fun handleInput(scope: InputScope, onEvent: (Any?) -> Unit, config: InputConfig, state: InputState): Nothing
}
