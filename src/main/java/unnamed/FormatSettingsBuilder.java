package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of FormatSettingsMessage (Tink's ECIES-AEAD-HKDF parameters proto). */
public final class FormatSettingsBuilder extends GeneratedMessageLite.Builder<FormatSettingsMessage, FormatSettingsBuilder> {
    public FormatSettingsBuilder(FormatSettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
