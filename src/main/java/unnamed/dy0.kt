package unnamed

/** Loads the emoji metadata and reports to the callback (EmojiCompat's metadata loader). */
interface dy0 {
    fun a(callback: u22)
}
