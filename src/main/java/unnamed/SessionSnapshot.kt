package unnamed

/** The inputs of a text element that StateKey compares: its text, style and layout options. */
class SessionSnapshot(
    @JvmField val id: CallId,
    @JvmField val style: StyleSpec,
    @JvmField val peerName: String,
    @JvmField val muted: Int,
    @JvmField val speaker: Boolean,
    @JvmField val startMillis: Int,
    @JvmField val label: Any,
    @JvmField val held: Any,
    @JvmField val recording: Any,
    @JvmField val timestamp: Long,
)
