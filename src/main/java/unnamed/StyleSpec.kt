package unnamed

/** A full text style (Compose's TextStyle): its span part, paragraph part and platform part. */
class StyleSpec(
    @JvmField val props: StyleProps,
    @JvmField val paragraph: ParagraphStyleConfig,
    @JvmField val platform: PlatformProps?,
) {
    fun matches(other: StyleSpec): Boolean =
        this === other || (props == other.props && paragraph == other.paragraph && platform == other.platform)
}
