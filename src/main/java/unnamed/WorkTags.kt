package unnamed

/** The constraint-tracking worker's log tag. */
object WorkTags {
    @JvmField
    val TAG: String = lg.i("ConstraintTrkngWrkr")
}
