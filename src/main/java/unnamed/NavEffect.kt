package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * 13, the body that MultiCaseSuspendLambda's case 13 also holds: an incoming call handed to the
 * main screen opens the caller's chat, marked as a call, unless that chat is open already.
 */
class NavEffect(
    @JvmField val call: IncomingCall?,
    @JvmField val openChat: Callback2,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val call = call ?: return Unit
        if ((openChat.getValue() as CallParams?)?.key != call.userId) {
            val initial = call.peerName.take(1).uppercase(Locale.ROOT)
            openChat.setValue(CallParams(32, ChatUi.ACCENT_LIGHT, call.userId, call.peerName, initial, "Звонок", ""))
        }
        return Unit
    }
}
