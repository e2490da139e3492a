package unnamed

/** Kotlin's CoroutineSingletons under its shrunk name: the marker of a suspended call. */
object kk0 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
