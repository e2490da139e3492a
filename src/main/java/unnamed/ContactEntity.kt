package unnamed

/** A device contact as the contacts cache keeps it for one user. */
data class ContactEntity(
    val userId: String,
    @JvmField val contactId: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val company: String?,
    val photoUri: String?,
    val jobTitle: String?,
    val note: String?,
    val birthday: String?,
    val address: String?,
    val website: String?,
    val favorite: Boolean,
    val updatedAt: Long
)
