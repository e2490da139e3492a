package unnamed;

public final class FormatSettingsMessage extends ProtoMessage {
    private static final FormatSettingsMessage DEFAULT_INSTANCE;

    private int zzd;

    private MetadataMessage zze;

    private DescriptorMessage zzf;

    private int zzg;

    static {
        FormatSettingsMessage formatSettingsMessage = new FormatSettingsMessage();
        DEFAULT_INSTANCE = formatSettingsMessage;
        ProtoMessage.registerDefault(FormatSettingsMessage.class, formatSettingsMessage);
    }

    public static void setDescriptor(FormatSettingsMessage formatSettingsMessage, DescriptorMessage descriptorMessage) {
        formatSettingsMessage.zzf = descriptorMessage;
        formatSettingsMessage.zzd |= 2;
    }

    public static void setFormat(FormatSettingsMessage formatSettingsMessage, FormatType formatType) {
        if (formatType != FormatType.UNRECOGNIZED) {
            formatSettingsMessage.zzg = formatType.number;
            return;
        }
        ProtoErrors.unrecognizedEnum();
        throw null;
    }

    public static void setMetadata(FormatSettingsMessage formatSettingsMessage, MetadataMessage metadataMessage) {
        formatSettingsMessage.zze = metadataMessage;
        formatSettingsMessage.zzd |= 1;
    }

    public static FormatSettingsBuilder newBuilder() {
        return (FormatSettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static FormatSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new FormatSettingsBuilder(DEFAULT_INSTANCE);
        } else {
            return new FormatSettingsMessage();
        }
    }

    public final FormatType getFormat() {
        int i = this.zzg;
        FormatType format = i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : FormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED : FormatType.COMPRESSED : FormatType.UNCOMPRESSED : FormatType.UNKNOWN_FORMAT;
        return format == null ? FormatType.UNRECOGNIZED : format;
    }

    public final DescriptorMessage getDescriptor() {
        DescriptorMessage descriptorMessage = this.zzf;
        if (descriptorMessage == null) {
            return DescriptorMessage.getDefaultInstance();
        }
        return descriptorMessage;
    }

    public final MetadataMessage getMetadata() {
        MetadataMessage metadataMessage = this.zze;
        if (metadataMessage == null) {
            return MetadataMessage.getDefaultInstance();
        }
        return metadataMessage;
    }
}
