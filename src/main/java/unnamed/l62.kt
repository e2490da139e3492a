package unnamed

/** A sheet's move under its shrunk name: 0 partly expands it, any other kind hides it. */
class l62(@JvmField val sheet: SheetState, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        sheet.draggableState.g.value = if (kind == 0) SheetValue.PartiallyExpanded else SheetValue.Hidden
        return Unit
    }
}
