/*
 * Encodes each byte as two characters from a 16-character alphabet. The constructor builds a
 * 512-entry table once, so appendBytes needs only two array reads per byte and no arithmetic
 * beyond masking.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends ByteEncoder {
    public final char[] HEX_DIGITS;

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        this.HEX_DIGITS = new char[512];
        char[] locase = alphabet.chars;
        if (locase.length != 16) {
            throw new IllegalArgumentException();
        }
        // Entry i holds the high-nibble digit of byte i, and entry i|256 holds its low-nibble
        // digit. For example, byte 171 (0xAB) gives locase[10], then locase[11].
        for (int i = 0; i < 256; i++) {
            char[] cArr = this.HEX_DIGITS;
            cArr[i] = locase[i >>> 4];
            cArr[i | 256] = locase[i & 15];
        }
    }

    @Override // unnamed.ByteEncoder
    public final void appendBytes(StringBuilder target, byte[] bytes, int len) throws IOException {
        int i = 0;
        java.util.Objects.checkFromToIndex(0, len, bytes.length);
        while (i < len) {
            int b = bytes[i] & 255;
            char[] cArr = this.HEX_DIGITS;
            ((Appendable) target).append(cArr[b]);
            ((Appendable) target).append(cArr[b | 256]);
            i++;
        }
    }
}
