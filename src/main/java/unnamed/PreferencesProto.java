package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** DataStore's PreferenceMap message: map<string, Value> preferences = 1. */
public final class PreferencesProto extends SerializedMessage {
    final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferencesProto());
    }

    public static Map<String, PreferenceValue> mutablePreferences(PreferencesProto proto) {
        return proto.preferences;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public static PreferencesProto parseFrom(InputStream input) throws InvalidProtocol {
        PreferencesProto proto = new PreferencesProto();
        try {
            ProtoReader reader = new ProtoReader(new BufferedInputStream(input));
            while (!reader.atEnd()) {
                int tag = (int) reader.readVarint();
                if (tag != 10) {
                    reader.skip(tag & 7);
                    continue;
                }
                // A map entry: string key = 1, Value value = 2.
                ProtoReader entry = reader.readMessage();
                String key = "";
                PreferenceValue value = new PreferenceValue();
                while (!entry.atEnd()) {
                    int entryTag = (int) entry.readVarint();
                    if (entryTag == 10) {
                        key = entry.readString();
                    } else if (entryTag == 18) {
                        value = PreferenceValue.parse(entry.readMessage());
                    } else {
                        entry.skip(entryTag & 7);
                    }
                }
                proto.preferences.put(key, value);
            }
        } catch (InvalidProtocol e) {
            throw e;
        } catch (IOException e) {
            InvalidProtocol invalid = new InvalidProtocol(e.getMessage());
            invalid.initCause(e);
            throw invalid;
        }
        return proto;
    }

    private static int entrySize(String key, PreferenceValue value) {
        return CodedOutput.lengthDelimitedSize(1, key.getBytes(StandardCharsets.UTF_8).length)
                + CodedOutput.lengthDelimitedSize(2, value.getSerializedSize(null));
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            size += CodedOutput.lengthDelimitedSize(1, entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            output.writeTag(1, 2);
            output.writeVarint(entrySize(entry.getKey(), entry.getValue()));
            output.writeString(1, entry.getKey());
            output.writeMessage(2, entry.getValue());
        }
    }

    @Override
    SerializedMessage copy() {
        PreferencesProto proto = new PreferencesProto();
        proto.preferences.putAll(preferences);
        return proto;
    }
}
