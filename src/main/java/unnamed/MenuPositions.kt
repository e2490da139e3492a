package unnamed

/** The actions of a text field's context menu. */
object MenuPositions {
    /** A menu action: its label and what a tap on it does. */
    class Item(@JvmField val label: String, @JvmField val onClick: Runnable) {
        override fun toString(): String = label
    }

    /**
     * As the field's value has them: cut and copy with a selection, paste while the clipboard holds
     * text; each hides the menu after it.
     */
    @JvmStatic
    fun forAnchor(state: ContextMenuAnchorState): TextContextMenuData {
        val manager = state.manager
        val context = state.host.context
        val items = ArrayList<Item>()
        fun add(label: Int, action: () -> Unit) {
            items.add(Item(context.getString(label), Runnable {
                action()
                manager.setCursorBlinking(false)
            }))
        }
        if (!TextSpan.isCollapsed(manager.textFieldValue.selection)) {
            add(android.R.string.cut) { manager.moveCursorRight() }
            add(android.R.string.copy) { manager.setCursorVisible(true) }
        }
        if ((manager.clipboard as AndroidClipboard?)?.platform?.manager?.hasPrimaryClip() == true) {
            add(android.R.string.paste) { manager.moveCursorLeft() }
        }
        return TextContextMenuData(items)
    }
}
