package unnamed

/** Compose's input method manager of a view under its shrunk name (ViewWrapper is one). */
interface uk1 {
    fun startStylusHandwriting()
}
