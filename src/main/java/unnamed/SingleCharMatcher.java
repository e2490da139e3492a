/*
 * Holds one char. toString renders it as CharMatcher.is(...) wrapping a backslash-u escape with
 * four uppercase hex digits.
 */
package unnamed;

public final class SingleCharMatcher {
    public final char value;

    public SingleCharMatcher(char c) {
        this.value = c;
    }

    @Override
    public final String toString() {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        chars[2] = 0;
        chars[3] = 0;
        chars[4] = 0;
        chars[5] = 0;
        int i = this.value;
        for (int i2 = 0; i2 < 4; i2++) {
            // Positions 5 down to 2 are filled from the lowest nibble upward. For example, 'A'
            // (0x41) yields digits 0041.
            chars[5 - i2] = "0123456789ABCDEF".charAt(i & 15);
            i >>= 4;
        }
        return UrlBuilder.concat("CharMatcher.is('", String.copyValueOf(chars), "')");
    }
}
