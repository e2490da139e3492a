package unnamed

/** The platform part of a text style (PlatformTextStyle; a type only here). */
class PlatformProps
