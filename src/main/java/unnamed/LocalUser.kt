package unnamed

/** A chat opened by a link (SalomActionCoroutine 2): the open chat's CallParams with the user's about in place of an avatar. */
class LocalUser(id: String, name: String, initials: String, color: Long, subtitle: String, username: String, @JvmField val about: String?) :
    CallParams(id, name, initials, color, subtitle, username, "")
