package unnamed

/** Compose's PlatformTextInputService, the keyboard side of a text input service: b() starts input. */
interface PlatformTextInputService {
    fun b()

    fun stopInput()
}
