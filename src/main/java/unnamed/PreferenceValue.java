/*
 * Holds one DataStore preference value as a field number plus a boxed value, and converts it to
 * and from the library's PreferencesProto.Value. of() maps the served message's case to the
 * matching number and value, and toProto() does the reverse. getSerializedSize and writeTo each
 * build a fresh served message through toProto and use its size and bytes. Getters return the
 * stored value only when field holds their number, and otherwise the type's default. The static
 * setters replace field and value together through set.
 */
package unnamed;

import java.io.IOException;

/**
 * DataStore's Value message, a oneof: bool boolean = 1, float float = 2, int32 integer = 3, int64
 * long = 4, string string = 5, StringSet string_set = 6, double double = 7, bytes bytes = 8; read
 * and encoded by the served PreferencesProto.Value.
 */
public final class PreferenceValue extends SerializedMessage {
    /** The set field's number, 0 while none is set. */
    int field;
    /**
     * The boxed value of the set field; its runtime type must match field (Boolean for 1, Float
     * for 2, SetProto for 6, ByteString for 8), because the getters and toProto cast by field
     * number.
     */
    Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue());
    }

    /** The value case as a compiled enum: ordinal + 1, the field number, or 9 for VALUE_NOT_SET. */
    public int getValueCase() {
        // Field 0 maps to 9 and any set field maps to itself, so field 6 gives 6.
        return field == 0 ? 9 : field;
    }

    public boolean getBoolean() {
        // With field 1 this unboxes value; any other field gives false without reading value.
        return field == 1 && (Boolean) value;
    }

    public float getFloat() {
        return field == 2 ? (Float) value : 0.0f;
    }

    public int getInteger() {
        return field == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return field == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return field == 5 ? (String) value : "";
    }

    public SetProto getStringSet() {
        // When unset, each call returns a new empty SetProto, so changes to it never reach this
        // message.
        return field == 6 ? (SetProto) value : new SetProto();
    }

    public double getDouble() {
        return field == 7 ? (Double) value : 0.0;
    }

    public ByteString getBytes() {
        return field == 8 ? (ByteString) value : ByteString.EMPTY;
    }

    /**
     * Writing both together keeps the field number and the value's type in step; copy also uses
     * this.
     */
    private static void set(PreferenceValue target, int field, Object value) {
        target.field = field;
        target.value = value;
    }

    public static void setBoolean(PreferenceValue target, boolean value) {
        set(target, 1, value);
    }

    public static void setFloat(PreferenceValue target, float value) {
        set(target, 2, value);
    }

    public static void setInteger(PreferenceValue target, int value) {
        set(target, 3, value);
    }

    public static void setLong(PreferenceValue target, long value) {
        set(target, 4, value);
    }

    public static void setString(PreferenceValue target, String value) {
        set(target, 5, value);
    }

    public static void setStringSet(PreferenceValue target, SetProto value) {
        set(target, 6, value);
    }

    public static void setDouble(PreferenceValue target, double value) {
        set(target, 7, value);
    }

    public static void setBytes(PreferenceValue target, ByteString value) {
        set(target, 8, value);
    }

    /** The value of the served message. */
    static PreferenceValue of(androidx.datastore.preferences.PreferencesProto.Value proto) {
        PreferenceValue result = new PreferenceValue();
        switch (proto.getValueCase()) {
            case BOOLEAN: set(result, 1, proto.getBoolean()); break;
            case FLOAT: set(result, 2, proto.getFloat()); break;
            case INTEGER: set(result, 3, proto.getInteger()); break;
            case LONG: set(result, 4, proto.getLong()); break;
            case STRING: set(result, 5, proto.getString()); break;
            case STRING_SET: set(result, 6, SetProto.of(proto.getStringSet())); break;
            case DOUBLE: set(result, 7, proto.getDouble()); break;
            case BYTES: {
                // The library's ByteString becomes this project's ByteString through a plain byte
                // array covering all of its bytes.
                byte[] bytes = proto.getBytes().toByteArray();
                set(result, 8, ByteString.copyFrom(bytes, 0, bytes.length));
                break;
            }
            // VALUE_NOT_SET leaves field at 0, so getValueCase then reports 9.
            default: break;
        }
        return result;
    }

    /** The served message with this value. */
    androidx.datastore.preferences.PreferencesProto.Value toProto() {
        androidx.datastore.preferences.PreferencesProto.Value.Builder builder = androidx.datastore.preferences.PreferencesProto.Value.newBuilder();
        switch (field) {
            case 1: builder.setBoolean((Boolean) value); break;
            case 2: builder.setFloat((Float) value); break;
            case 3: builder.setInteger((Integer) value); break;
            case 4: builder.setLong((Long) value); break;
            case 5: builder.setString((String) value); break;
            case 6: builder.setStringSet(((SetProto) value).toProto()); break;
            case 7: builder.setDouble((Double) value); break;
            // The bytes array of the stored ByteString is handed to the library's copyFrom.
            case 8: builder.setBytes(androidx.datastore.preferences.protobuf.ByteString.copyFrom(((ByteString) value).bytes)); break;
            // With field 0 the builder gets no case, so the result is a Value with nothing set.
            default: break;
        }
        return builder.build();
    }

    @Override
    public int getSerializedSize(Object schema) {
        // The whole served message is rebuilt on each call, and schema is not read.
        return toProto().getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Size and bytes both come from toProto, so getSerializedSize matches what writeTo writes.
        output.writeRaw(toProto().toByteArray());
    }

    @Override
    SerializedMessage copy() {
        // The copy refers to the same value object, so a SetProto or ByteString is shared with the
        // original.
        PreferenceValue result = new PreferenceValue();
        set(result, field, value);
        return result;
    }
}
