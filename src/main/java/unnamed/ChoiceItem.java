package unnamed;

/** A choice in a list: value is what picking it hands on. */
public final class ChoiceItem {
    public final Object value;

    public ChoiceItem(Object value) {
        this.value = value;
    }
}
