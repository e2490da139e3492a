package unnamed;

/** Gives a layout direction. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
