package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * A transfer's progress (0 to 1) written into a float state (kinds 1 and 3: a preview's and an
 * opened file's download); as a ScopeSuspendLambda's owner, execute is what it runs, which no
 * kind in the build has (nothing builds a ScopeSuspendLambda).
 */
open class ProgressListener(private val progress: MutableFloatState?, private val kind: Int) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        progress?.floatValue = fraction
    }

    open fun execute(continuation: Any?): Any? = Unit
}
