package unnamed;

/** Binds to what it is handed. */
public interface Bindable {
    void bindTo(CharacteristicsTask task);

    void attach(Attachable attachable);
}
