package unnamed

/** Which of weight and style a font may synthesize (FontSynthesis). */
class SynthesisSpec(@JvmField val value: Int)
