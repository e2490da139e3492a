package unnamed

import android.net.Uri

/** A contact of the device's address book; [photo] is its photo's content URI, if it has one. */
data class PhoneContact(
    val id: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val company: String?,
    val photo: String?,
    val jobTitle: String?,
    val note: String?,
    val birthday: String?,
    val address: String?,
    val website: String?,
    val favorite: Boolean,
    val updatedAt: Long
)

fun String.toUri(): Uri = Uri.parse(this)
