package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** ChannelScreens.dismissDialog (ChannelScreens is not in the build yet), for DispatchLambda 1. */
object ChannelDialogs {
    /**
     * visible is turned off first. A recording still pending has its file deleted through
     * mediaManager on scope, and the slot is cleared in both cases so it is not handled twice.
     */
    @JvmStatic
    fun dismissDialog(visible: p92<*>, pendingRecording: p92<*>, scope: CoroutineScope, mediaManager: ChatMediaManager) {
        visible.setValue(false)
        val recording = pendingRecording.getValue() as Attachment?
        if (recording != null) {
            scope.launch { SuspendCallContinuation(0, recording, mediaManager).invokeSuspend() }
        }
        pendingRecording.setValue(null)
    }
}
