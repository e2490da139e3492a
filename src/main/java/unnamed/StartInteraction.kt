package unnamed

/** A hover's start (HoverInteraction.Enter, SpecTypeA). */
typealias StartInteraction = SpecTypeA
