package unnamed;

/** The characters of an encoding, one a digit value (a ByteEncoder's). */
public final class Alphabet {
    public final char[] chars;

    public Alphabet(char[] chars) {
        this.chars = chars;
    }
}
