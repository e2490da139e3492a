package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin

/** Coroutine helpers under the name that some files call them by. */
object Awaiter {
    /**
     * Material's Button in its compiled form: content in colors' content colour on a pill of their
     * container, padded by padding; a tap runs onClick.
     */
    @JvmStatic
    fun button(onClick: CallActions, modifier: ModifierChain?, enabled: Boolean, shape: Any?, colors: ButtonPalette, padding: PaddingSpec,
            content: ThreeArgFunction, composer: DialogScope, changed: Int, defaults: Int) {
        val box = ButtonHost.orNone(modifier).then(BackgroundModifier(colors.container, RoundedShape.CIRCLE)).then(ClipModifier(RoundedShape.CIRCLE))
            .then(ClickableModifier(enabled || defaults and 4 != 0, onClick, null)).then(PaddingModifier(padding.start, padding.top, padding.end, padding.bottom))
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, colors.content)
        Buttons.buttonBox(box, content, composer)
        composer.endProviders()
    }

    /** Cancels the job of context (and so every coroutine under it) with cause. */
    @JvmStatic
    fun cancelWith(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    /** An executor as a coroutine dispatcher. */
    @JvmStatic
    fun fromExecutor(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher = ExecutorWrappers.wrap(executor)

    /** Cancels job and waits for it to end (cancelAndJoin). */
    @JvmStatic
    suspend fun await(job: Job) = job.cancelAndJoin()
}
