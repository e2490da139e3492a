package unnamed

/**
 * The one selectable text of a selection gesture (SelectableInfo): its id and slot, where the
 * gesture's start and end handles are as raw offsets in its layout, and the previous offset of the
 * handle being dragged (-1: none).
 */
class SingleLayoutInfo(
    @JvmField val selectableId: Long,
    @JvmField val slot: Int,
    @JvmField val rawStartHandleOffset: Int,
    @JvmField val rawEndHandleOffset: Int,
    @JvmField val rawPreviousHandleOffset: Int,
    @JvmField val textLayout: TextLayout
)
