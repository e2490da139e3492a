package unnamed

/** The receiver that a captured block of SuspendTask (body 14) runs on. */
interface dn2
