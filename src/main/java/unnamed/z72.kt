package unnamed

/** A reference to movable content removed from its composition (MovableContentStateReference). */
interface z72
