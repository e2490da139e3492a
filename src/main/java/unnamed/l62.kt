package unnamed

/**
 * A sheet's move under its shrunk name: 0 partly expands it, 2 shows it (partly expanded when its
 * anchors hold that, else expanded), any other kind hides it.
 */
class l62(@JvmField val sheet: SheetState, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        sheet.draggableState.g.value = when (kind) {
            0 -> SheetValue.PartiallyExpanded
            2 -> if (sheet.draggableState.getAnchors().anchors.containsKey(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded
            else -> SheetValue.Hidden
        }
        return Unit
    }
}
