package unnamed;

public final class VersionedConfigMessage extends ProtoMessage {
    private static final VersionedConfigMessage DEFAULT_INSTANCE;

    private int zzd;

    private ConfigData zze;

    private int zzf;

    static {
        VersionedConfigMessage versionedConfigMessage = new VersionedConfigMessage();
        DEFAULT_INSTANCE = versionedConfigMessage;
        ProtoMessage.registerDefault(VersionedConfigMessage.class, versionedConfigMessage);
    }

    public static void setConfig(VersionedConfigMessage versionedConfigMessage, ConfigData configData) {
        versionedConfigMessage.zze = configData;
        versionedConfigMessage.zzd |= 1;
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static VersionedConfigMessage parseFrom(ByteData byteData, ExtensionTable extensionTable) throws InvalidMessageException {
        return (VersionedConfigMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, byteData, extensionTable);
    }

    public static void setVersion(VersionedConfigMessage versionedConfigMessage, int i) {
        versionedConfigMessage.zzf = i;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new VersionedConfigBuilder(DEFAULT_INSTANCE);
        } else {
            return new VersionedConfigMessage();
        }
    }

    public final int getVersion() {
        return this.zzf;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.zze;
        if (configData == null) {
            return ConfigData.getDefaultInstance();
        }
        return configData;
    }
}
