package unnamed

/** A geometric transform of the glyphs (TextGeometricTransform; a type only here). */
class TransformSpec
