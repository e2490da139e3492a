/*
 * Polls the shared entry list for as long as the scope is active. Each pass hands at most one
 * eligible entry to CallEndReporter.processEntry, along with the holders the constructor receives.
 * Every pass ends with a sleep that grows after failed attempts and resets after a success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Repeatedly hands the first entry that is neither seen nor current to [CallEndReporter.processEntry],
 * backing off from 1 s up to 30 s after failures.
 */
class BackoffPollingLoop(
    private val priv_keysMap: p92<List<CacheEntry>>,
    private val priv_keySeen: p92<Set<String>>,
    private val pub_keyState: p92<String>,
    private val selfKeyLoaded: p92<Boolean>,
    private val settingsA: Boolean,
    private val privPubA: CallRepository,
    private val pub_pubA: ItemKey,
    private val pub_pubB: ApiClient,
    private val settingsB: p92<Any?>,
    private val selfKeyA: p92<Any?>,
    private val txQueueA: ChatService,
    private val selfKeyB: p92<Any?>,
    private val statusA: MediaRepository,
    private val selfKeyC: p92<Any?>,
    private val selfKeyD: p92<Any?>,
    private val holA: p92<Any?>,
    private val pub_pubC: p92<Any?>,
    private val holB: LongState,
    private val pub_pubD: p92<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Starts at one second, and only the result of processEntry changes it.
        var delay = 1000L
        while (scope.isActive) {
            priv_keysMap.value.firstOrNull {
                !priv_keySeen.value.contains(it.id) && it.id != pub_keyState.value
            }?.let { peer ->
                if (!selfKeyLoaded.value) {
                    // A true result resets the wait to 1000 ms and a false one doubles it up to
                    // 30000, so waits run 1000, 2000, 4000, 8000, 16000, then 30000 because 32000
                    // is capped.
                    delay = if (CallEndReporter.processEntry(
                            settingsA, privPubA, pub_pubA, pub_pubB, settingsB, selfKeyA, txQueueA, selfKeyB, statusA,
                            selfKeyC, selfKeyD, priv_keySeen, holA, pub_pubC, holB, pub_pubD,
                            pub_keyState, peer, false
                        )) 1000L else (delay * 2).coerceAtMost(30_000L)
                }
            }
            // This sleep also runs when no entry qualifies or selfKeyLoaded is true, and then
            // keeps the previous wait.
            delay(delay)
        }
    }
}
