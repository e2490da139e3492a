package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DispatchLambda 3's block: adds the user named in the username state to the group. busy is set
 * while the request runs and error gets the server's message when it fails; on success the group
 * takes the answered member count and the field is cleared.
 */
class ClientActions(
    @JvmField val client: ApiClient,
    @JvmField val group: GroupInfo,
    @JvmField val username: p92<*>,
    @JvmField val busy: Callback2?,
    @JvmField val error: Callback2?,
    continuation: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        busy?.setValue(true)
        error?.setValue(null)
        try {
            val name = (username.getValue() as String).trim()
            group.members = (withContext(Dispatchers.IO) { apiRequestCoroutine(0, client, name, group.id) } as GroupInfo).members
            username.setValue("")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.setValue(e.message ?: e.toString())
        } finally {
            busy?.setValue(false)
        }
        return Unit
    }
}
