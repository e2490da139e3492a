package unnamed;

/** A piece of text; StyledText is the styled kind. */
public interface Text {
}
