package unnamed

/** The empty object list (emptyObjectList); nothing adds to it. */
object xc2 {
    @JvmField val b = a92(0)
}
