/*
 * Starts a platform text input session for an attached text input node. establishTextInputSession
 * requires the node to be attached and sessionKey to resolve to null in the node's composition
 * locals. It then delegates to startInputSession, which passes the adapter to the host view's
 * textInputSession. When either function is resumed with a valid label, the only thing it does is
 * call Fail.afterNothing.
 */
package unnamed

/**
 * Local key built with a default provider of -1; a session is started only when the key resolves
 * to null.
 */
@JvmField
val sessionKey = LocalKey(DefaultValueProvider(-1))

fun establishTextInputSession(inputNode: TextInputNode, adapter: Block2, continuation: CoroutineContinuation) {
    val frame: EstablishSessionFrame
    if (continuation is EstablishSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = EstablishSessionFrame(continuation)
    }
    val result = frame.result
    val label = frame.label
    if (label != 0) {
        if (label != 1) {
            Fail.badResume("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultUtil.throwIfFailure(result)
        Fail.afterNothing()
        return
    }
    ResultUtil.throwIfFailure(result)
    if (inputNode.node.isAttached) {
        val owner = NodeUtils.requireOwner(inputNode)
        val locals = NodeUtils.requireLayout(inputNode).locals as LocalMap
        // A session is only started here when no local override is present.
        if (ComposeHelpers.getOrDefaultValue(locals, sessionKey) == null) {
            frame.label = 1
            startInputSession(owner, adapter, frame)
            return
        }
        // A non-null value for sessionKey is handed to SessionErrors.intercepted, and no session
        // is started.
        SessionErrors.intercepted()
        return
    }
    Fail.withMessage("establishTextInputSession called from an unattached node")
}

/**
 * Owner must be a ComposeHostView or the cast throws. The frame gets label 1 before the call, and
 * a resume with 1 or 2 ends in Fail.afterNothing.
 */
fun startInputSession(owner: android.view.View, session: Block2, continuation: CoroutineContinuation) {
    val frame: StartSessionFrame
    if (continuation is StartSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = StartSessionFrame(continuation)
    }
    val result = frame.result
    val label = frame.label
    if (label != 0) {
        if (label != 1) {
            if (label != 2) {
                Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultUtil.throwIfFailure(result)
            Fail.afterNothing()
            return
        }
        ResultUtil.throwIfFailure(result)
        Fail.afterNothing()
        return
    }
    ResultUtil.throwIfFailure(result)
    frame.label = 1
    (owner as ComposeHostView).textInputSession(session, frame)
}
