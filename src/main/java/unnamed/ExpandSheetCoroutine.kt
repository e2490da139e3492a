package unnamed

/** Expands its sheet (TaskDispatcher kind 11 launches it once the move is confirmed). */
class ExpandSheetCoroutine(@JvmField val target: Any?, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        (target as SheetController).expand()
        return Unit
    }
}
