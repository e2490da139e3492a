package unnamed;

/** A picker entry's tap (ChannelPickerContent 0 a chip, 1 a tile): hands the entry's key to onSelect. */
public final class l30 implements CallActions {
    public final oa1 onSelect;
    public final String key;
    public final int kind;

    public l30(oa1 onSelect, String key, int kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
