package unnamed

/** kotlinx.coroutines' NO_VALUE marker: a state flow's "no initial value" (SalomActions.applyCommand). */
@JvmField
val NO_VALUE: Any = Any()
