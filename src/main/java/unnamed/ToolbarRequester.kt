package unnamed

/**
 * Asks for a text field's context menu (its text toolbar), through the menu's node once attached:
 * start() shows it; its node's job ends it.
 */
class ToolbarRequester(@JvmField val kind: Int, @JvmField var requested: Boolean) {
    @JvmField
    var attached: ContextMenuAnchorState? = null

    fun start() {
        requested = true
        attached?.show()
    }
}
