package unnamed;

/** A text with styles (an annotated string). */
public class StyledText implements Text {
}
