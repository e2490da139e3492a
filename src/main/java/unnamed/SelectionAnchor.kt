package unnamed

/** One end of a selection: the offset in the selectable's text and the text's direction there. */
class SelectionAnchor(@JvmField val direction: LayoutDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)
