/*
 * Starts the call's foreground service for one call and suspends the caller until the service
 * reports back through a ResultReceiver carried in the intent. The answer arrives on the main
 * thread: code 1 resumes normally, and any other code resumes with a CallSignalingException.
 * Nothing times out here, so without an answer the caller waits until its coroutine is cancelled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.galvivex.salom.CallForegroundService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * CallForegroundService.start: starts the ongoing call's service and waits until it answers on
 * its promotion_result receiver; a refusal (an unknown call, a failed foreground start) fails.
 */
class CallServiceStarter {
    suspend operator fun invoke(context: Context, callId: String, peerId: String, peerName: String, withCamera: Boolean) {
        suspendCancellableCoroutine { continuation ->
            val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // A continuation resumed twice throws, so a second or late answer is dropped.
                    if (!continuation.isActive) return
                    if (resultCode == 1) continuation.resume(Unit)
                    else continuation.resumeWithException(CallSignalingException("Не удалось запустить звонок"))
                }
            }
            val intent = Intent(context, CallForegroundService::class.java)
                .putExtra("call_id", callId)
                .putExtra("peer_id", peerId)
                .putExtra("peer_name", peerName)
                .putExtra("with_camera", withCamera)
                .putExtra("promotion_result", receiver)
            // startForegroundService exists from API 26, so older devices use startService.
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }
    }
}
