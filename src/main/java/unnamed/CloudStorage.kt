package unnamed

import java.io.OutputStream
import kotlin.coroutines.Continuation

/** A store of files in the cloud; the statics are the compiled calls of its members. */
interface CloudStorage {
    /** Where [userId]'s file lies in the store. */
    fun pathFor(userId: String): String

    /** Writes a file at [path] in [folder] through [writer] (a suspend call in its compiled form). */
    fun upload(path: String, folder: String, contentType: String, overwrite: Boolean, writer: (OutputStream) -> Unit,
               continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun pathFor(storage: CloudStorage, userId: String): String = storage.pathFor(userId)

        @JvmStatic
        fun upload(storage: CloudStorage, path: String, folder: String, contentType: String, overwrite: Boolean,
                   writer: (OutputStream) -> Unit, continuation: Continuation<Any?>): Any? =
            storage.upload(path, folder, contentType, overwrite, writer, continuation)
    }
}
