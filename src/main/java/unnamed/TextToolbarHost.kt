package unnamed

/** What gives a text field the focus (FocusRequester), as its selection manager asks for it. */
class TextToolbarHost(private val request: Runnable) {
    companion object {
        /** Gives the field the focus. */
        @JvmStatic
        fun activate(host: TextToolbarHost) = host.request.run()
    }
}
