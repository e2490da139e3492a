package unnamed

import kotlin.coroutines.Continuation

/** A launched block moving sheet to its partly expanded position (kind 7, as ActionRunner 20 starts it). */
class SheetAnimation(
    @JvmField val sheet: Sheet,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        sheet.position.value = SheetPosition.PartiallyExpanded
        return kotlin.Unit
    }
}
