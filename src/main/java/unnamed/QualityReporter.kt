/*
 * Samples one peer connection's stats every six seconds after a two second start delay, and writes
 * one summary line per sample through the call's log. Each sample follows stat references from the
 * outbound or inbound video entry to its media source, codec, transport, selected candidate pair
 * and local candidate. Sampling stops when the scope ends, when the call closes, or when the call
 * switches to another peer connection.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

/** Logs aggregated WebRTC quality stats (codec, route, freezes). */
class QualityReporter(
    private val priv_pub: WebRtcCall,
    private val privPubA: PeerConnection,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(2_000L)
        // Because of the identity check, a reporter stops once the call holds a different
        // PeerConnection and never samples a replaced one.
        while (scope.isActive && !priv_pub.closed && priv_pub.peerConnection === privPubA) {
            // Turns the getStats callback into a suspension; if no report arrives within three
            // seconds, the round yields null and is skipped without logging.
            val stats = withTimeoutOrNull(3_000L) {
                suspendCancellableCoroutine<RTCStatsReport> { cont ->
                    privPubA.getStats { report -> cont.resume(report) }
                }
            }
            if (stats != null && !priv_pub.closed) {
                val stats = stats.statsMap
                val statusA = WebRtcCall.findVideoStats(stats, "outbound-rtp")
                val statusB = WebRtcCall.findVideoStats(stats, "inbound-rtp")
                val sourceStats = WebRtcCall.getReferencedStats(stats, statusA, "mediaSourceId")
                val transportRef = WebRtcCall.getReferencedStats(stats, statusA ?: statusB, "transportId")
                // Falls back to the first transport entry that has a selected pair when neither
                // video entry carries a transportId.
                val transport = transportRef ?: stats.values.firstOrNull {
                    it.type == "transport" && it.members.containsKey("selectedCandidatePairId")
                }
                val candidatePair = WebRtcCall.getReferencedStats(stats, transport, "selectedCandidatePairId")
                val localCandidate = WebRtcCall.getReferencedStats(stats, candidatePair, "localCandidateId")
                val route = localCandidate?.members?.get("candidateType")
                val codec = WebRtcCall.getReferencedStats(stats, statusA, "codecId")
                val mimeType = codec?.members?.get("mimeType")
                // The WebRTC stats standard gives currentRoundTripTime in seconds and
                // availableOutgoingBitrate in bits per second, so the factors 1000 and 0.001 fit
                // the ms and kbps labels, turning 0.045 into 45 and 2500000 into 2500.
                val credits = WebRtcCall.getStatLong(candidatePair, "currentRoundTripTime", 1_000.0)
                val availableKbps = WebRtcCall.getStatLong(candidatePair, "availableOutgoingBitrate", 0.001)
                val limitation = statusA?.members?.get("qualityLimitationReason")
                
                val s_cap = WebRtcCall.formatResolution(sourceStats, "width", "height")
                val s_send = WebRtcCall.formatResolution(statusA, "frameWidth", "frameHeight")
                val s_recv = WebRtcCall.formatResolution(statusB, "frameWidth", "frameHeight")
                
                val lost = WebRtcCall.getStatLong(statusB, "packetsLost", 1.0)
                val freezes = WebRtcCall.getStatLong(statusB, "freezeCount", 1.0)
                
                // Values that were not found are appended as null, so the line always keeps all
                // ten keys in this order.
                val string = buildString {
                    append("quality codec=")
                    append(mimeType)
                    append(" route=")
                    append(route)
                    append(" rtt_ms=")
                    append(credits)
                    append(" available_kbps=")
                    append(availableKbps)
                    append(" limited=")
                    append(limitation)
                    append(" capture=")
                    append(s_cap)
                    append(" send=")
                    append(s_send)
                    append(" receive=")
                    append(s_recv)
                    append(" lost=")
                    append(lost)
                    append(" freezes=")
                    append(freezes)
                }
                priv_pub.log(string)
            }
            delay(6_000L)
        }
    }

}
