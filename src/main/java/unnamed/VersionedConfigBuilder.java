package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of VersionedConfigMessage (Tink's KMS AEAD key proto). */
public final class VersionedConfigBuilder extends GeneratedMessageLite.Builder<VersionedConfigMessage, VersionedConfigBuilder> {
    public VersionedConfigBuilder(VersionedConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
