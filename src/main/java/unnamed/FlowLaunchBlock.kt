package unnamed

import kotlin.coroutines.Continuation

/** Runs the controller's own loop, launched beside the collection of its events. */
class FlowLaunchBlock(@JvmField val controller: FlowController, continuation: Continuation<Any?>?) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = controller.run(completion as Continuation<Any?>)
}
