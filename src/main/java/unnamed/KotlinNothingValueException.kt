package unnamed

/** Kotlin's KotlinNothingValueException (internal to its standard library): a call typed Nothing returned. */
class KotlinNothingValueException : RuntimeException()
