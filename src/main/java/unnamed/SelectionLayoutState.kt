package unnamed

/**
 * A selection gesture over one selectable text (SingleSelectionLayout): which handle moves, the
 * slots of the start and end, the selection before the gesture (null on a new press) and the text.
 */
class SelectionLayoutState(
    @JvmField val isStartHandle: Boolean,
    @JvmField val startSlot: Int,
    @JvmField val endSlot: Int,
    @JvmField val previousSelection: SelectionBounds?,
    @JvmField val info: SingleLayoutInfo
) {
    /** Whether the handles are crossed: the end before the start. */
    val crossed: Boolean get() = info.rawStartHandleOffset > info.rawEndHandleOffset

    /** Whether this gesture may give another selection than other did: it is a new press, or a handle moved. */
    fun needsRecompute(other: SelectionLayoutState?): Boolean =
        previousSelection == null || other == null || startSlot != other.startSlot || endSlot != other.endSlot ||
            isStartHandle != other.isStartHandle || info.selectableId != other.info.selectableId ||
            info.rawStartHandleOffset != other.info.rawStartHandleOffset || info.rawEndHandleOffset != other.info.rawEndHandleOffset
}
