package unnamed;

/** What a semantics block sets on its element: the content description that names it. */
public final class SemanticsReceiver {
    public String contentDescription;
}
