package unnamed

import kotlin.coroutines.Continuation

/** A launched block that runs action on the scope it is launched in (kind 23, as ActionRunner 27 starts it). */
class ChatFlow(
    @JvmField val action: Action1,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { action.invoke(scope) }
}
