/*
 * Holds a string set's entries as an ordered list. Sizing and writing both go through the
 * library's StringSet message, which is built from that list on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** DataStore's StringSet message (repeated string strings = 1), encoded by the served PreferencesProto.StringSet. */
public final class SetProto extends SerializedMessage {
    final ArrayList<String> strings = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SetProto());
    }

    /**
     * Appends the values in iteration order and keeps duplicates.
     */
    public static void addAllStrings(SetProto set, Iterable<? extends String> values) {
        for (String value : values) {
            set.strings.add(value);
        }
    }

    /**
     * The view is read-only but stays live, so later additions show through it.
     */
    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    static SetProto of(androidx.datastore.preferences.PreferencesProto.StringSet proto) {
        SetProto set = new SetProto();
        set.strings.addAll(proto.getStringsList());
        return set;
    }

    androidx.datastore.preferences.PreferencesProto.StringSet toProto() {
        return androidx.datastore.preferences.PreferencesProto.StringSet.newBuilder().addAllStrings(strings).build();
    }

    /**
     * The schema is ignored. The size comes from a freshly built library message.
     */
    @Override
    public int getSerializedSize(Object schema) {
        return toProto().getSerializedSize();
    }

    /**
     * Writes the library message's bytes as they are, so the output matches the size computed
     * above.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.writeRaw(toProto().toByteArray());
    }

    /**
     * The copy gets a new list, while the strings themselves are shared.
     */
    @Override
    SerializedMessage copy() {
        SetProto set = new SetProto();
        set.strings.addAll(strings);
        return set;
    }
}
