package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** DataStore's StringSet message: repeated string strings = 1. */
public final class SetProto extends SerializedMessage {
    final ArrayList<String> strings = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SetProto());
    }

    public static void addAllStrings(SetProto set, Iterable<? extends String> values) {
        for (String value : values) {
            set.strings.add(value);
        }
    }

    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    static SetProto parse(ProtoReader reader) throws IOException {
        SetProto set = new SetProto();
        while (!reader.atEnd()) {
            int tag = (int) reader.readVarint();
            if (tag == 10) {
                set.strings.add(reader.readString());
            } else {
                reader.skip(tag & 7);
            }
        }
        return set;
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (String value : strings) {
            size += CodedOutput.lengthDelimitedSize(1, value.getBytes(StandardCharsets.UTF_8).length);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (String value : strings) {
            output.writeString(1, value);
        }
    }

    @Override
    SerializedMessage copy() {
        SetProto set = new SetProto();
        set.strings.addAll(strings);
        return set;
    }
}
