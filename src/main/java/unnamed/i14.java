package unnamed;

/** The icons of the document viewer's buttons under their shrunk name, drawn in the content colour. */
public final class i14 {
    public static final TwoArgFunction retryIcon = icon("retry");
    public static final TwoArgFunction previousPageIcon = icon("back");
    public static final TwoArgFunction nextPageIcon = icon("chevron");

    private i14() {
    }

    /** Hands value to its holder (SuspendTask's body 8). */
    public static void o(us holder, ii value) {
        holder.a(value);
    }

    static TwoArgFunction icon(String name) {
        return (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            CallEndReporter.drawIcon(name, (Long) composer.consume(Theme.LOCAL_CONTENT_COLOR), composer, 0);
            return null;
        };
    }
}
