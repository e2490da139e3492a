package unnamed

/**
 * A group or channel: member count, id, title, description and the user's role in it. The count
 * follows an added member (ClientActions), so the open dialog that shows it is current.
 */
data class GroupInfo(
    @JvmField var members: Int,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val role: String,
)
