package unnamed

/** The platform part of a span style (PlatformSpanStyle; a type only here). */
class PlatformSpanProps
