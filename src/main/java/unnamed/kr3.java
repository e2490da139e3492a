package unnamed;

/** A markdown line as the viewer shows it: its text, its heading level (0 for none) and whether it is plain (code or unparsed). */
public final class kr3 {
    public final String text;
    public final int headingLevel;
    public final boolean plain;

    public kr3(String text, int headingLevel, boolean plain) {
        this.text = text;
        this.headingLevel = headingLevel;
        this.plain = plain;
    }
}
