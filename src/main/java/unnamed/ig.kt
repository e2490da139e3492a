package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** kotlinx's job helpers under their shrunk name. */
object ig {
    /** Button (Buttons.filled, its border and padding its own) under the name that its restart calls. */
    @JvmStatic
    fun b(onClick: CallActions, modifier: UiModifier?, enabled: Boolean, shape: ShapeSpec?, colors: ButtonColorSpec?, elevation: ElevationSpec?, border: BorderSpec?,
          contentPadding: SizeProvider?, content: ContentBlock, composer: DialogScope, changed: Int, defaults: Int) =
        Buttons.filled(onClick, modifier, enabled, shape as Shape?, colors, elevation, ThreeArgFunction { _, c, f -> content.invoke(c, f) }, composer, changed, defaults)

    @JvmStatic
    suspend fun q(job: Job) = job.cancelAndJoin()
}
