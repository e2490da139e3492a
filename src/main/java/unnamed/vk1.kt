package unnamed

/** An input method session of a text input session under its shrunk name: dispose() closes its connections. */
interface vk1 {
    fun dispose()
}
