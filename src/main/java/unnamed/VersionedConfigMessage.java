/*
 * Protobuf-lite message pairing a KMS AEAD key format with an int version. setConfig stores the
 * sub-message and sets presence bit 1 in zzd; setVersion stores the int with no presence bit.
 * getConfig returns the default instance when the sub-message is unset. parseFrom and newBuilder
 * both start from the shared default instance, and dynamicMethod supplies the pieces
 * GeneratedMessageLite asks for.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VersionedConfigMessage extends GeneratedMessageLite<VersionedConfigMessage, VersionedConfigBuilder> {
    private static final VersionedConfigMessage DEFAULT_INSTANCE;

    /**
     * Bit 1 marks zze as set; the version has no presence bit.
     */
    private int zzd;

    private KmsAeadKeyFormat zze;

    private int zzf;

    static {
        VersionedConfigMessage versionedConfigMessage = new VersionedConfigMessage();
        DEFAULT_INSTANCE = versionedConfigMessage;
        GeneratedMessageLite.registerDefaultInstance(VersionedConfigMessage.class, versionedConfigMessage);
    }

    public static void setConfig(VersionedConfigMessage versionedConfigMessage, KmsAeadKeyFormat configData) {
        versionedConfigMessage.zze = configData;
        versionedConfigMessage.zzd |= 1;
    }

    public static VersionedConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedConfigMessage parseFrom(ByteString byteData, ExtensionRegistryLite extensionTable) throws InvalidProtocolBufferException {
        // Malformed bytes make this throw InvalidProtocolBufferException rather than return a
        // partial message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionTable);
    }

    public static void setVersion(VersionedConfigMessage versionedConfigMessage, int i) {
        versionedConfigMessage.zzf = i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // i2 ends up equal to the ordinal. Ordinal 0 reports the message as always initialized,
        // and ordinal 1 falls through to null.
        int i = method.ordinal() + 1;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                if (i2 == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new VersionedConfigBuilder(DEFAULT_INSTANCE);
        } else {
            return new VersionedConfigMessage();
        }
    }

    public final int getVersion() {
        // Reads as 0 when setVersion was never called.
        return this.zzf;
    }

    public final KmsAeadKeyFormat getConfig() {
        KmsAeadKeyFormat configData = this.zze;
        // An unset config reads as the default instance, never null.
        if (configData == null) {
            return KmsAeadKeyFormat.getDefaultInstance();
        }
        return configData;
    }
}
