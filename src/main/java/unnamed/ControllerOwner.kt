package unnamed

/** What a BootstrapCoroutine runs: its controller's primary action starts, its secondary one executes. */
interface ControllerOwner {
    val controller: Controls

    interface Controls {
        val primaryAction: Primary
        val secondaryAction: Secondary
    }

    fun interface Primary {
        suspend fun start()
    }

    fun interface Secondary {
        suspend fun execute()
    }
}
