package unnamed

/** A text field's selection manager as its context menu's coroutine (ConnectionWaitCoroutine2) calls it. */
typealias InputFieldState = TextFieldState

/** Reads the clipboard, for the menu's paste (updateClipboardEntry). */
suspend fun InputFieldState.sendText() = readClipboard()

suspend fun InputFieldState.scrollToCursor() = TextFieldState.scrollToCursor(this)
