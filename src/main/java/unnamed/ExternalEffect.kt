package unnamed

import kotlin.coroutines.Continuation

/**
 * The root's task for a request to open the channels (a notification's open_channels): once
 * signed in, any open chat closes, the channels are marked requested and their tab (4) opens;
 * onExternalHandled then clears the request. Like the link task's updates shortcut.
 */
class ExternalEffect(
    @JvmField val requested: Boolean,
    @JvmField val onExternalHandled: CallActions,
    @JvmField val signedIn: Callback2,
    @JvmField val openChat: Callback2,
    @JvmField val channelsRequested: Callback2,
    @JvmField val tabIndex: Scheduler,
    continuation: Continuation<Any?>?,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (!requested || signedIn.getValue() != true) return Unit
        openChat.setValue(null)
        channelsRequested.setValue(true)
        tabIndex.setIntValue(4)
        onExternalHandled.invoke()
        return Unit
    }
}
