package unnamed

/** A baseline shift as a fraction of the font size (BaselineShift). */
class ShiftSpec(@JvmField val value: Float)
