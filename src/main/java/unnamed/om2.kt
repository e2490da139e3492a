package unnamed

/** Compose's suspending pointer input scope under its shrunk name (ShareCoroutine's ViewModelHost); the tap detector (ti3.e) runs on one. */
interface om2 {
    /** Waits for the next tap and returns its position, packed as Compose's Offset. */
    suspend fun awaitTap(): Long

    /** The distance in px that a pointer moves before a drag starts. */
    val touchSlop: Float

    /** Waits for the next first pointer down and returns its position, packed as Compose's Offset. */
    suspend fun awaitDown(): Long

    /** Waits for the pressed pointer's next position (packed), or null once it is lifted. */
    suspend fun awaitMove(): Long?

    /** Waits for the next first pointer down and returns its change. */
    suspend fun awaitFirstTouch(): TrackPoint
}
