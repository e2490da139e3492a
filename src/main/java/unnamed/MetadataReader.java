package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The emoji metadata of a font file: the Emji data of its OpenType meta table. */
public final class MetadataReader {
    private static final int META = 0x6d657461;
    private static final int EMJI = 0x456d6a69;

    private MetadataReader() {
    }

    /** The metadata as a buffer of its own, or an IllegalArgumentException when the font has none. */
    public static ByteBuffer read(ByteBuffer font) {
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = in.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (in.getInt(record) != META) {
                continue;
            }
            int meta = in.getInt(record + 8);
            int maps = in.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (in.getInt(map) == EMJI) {
                    in.position(meta + in.getInt(map + 4));
                    in.limit(in.position() + in.getInt(map + 8));
                    return in.slice();
                }
            }
        }
        throw new IllegalArgumentException("Cannot read metadata.");
    }
}
