package unnamed

/** Where a bring-into-view scroll puts the requested area (ScrollIntoViewNode.animateScroll). */
interface ScrollSpec
