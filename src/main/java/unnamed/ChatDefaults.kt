package unnamed

/** The chats' defaults: the colour of an avatar without a picture. */
object ChatDefaults {
    @JvmField
    val avatarColor: Long = ChatUi.ACCENT_LIGHT
}
