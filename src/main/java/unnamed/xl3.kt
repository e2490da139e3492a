package unnamed

/** A text input session under its shrunk name: the one that [service] opened on [platform]. */
class xl3(@JvmField val service: TextInputService, @JvmField val platform: PlatformTextInputService)
