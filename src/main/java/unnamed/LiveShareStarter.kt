/*
 * Sends the device location to a peer, either once or as a live share for a chosen number of
 * minutes, and shows the outcome in Compose state. It waits for a location fix first. Mode "once"
 * posts a single point, and any other mode starts a server share and then a location service. Both
 * paths save the returned message locally and merge it into pointsState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
// The message is the server's parsed ChatMessage.
import androidx.compose.runtime.MutableState
import unnamed.ChatMessage as Message
import com.galvivex.salom.LiveLocationService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** Отправка геопозиции: разово («once») или live-шеринг на N минут. */
internal suspend fun startLiveShare(
    context: Context, mode: String, repository: ApiClient,
    peer: CallParams, errorState: MutableState<String?>, pointStore: CallRepository,
    pointsState: MutableState<List<Message>>, intervalState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    val peerId = peer.id
    try {
        errorState.value = null
        // withTimeout throws TimeoutCancellationException after 15 s, and the catch below reports
        // it like any other failure.
        val loc: Location = withTimeout(15_000L) { ChatRequestLocation(context) }
        if (mode == "once") {
            val message = withContext(Dispatchers.IO) {
                LocationUpdateSuspend(
                    repository,
                    peerId,
                    loc.latitude,
                    loc.longitude, null, 0
                ).invokeSuspend(Unit) as Message
            }
            // Сбой локального сохранения не прерывает отправку
            runCatching { pointStore.saveMessages(peerId, listOf(message)) }
            // distinctBy keeps the first entry for each id, so a point already in the list wins
            // over the new one before sorting.
            pointsState.value = (pointsState.value + message).distinctBy { it.id }.sortedWith(SortComparator(10))
        } else {
            // For example, "30" gives 30, while "10", "2000" or non-digits throw, and the catch
            // shows this message.
            val minutes = intervalState.value.toIntOrNull()?.takeIf { it in 15..1440 } ?: throw CallSignalingException("Укажи время от 15 до 1440 минут")
            val pair = withContext(Dispatchers.IO) { ChatApiCoroutine(7, repository, peerId, minutes).invoke(this) as Pair<String, Message> }
            // Сбой локального сохранения не прерывает отправку
            runCatching { pointStore.saveMessages(peerId, listOf(pair.second)) }
            pointsState.value = (pointsState.value + pair.second).distinctBy { it.id }.sortedWith(SortComparator(11))
            // expires_at is an absolute epoch time, so 15 minutes gives now plus 900 000 ms.
            val svc = Intent(context, LiveLocationService::class.java).putExtra(
                "share_id",
                pair.first
            ).putExtra("peer_name", peer.name).putExtra("expires_at", minutes * 60_000L + System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(svc) else context.startService(svc)
        }
        loadingState.value = false
    } catch (e: Exception) {
        // A cancelled send ends here; the 15 s timeout is a failure like the others.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        // Only CallSignalingException text is shown as is; every other error gets the generic GPS
        // message.
        errorState.value = (e as? CallSignalingException)?.message ?: "Не удалось получить геопозицию. Проверь GPS и повтори"
    }
}
