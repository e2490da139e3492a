package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets of a text file: UTF-16 after a byte order mark (which it reads to pick the byte order), else UTF-8. */
public final class ByteOrderCharsets {
    public static final Charset bomCharset = StandardCharsets.UTF_16;
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
