package unnamed

/** A group or channel: member count, id, title, description and the user's role in it. */
data class GroupInfo(
    @JvmField val members: Int,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val role: String,
)
