package unnamed

/** A scrollable's axis range; reversed when its scrolling runs against the axis. */
class RangeInfo(@JvmField val reversed: Boolean)
