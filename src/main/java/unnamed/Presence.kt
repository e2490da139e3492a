package unnamed

import androidx.compose.runtime.MutableState

/** When a peer's online state was last set (a LongState clock), as the typing state keeps its age. */
typealias Presence = LongState

/** Shows whether the peer is online and records when (CacheLoadJob's poll). */
fun showOnlineStatus(online: MutableState<Boolean>, presence: Presence, value: Boolean) = LiveDataHelper.setWithTimestamp(online as Callback2, presence, value)
