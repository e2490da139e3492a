package unnamed;

/** The layout direction as modifier nodes read it; LayoutDirection's values are its values. */
public interface DirectionMode {
}
