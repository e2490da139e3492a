package unnamed

/** The profile names that the server took last (SalomActionCoroutine 0). */
data class ProfileSession(@JvmField val name: String, @JvmField val username: String)
