package unnamed

/** How a paragraph's line height is placed around its lines (LineHeightStyle). */
class LineHeightStyle
