package unnamed

/** The animation that a bring-into-view scroll runs (ScrollIntoViewNode.animateScroll). */
interface ScrollAnimator
