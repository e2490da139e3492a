package unnamed

/** A group chat under the name that SalomActionCoroutine 1 gives it. */
typealias ChatPeer = GroupInfo
