package unnamed

/** The update check is asking the server. */
object CheckingState : UpdateCheckState
