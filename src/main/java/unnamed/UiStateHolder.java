package unnamed;

/** A holder of UI state that composables read (ValueHolder2 holds one flag). */
public interface UiStateHolder {
}
