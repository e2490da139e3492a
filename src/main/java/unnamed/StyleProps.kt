package unnamed

/** The character part of a text style (SpanStyle); sizes are packed TextUnits, background a packed colour. */
data class StyleProps(
    @JvmField val fontSize: Long,
    @JvmField val weight: WeightSpec?,
    @JvmField val slant: SlantSpec?,
    @JvmField val synthesis: SynthesisSpec?,
    @JvmField val family: NamedFamily?,
    @JvmField val featureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: ShiftSpec?,
    @JvmField val transform: TransformSpec?,
    @JvmField val locales: LocaleSet?,
    @JvmField val background: Long,
    @JvmField val platform: PlatformSpanProps?,
)
