package unnamed

/** A sheet that expands: anchors.confirmChange checks a move to a position first. */
abstract class SheetController(@JvmField val anchors: Anchors) {
    class Anchors(@JvmField val confirmChange: Any?)

    abstract suspend fun expand()
}
