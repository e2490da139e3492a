/*
 * Folds the contacts provider's data rows into one PhoneContact per contact id. Each row fills at
 * most one still-empty field, chosen by its mimetype. The map's values, in first-seen order, are
 * the result.
 */
package unnamed

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import android.provider.ContactsContract.Data
import kotlin.coroutines.Continuation

/**
 * Reads the device's contacts (the only kind made, 1) as [PhoneContact]s, a suspend lambda run on
 * the IO dispatcher: one pass over the contacts' data rows, the first value of each kind kept.
 */
class ContactsQuery(
    @JvmField val context: Context,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : Block2 {
    /**
     * Ignores both arguments and never suspends: the read runs to the end and its list is returned
     * directly.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = read()

    private fun read(): List<PhoneContact> {
        val columns = arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.PHOTO_URI, Data.STARRED,
            Data.CONTACT_LAST_UPDATED_TIMESTAMP, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA4)
        // Keyed by contact id and insertion-ordered, so contacts keep the display-name order of
        // the query's sort.
        val found = LinkedHashMap<Long, PhoneContact>()
        // A null cursor skips the loop and yields an empty list; use closes the cursor even when a
        // read throws.
        context.contentResolver.query(Data.CONTENT_URI, columns, null, null, Data.DISPLAY_NAME)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                // Name, photo, starred and update time come from the contact's first row only; a
                // null name becomes an empty string.
                var contact = found[id] ?: PhoneContact(id, c.getString(1) ?: "", null, null, null, c.getString(2),
                    null, null, null, null, null, c.getInt(3) != 0, c.getLong(4))
                val value = c.getString(6)
                contact = when (c.getString(5)) {
                    Phone.CONTENT_ITEM_TYPE -> contact.copy(phone = contact.phone ?: value)
                    Email.CONTENT_ITEM_TYPE -> contact.copy(email = contact.email ?: value)
                    // Column 8 is DATA4, the job title, read from the same organization row as the
                    // company.
                    Organization.CONTENT_ITEM_TYPE -> contact.copy(company = contact.company ?: value,
                        jobTitle = contact.jobTitle ?: c.getString(8))
                    Note.CONTENT_ITEM_TYPE -> contact.copy(note = contact.note ?: value)
                    // DATA2 (column 7) is the event type, so anniversaries and other dates never
                    // fill the birthday.
                    Event.CONTENT_ITEM_TYPE -> if (c.getInt(7) == Event.TYPE_BIRTHDAY) contact.copy(birthday = contact.birthday ?: value) else contact
                    StructuredPostal.CONTENT_ITEM_TYPE -> contact.copy(address = contact.address ?: value)
                    Website.CONTENT_ITEM_TYPE -> contact.copy(website = contact.website ?: value)
                    else -> contact
                }
                found[id] = contact
            }
        }
        return found.values.toList()
    }
}
