package unnamed

/** The animation that a SnapState's animateTo runs. */
interface SnapSpec
