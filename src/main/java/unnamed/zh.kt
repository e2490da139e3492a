package unnamed

import android.animation.FloatEvaluator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** An animation block under its shrunk name: 17 brings the value (a predictive back's progress) back to 0 with the default spring. */
class zh(@JvmField val animation: ValueAnimation, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        withContext(Dispatchers.Main) { animation.moveTo(0f, FileStreamFactory.spring(1f, 1500f, null, 3), FloatEvaluator()) }
        return Unit
    }
}
