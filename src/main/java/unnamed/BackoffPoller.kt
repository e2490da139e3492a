package unnamed

class BackoffPoller(
    private val source: TrackPoint,
) {

    suspend fun poll(scope: om2): TrackPoint {
        // Touches earlier than 40 ms after the source point are skipped.
        val minTime = 40L + source.time
        var next: TrackPoint
        // Earlier touches are consumed and dropped; this waits for one that qualifies.
        do {
            next = scope.awaitFirstTouch()
        } while (next.time < minTime)
        return next
    }
}
