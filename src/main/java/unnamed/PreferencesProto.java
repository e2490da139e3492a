/*
 * Keeps a DataStore preference map from key to PreferenceValue and moves it to and from the
 * library's PreferenceMap message. parseFrom has the library read a stream and converts each entry
 * with PreferenceValue.of. toProto converts the entries back, and getSerializedSize and writeTo
 * both encode through it. mutablePreferences hands out the live map for editing, while
 * getPreferencesMap gives a read-only view of it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** DataStore's PreferenceMap message (map<string, Value> preferences = 1), read and encoded by the served PreferencesProto. */
public final class PreferencesProto extends SerializedMessage {
    /**
     * Insertion order is kept, and toProto adds the entries to the builder in that order.
     */
    final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferencesProto());
    }

    public static Map<String, PreferenceValue> mutablePreferences(PreferencesProto proto) {
        // This is the backing map itself, so every edit through it changes this message.
        return proto.preferences;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    /** The map that the served PreferencesProto.PreferenceMap reads from input. */
    public static PreferencesProto parseFrom(InputStream input) throws InvalidProtocol {
        PreferencesProto proto = new PreferencesProto();
        try {
            for (Map.Entry<String, androidx.datastore.preferences.PreferencesProto.Value> entry
                    : androidx.datastore.preferences.PreferencesProto.PreferenceMap.parseFrom(input).getPreferencesMap().entrySet()) {
                // Each value is converted separately, and a later put for an existing key would
                // replace the earlier one.
                proto.preferences.put(entry.getKey(), PreferenceValue.of(entry.getValue()));
            }
        } catch (IOException e) {
            // A read failure becomes InvalidProtocol with the same message, and the original
            // IOException is attached as its cause.
            InvalidProtocol invalid = new InvalidProtocol(e.getMessage());
            invalid.initCause(e);
            throw invalid;
        }
        return proto;
    }

    /** The served message with these entries. */
    androidx.datastore.preferences.PreferencesProto.PreferenceMap toProto() {
        androidx.datastore.preferences.PreferencesProto.PreferenceMap.Builder builder = androidx.datastore.preferences.PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            // Each value goes through PreferenceValue.toProto, so a value with no field set
            // becomes an empty Value.
            builder.putPreferences(entry.getKey(), entry.getValue().toProto());
        }
        return builder.build();
    }

    @Override
    public int getSerializedSize(Object schema) {
        return toProto().getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.writeRaw(toProto().toByteArray());
    }

    @Override
    SerializedMessage copy() {
        PreferencesProto proto = new PreferencesProto();
        // Only the map is new; the copy shares the PreferenceValue objects with this one.
        proto.preferences.putAll(preferences);
        return proto;
    }
}
