package unnamed

/** The locales of a text (LocaleList). */
class LocaleSet(@JvmField val items: List<java.util.Locale>)
