package unnamed

/** A style that applies to a range of an annotated text (AnnotatedString.Annotation). */
interface StyleModifier
