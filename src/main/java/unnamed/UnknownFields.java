package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fields of a protocol message that its schema does not name, kept by tag in read order. */
public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(false);

    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean mutable;

    private UnknownFields(boolean mutable) {
        this.mutable = mutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(true);
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
