package unnamed;

/** The layout direction under the name that painters use; LayoutDirection's values are its values. */
public interface UiDirection {
    UiDirection Ltr = LayoutDirection.Ltr;
}
