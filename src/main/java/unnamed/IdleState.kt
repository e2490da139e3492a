package unnamed

/** No update check has run yet (the updates screen shows its spinner until one starts). */
object IdleState : UpdateCheckState
