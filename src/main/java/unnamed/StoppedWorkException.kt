package unnamed

import java.util.concurrent.CancellationException

/** A delegated work stopped because its constraints no longer hold, with the stop reason. */
class StoppedWorkException(@JvmField val reason: Int) : CancellationException("Constraints not met, reason $reason")
