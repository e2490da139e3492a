package unnamed

/** The audio player under its shrunk name. */
typealias b50 = AudioPlayerController
