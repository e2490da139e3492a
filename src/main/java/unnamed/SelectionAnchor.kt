package unnamed

/** One end of a selection (Selection.AnchorInfo): its offset, the direction of the text there, and the selectable it lies in. */
class SelectionAnchor(@JvmField val direction: LayoutDirection?, @JvmField val offset: Int, @JvmField val selectableId: Long)
