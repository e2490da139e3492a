package unnamed

/** Hears how an emoji metadata load ended (EmojiCompat's loader callback). */
abstract class u22 {
    abstract fun b(throwable: Throwable)
}
