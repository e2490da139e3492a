/*
 * Exposes the JDK's standard UTF-8 charset as a static constant.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
