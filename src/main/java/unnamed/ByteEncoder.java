package unnamed;

import java.io.IOException;

/** An encoding of bytes as text over an alphabet (HexEncoder is base 16), padded with paddingChar if set. */
public abstract class ByteEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public ByteEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Appends the encoding of bytes[0, len) to target. */
    public abstract void appendBytes(StringBuilder target, byte[] bytes, int len) throws IOException;
}
