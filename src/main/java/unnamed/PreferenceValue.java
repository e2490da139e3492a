package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * DataStore's Value message, a oneof: bool boolean = 1, float float = 2, int32 integer = 3, int64
 * long = 4, string string = 5, StringSet string_set = 6, double double = 7, bytes bytes = 8.
 */
public final class PreferenceValue extends SerializedMessage {
    /** The set field's number, 0 while none is set. */
    int field;
    Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue());
    }

    /** The value case as a compiled enum: ordinal + 1, the field number, or 9 for VALUE_NOT_SET. */
    public int getValueCase() {
        return field == 0 ? 9 : field;
    }

    public boolean getBoolean() {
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
        return field == 6 ? (SetProto) value : new SetProto();
    }

    public double getDouble() {
        return field == 7 ? (Double) value : 0.0;
    }

    public ByteString getBytes() {
        return field == 8 ? (ByteString) value : ByteString.EMPTY;
    }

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

    static PreferenceValue parse(ProtoReader reader) throws IOException {
        PreferenceValue result = new PreferenceValue();
        while (!reader.atEnd()) {
            int tag = (int) reader.readVarint();
            switch (tag) {
                case 8: set(result, 1, reader.readVarint() != 0); break;
                case 21: set(result, 2, Float.intBitsToFloat((int) reader.readFixed(4))); break;
                case 24: set(result, 3, (int) reader.readVarint()); break;
                case 32: set(result, 4, reader.readVarint()); break;
                case 42: set(result, 5, reader.readString()); break;
                case 50: set(result, 6, SetProto.parse(reader.readMessage())); break;
                case 57: set(result, 7, Double.longBitsToDouble(reader.readFixed(8))); break;
                case 66: {
                    byte[] bytes = reader.readBytes();
                    set(result, 8, ByteString.copyFrom(bytes, 0, bytes.length));
                    break;
                }
                default: reader.skip(tag & 7);
            }
        }
        return result;
    }

    @Override
    public int getSerializedSize(Object schema) {
        int tag = CodedOutput.varintSize(field << 3);
        switch (field) {
            case 1: return tag + 1;
            case 2: return tag + 4;
            case 3: return tag + CodedOutput.varintSize((Integer) value);
            case 4: return tag + CodedOutput.varintSize((Long) value);
            case 5: return CodedOutput.lengthDelimitedSize(5, ((String) value).getBytes(StandardCharsets.UTF_8).length);
            case 6: return CodedOutput.lengthDelimitedSize(6, ((SetProto) value).getSerializedSize(null));
            case 7: return tag + 8;
            case 8: return CodedOutput.lengthDelimitedSize(8, ((ByteString) value).size());
            default: return 0;
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        switch (field) {
            case 1: output.writeTag(1, 0); output.writeVarint((Boolean) value ? 1 : 0); break;
            case 2: output.writeTag(2, 5); output.writeFixed(Float.floatToRawIntBits((Float) value), 4); break;
            // A negative int32 is written sign-extended, as ten bytes.
            case 3: output.writeTag(3, 0); output.writeVarint((Integer) value); break;
            case 4: output.writeTag(4, 0); output.writeVarint((Long) value); break;
            case 5: output.writeString(5, (String) value); break;
            case 6: output.writeMessage(6, (SetProto) value); break;
            case 7: output.writeTag(7, 1); output.writeFixed(Double.doubleToRawLongBits((Double) value), 8); break;
            case 8: output.writeBytes(8, ((ByteString) value).bytes); break;
            default: break;
        }
    }

    @Override
    SerializedMessage copy() {
        PreferenceValue result = new PreferenceValue();
        set(result, field, value);
        return result;
    }
}
