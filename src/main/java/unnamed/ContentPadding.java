package unnamed;

/** Padding around a component's content. */
public interface ContentPadding {
}
