package unnamed

/** The log tag of the constraint controllers. */
object ConstraintLogging {
    @JvmField
    val tag: String = lg.i("NetworkRequestConstraintController")
}
