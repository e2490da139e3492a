package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutines that SuspendCoroutineTasks launches. 8: the delegated work's constraint watch
 * (tracker, spec, stop reason, future): once the constraints fail, their reason is kept and the
 * work's future cancelled. 3: the launch for the newest element of SuspendCoroutineTasks 0, whose
 * body is in no file (nothing in the build starts 0): it does nothing.
 */
class LaunchedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 8) {
            val failed = (first as WorkContext).track(second as WorkListener).first { it is ne0 } as ne0
            (third as AtomicInteger).set(failed.a)
            (fourth as lx1<*>).cancel(true)
        }
        return Unit
    }
}
