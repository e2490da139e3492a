package unnamed

/** A paragraph's first-line and rest-line indents (TextIndent). */
class TextIndent
