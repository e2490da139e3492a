package unnamed

/** A message's attachment under its shrunk name (the code's Recording). */
typealias vg = Attachment
