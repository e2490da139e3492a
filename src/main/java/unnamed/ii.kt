package unnamed

/** The value that SuspendTask's body 8 hands to its us (i14.o). */
interface ii
