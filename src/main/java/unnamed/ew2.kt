package unnamed

/** Compose's keyboard options under their shrunk name, with static helpers of other classes. */
class ew2 {
    companion object {
        /**
         * The frame wait handed to an InfiniteAnimationPolicy. The app sets no policy (Compose's test
         * rules do), so this path has no policy to run the wait and fails.
         */
        @JvmStatic
        fun u() {
            throw UnsupportedOperationException("No InfiniteAnimationPolicy runs infinite operations in this app")
        }
    }
}
