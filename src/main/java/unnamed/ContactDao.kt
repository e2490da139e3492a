package unnamed

import kotlin.coroutines.Continuation

/** The contacts cache's DAO (Room) in its compiled form: each suspend call takes the continuation last. */
interface ContactDao {
    /** The cached contacts of [userId] whose keys are among [keys]. */
    fun findByKeys(userId: String, keys: List<String>, continuation: Continuation<Any?>): Any?

    fun insertAll(contacts: List<ContactEntity>, continuation: Continuation<Any?>): Any?
}
