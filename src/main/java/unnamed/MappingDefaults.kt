package unnamed

object MappingDefaults {
    /** The shown text is the value's (OffsetMapping.Identity). */
    @JvmField
    val identity: OffsetTranslator = object : OffsetTranslator {
        override fun toTransformed(offset: Int): Int = offset

        override fun toOriginal(offset: Int): Int = offset
    }
}
