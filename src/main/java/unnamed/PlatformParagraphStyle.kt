package unnamed

/** The platform's part of a paragraph style (PlatformParagraphStyle). */
class PlatformParagraphStyle
