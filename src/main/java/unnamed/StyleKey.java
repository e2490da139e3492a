package unnamed;

/** The styles that a StyleRegistry names. */
public enum StyleKey {
    PRIMARY, SECONDARY, TERTIARY, HEADER, FOOTER, BORDER, SHADOW
}
