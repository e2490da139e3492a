package unnamed

/** The clipboard as a text field's selection manager holds it (Clipboard). */
typealias ClipboardAccess = ClipSink
