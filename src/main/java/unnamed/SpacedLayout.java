package unnamed;

/** A layout whose children share the free space by weight. */
public interface SpacedLayout {
    float getDefaultWeight();
}
