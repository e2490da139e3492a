/*
 * Protobuf-lite message holding three ECIES settings: HKDF KEM params, AEAD DEM params and an EC
 * point format. Static setters write a field and, for the two sub-messages, set a presence bit in
 * zzd. Getters return the default instance of an unset sub-message and map the stored format
 * number back to its enum. dynamicMethod is the GeneratedMessageLite hook that supplies the
 * initialized flag, message info, new instances, builders, the default instance and the parser.
 */
package unnamed;

import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EcPointFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class FormatSettingsMessage extends GeneratedMessageLite<FormatSettingsMessage, FormatSettingsBuilder> {
    /**
     * Shared default created and registered in the static block; newBuilder, the parser and unset
     * lookups all start from it.
     */
    private static final FormatSettingsMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 marks zze as set and 2 marks zzf; the format in zzg has no bit.
     */
    private int zzd;

    private EciesHkdfKemParams zze;

    private EciesAeadDemParams zzf;

    /**
     * Holds the wire number of the point format, not the enum constant.
     */
    private int zzg;

    static {
        FormatSettingsMessage formatSettingsMessage = new FormatSettingsMessage();
        DEFAULT_INSTANCE = formatSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(FormatSettingsMessage.class, formatSettingsMessage);
    }

    public static void setDescriptor(FormatSettingsMessage formatSettingsMessage, EciesAeadDemParams descriptorMessage) {
        formatSettingsMessage.zzf = descriptorMessage;
        formatSettingsMessage.zzd |= 2;
    }

    public static void setFormat(FormatSettingsMessage formatSettingsMessage, EcPointFormat formatType) {
        // UNRECOGNIZED has no wire number, so it is rejected; if ProtoErrors.unrecognizedEnum
        // returns, throw null raises a NullPointerException.
        if (formatType != EcPointFormat.UNRECOGNIZED) {
            formatSettingsMessage.zzg = formatType.getNumber();
            return;
        }
        ProtoErrors.unrecognizedEnum();
        throw null;
    }

    public static void setMetadata(FormatSettingsMessage formatSettingsMessage, EciesHkdfKemParams metadataMessage) {
        formatSettingsMessage.zze = metadataMessage;
        formatSettingsMessage.zzd |= 1;
    }

    public static FormatSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FormatSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding and then subtracting one leaves i2 equal to the ordinal. Ordinal 0 asks for the
        // memoized initialized flag, which is always 1 here; ordinal 1 falls through to null.
        int i = method.ordinal() + 1;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                if (i2 == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new FormatSettingsBuilder(DEFAULT_INSTANCE);
        } else {
            return new FormatSettingsMessage();
        }
    }

    public final EcPointFormat getFormat() {
        int i = this.zzg;
        // Stored numbers 0 to 3 map to the four named constants. Any other number, such as 7 from
        // parsed bytes, gives null and then UNRECOGNIZED.
        EcPointFormat format = i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : EcPointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED : EcPointFormat.COMPRESSED : EcPointFormat.UNCOMPRESSED : EcPointFormat.UNKNOWN_FORMAT;
        return format == null ? EcPointFormat.UNRECOGNIZED : format;
    }

    public final EciesAeadDemParams getDescriptor() {
        EciesAeadDemParams descriptorMessage = this.zzf;
        // Callers never get null; an unset field reads as the default instance.
        if (descriptorMessage == null) {
            return EciesAeadDemParams.getDefaultInstance();
        }
        return descriptorMessage;
    }

    public final EciesHkdfKemParams getMetadata() {
        EciesHkdfKemParams metadataMessage = this.zze;
        if (metadataMessage == null) {
            return EciesHkdfKemParams.getDefaultInstance();
        }
        return metadataMessage;
    }
}
