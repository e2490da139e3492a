package unnamed

/**
 * Collects the shared flow of [service] with the collector selected by [caseIndex]; the
 * collection never completes normally.
 */
class IndexedLaunchCoroutine(
    @JvmField val service: p82,
    @JvmField val target: ib3,
    completion: mf0,
    @JvmField val caseIndex: Int,
) : xg3(2, completion), cb1 {
    @JvmField
    var label: Int = 0

    /**
     * Input is ignored. Any caseIndex other than 0 or 1 becomes 2.
     */
    override fun create(input: Any?, completion: mf0): mf0 {
        return when (caseIndex) {
            0 -> IndexedLaunchCoroutine(service, target, completion, 0)
            1 -> IndexedLaunchCoroutine(service, target, completion, 1)
            else -> IndexedLaunchCoroutine(service, target, completion, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as mf0) as IndexedLaunchCoroutine).invokeSuspend(ts3.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state == 1) {
                u12.J(result)
                // Only a resume in state 1 returns ts3.a. An invalid label returns null.
                outcome = ts3.a
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            u12.J(result)
            val flow = service.a
            val collector = when (caseIndex) {
                0 -> fu(target, 0)
                1 -> fu(target, 1)
                else -> fu(target, 2)
            }
            label = 1
            // The return of collect is discarded, and COROUTINE_SUSPENDED is returned even if the
            // call finished without suspending.
            flow.collect(collector, this)
            outcome = suspended
        }
        return outcome
    }
}
