package unnamed

/** A font style: 0 normal, 1 italic (FontStyle). */
class SlantSpec(@JvmField val value: Int)
