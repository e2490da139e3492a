package unnamed

/** The platform's clipboard (AndroidClipboard): ClipboardWriter over the context's ClipboardManager. */
typealias AndroidClipboard = ClipboardWriter

val AndroidClipboard.platform: ClipboardHolder get() = holder

val ClipboardHolder.manager: android.content.ClipboardManager get() = clipboardManager
