package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** An animation block under its shrunk name: 17 brings the value (a predictive back's progress) back to 0 with the default spring. */
class zh(@JvmField val animation: AnimatableController, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableController.animateTo(animation, 0f, FileStreamFactory.spring(1f, 1500f, null, 3), null, it, 8) }
        return Unit
    }
}
