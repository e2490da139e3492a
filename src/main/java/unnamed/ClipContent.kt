package unnamed

/** A clip read from the clipboard (ClipEntry). */
typealias ClipContent = ClipPayload
